/*
 * Attaches tap and dismiss handling to a notification builder. Tapping starts
 * NotificationOpenedReceiver through an activity PendingIntent. Dismissing sends a broadcast to
 * NotificationCloseReceiver. Both intents carry the same extras bundle. The class serves both the
 * NotificationWrapper customization hook and the IEditorNotify path, and edit simply delegates to
 * onCustomize. newInstance builds the extras from an event type and a push flow.
 */
package magic.solutions.foregroundmenu.extentions

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.core.app.NotificationCompat
import java.security.SecureRandom
import magic.solutions.foregroundmenu.analytics.EventTag
import magic.solutions.foregroundmenu.analytics.NotificationCloseReceiver
import magic.solutions.foregroundmenu.analytics.NotificationOpenedReceiver
import magic.solutions.foregroundmenu.notify.IEditorNotify
import magic.solutions.foregroundmenu.support.onesignal.manager.NotificationWrapper

@Deprecated("")
class EditNotificationActions(private val extras: Bundle?) :
    NotificationWrapper.CustomizeNotification, IEditorNotify {
    private val cls: Class<*> = NotificationOpenedReceiver::class.java
    private val notificationClosedClass: Class<*> = NotificationCloseReceiver::class.java


    override fun onCustomize(context: Context, builder: NotificationCompat.Builder) {
        // Random request codes keep each PendingIntent distinct, so FLAG_UPDATE_CURRENT does not
        // replace the extras held by another notification's intent.
        val random = SecureRandom()

        val intent = Intent(context, cls)
        // SINGLE_TOP together with CLEAR_TOP reuses an existing instance of the target instead of
        // stacking a new one.
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_CLEAR_TOP)
        // A null bundle leaves both intents without extras.
        if (extras != null) {
            intent.putExtras(extras)
        }

        val contentIntent = PendingIntent.getActivity(context, random.nextInt(), intent, flag)
        builder.setContentIntent(contentIntent)


        val deleteIntent = Intent(context, notificationClosedClass)
        if (extras != null) {
            deleteIntent.putExtras(extras)
        }
        val pendingIntent = PendingIntent.getBroadcast(
            context, random.nextInt(), deleteIntent, flag
        )
        builder.setDeleteIntent(pendingIntent)
    }

    override fun edit(context: Context, builder: NotificationCompat.Builder) {
        onCustomize(context, builder)
    }

    /**
     * FLAG_IMMUTABLE is added from Android 12, where every PendingIntent must declare its
     * mutability.
     */
    private val flag: Int
        get() = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        } else {
            PendingIntent.FLAG_UPDATE_CURRENT
        }

    companion object {
        /**
         * Either argument may be null; the bundle then holds a null value under that key.
         */
        fun newInstance(eventType: String?, pushFlow: String?): EditNotificationActions {
            val bundle = Bundle()
            bundle.putString(EventTag.EVENT_TYPE, eventType)
            bundle.putString(EventTag.PUSH_FLOW, pushFlow)
            return EditNotificationActions(bundle)
        }
    }
}
