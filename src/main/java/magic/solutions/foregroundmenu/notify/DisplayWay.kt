/*
 * Chooses how a message is shown. On Android 10 (Q) and later it always uses Notify. Older
 * versions hand off to MediumNotification or BigNotification according to the config's display
 * setting, and fall back to Notify for the drawer or any other value.
 */
package magic.solutions.foregroundmenu.notify

import android.content.Context
import android.os.Build

import magic.solutions.foregroundmenu.notify.screen.big.BigNotification
import magic.solutions.foregroundmenu.notify.screen.med.MediumNotification
import magic.solutions.foregroundmenu.service.receiver.config.Display

class DisplayWay(val context: Context, val notify: Notify, private val messageConfig: WrappedMessageConfig) : IDisplay {

    override fun show() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            notify.show()
            return
        }
        when (messageConfig.config.display) {
            Display.BOTTOM_SCREEN -> MediumNotification.run(context, messageConfig)
            Display.MAIN_SCREEN -> BigNotification.run(context, messageConfig)
            Display.DRAWER -> notify.show()
            else -> notify.show()
        }
    }
}
