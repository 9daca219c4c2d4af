package magic.solutions.foregroundmenu.magicpush.handler

import android.app.Activity
import android.os.Bundle

import androidx.core.app.NotificationManagerCompat

import magic.solutions.foregroundmenu.magicpush.NotificationController
import magic.solutions.foregroundmenu.magicpush.rn.MagicPush
import magic.solutions.foregroundmenu.magicpush.utils.intentToNotification

/**
 * Opened by a tap on a Magic Push notification: hands the push to the MagicPush listener (or its
 * cache), sends the click event and starts the app's launch activity with the push's extras.
 */
class NotifyOpenHandler : Activity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A custom view's button doesn't cancel the notification by itself.
        intent.getIntExtra("PUSH_ID", -1).takeIf { it != -1 }?.let { NotificationManagerCompat.from(this).cancel(it) }

        val notification = intentToNotification(intent)
        MagicPush.cacheOpenNotification(notification)
        MagicPush.notifyOpenListeners()
        NotificationController.sendClickEvent(this, notification.params)

        packageManager.getLaunchIntentForPackage(packageName)?.let { launch ->
            intent.extras?.let { launch.putExtras(it) }
            startActivity(launch)
        }
        finish()
    }
}
