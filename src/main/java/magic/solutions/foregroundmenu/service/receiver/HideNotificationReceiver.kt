/*
 * getPendingIntent puts a notification's id into a broadcast aimed at this receiver, and onReceive
 * reads that id back and cancels it.
 */
package magic.solutions.foregroundmenu.service.receiver

import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Build

import androidx.core.app.NotificationManagerCompat

/**
 * Cancels the notification whose hide button was pressed.
 */
class HideNotificationReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        // -1 marks a missing extra, so an intent without an id cancels nothing.
        val pushId = intent.getIntExtra(KEY_PUSH_ID, -1)
        if (pushId != -1) NotificationManagerCompat.from(context).cancel(pushId)
    }

    companion object {
        private const val KEY_PUSH_ID = "PUSH_ID"

        /**
         * Extras do not make PendingIntents distinct. With FLAG_UPDATE_CURRENT, two calls with the
         * same requestCode share one PendingIntent, and the later pushId replaces the earlier one.
         */
        fun getPendingIntent(context: Context, requestCode: Int, pushId: Int): PendingIntent =
            PendingIntent.getBroadcast(
                context,
                requestCode,
                Intent(context, HideNotificationReceiver::class.java).putExtra(KEY_PUSH_ID, pushId),
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                } else {
                    PendingIntent.FLAG_UPDATE_CURRENT
                }
            )
    }
}
