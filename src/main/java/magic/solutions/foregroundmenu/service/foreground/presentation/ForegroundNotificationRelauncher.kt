package magic.solutions.foregroundmenu.service.foreground.presentation

import android.content.Context

import javax.inject.Inject

import magic.solutions.foregroundmenu.service.MenuManager
import magic.solutions.foregroundmenu.service.foreground.NotificationDelegate

/**
 * Starts the saved foreground menu again (after a boot or a high-priority push); does nothing when
 * the menu was never started.
 */
class ForegroundNotificationRelauncher @Inject constructor(
    private val context: Context
) {

    fun relaunch(sendEventAfterRelaunch: Boolean) {
        NotificationDelegate.savedParams(context)?.let {
            MenuManager.showServiceMenu(context, it, sendEventAfterRelaunch)
        }
    }
}
