/*
 * Posts a notification built from two custom RemoteViews layouts: a compact one for the collapsed
 * and heads-up views, and an expanded one that also shows the body. invoke inflates both layouts
 * and runs the shared title and button setup on each. It then applies the optional text colors,
 * wraps the views in a decorated custom view style and posts the result under the given push id.
 */
package magic.solutions.foregroundmenu.notification.presentation

import android.app.Notification
import android.app.PendingIntent
import android.content.Context
import android.graphics.Color
import android.view.View
import android.widget.RemoteViews
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import javax.inject.Inject
import magic.solutions.foregroundmenu.R
import magic.solutions.foregroundmenu.notification.big.domain.usecase.GetNotificationIconUseCase

class ShowBingoNotification @Inject constructor(
    private val context: Context,
    private val getIcon : GetNotificationIconUseCase,
    private val notificationManagerCompat: NotificationManagerCompat,
) {

    /**
     * Shared setup for both layouts: sets the title, then either hides the button or fills in its
     * text and optional colors, and finally attaches the click intent.
     */
    private fun invokeInit(
        remoteView : RemoteViews,
        titleText: String,
        buttonText: String?,
        buttonColor: String?,
        buttonTextColor: String?,
        intent: PendingIntent,
    ) {
        remoteView.setTextViewText(R.id.custom_notification_title, titleText)

        // The literal string "null" in any case, such as "NULL", is treated like a missing label
        // and hides the button.
        if (buttonText.isNullOrEmpty() || buttonText.equals("null", ignoreCase = true)) {
            remoteView.setViewVisibility(R.id.custom_notification_button, View.GONE)
        } else {
            remoteView.setTextViewText(R.id.custom_notification_button, buttonText)

            // Color.parseColor accepts forms like "#FF0000" or "#80FF0000" and throws
            // IllegalArgumentException on anything it cannot parse. Button colors are applied only
            // when the button is visible.
            buttonColor?.let {
                remoteView.setInt(
                    R.id.custom_notification_button,
                    "setBackgroundColor",
                    Color.parseColor(buttonColor)
                )
            }
            buttonTextColor?.let {
                remoteView.setTextColor(
                    R.id.custom_notification_button,
                    Color.parseColor(buttonTextColor)
                )
            }
        }
        // Runs on both branches, so the intent is set even on a hidden button.
        remoteView.setOnClickPendingIntent(R.id.custom_notification_button, intent)
    }

    operator fun invoke(
        pushId: Int,
        titleText: String,
        bodyText: String,
        buttonText: String? = null,
        notificationChannelId: String,
        onPressIntent: PendingIntent,
        buttonColor: String? = null,
        buttonTextColor: String? = null,
        titleTextColor: String? = null,
        messageTextColor: String? = null,
    ) {
        val smallView = RemoteViews(context.packageName, R.layout.custom_notification_small)
        invokeInit(remoteView = smallView, titleText = titleText, buttonText = buttonText, buttonColor = buttonColor, buttonTextColor = buttonTextColor,  intent = onPressIntent)

        val bigView = RemoteViews(context.packageName, R.layout.custom_notification_expanded)
        invokeInit(remoteView = bigView, titleText = titleText, buttonText = buttonText, buttonColor = buttonColor, buttonTextColor = buttonTextColor,  intent = onPressIntent)

        // Only the expanded layout gets the body text and the message color; the compact one shows
        // the title and button.
        bigView.setTextViewText(R.id.custom_notification_body, bodyText)
        titleTextColor?.let { color ->
            listOf(smallView, bigView).forEach { it.setTextColor(R.id.custom_notification_title, Color.parseColor(color)) }
        }
        messageTextColor?.let { bigView.setTextColor(R.id.custom_notification_body, Color.parseColor(it)) }

        val notificationBuilder = NotificationCompat.Builder(context, notificationChannelId).apply {

            getIcon()?.let { setSmallIcon(it) }
            setStyle(NotificationCompat.DecoratedCustomViewStyle())
            setCustomContentView(smallView)
            setCustomBigContentView(bigView)
            // Heads-up display reuses the compact layout.
            setCustomHeadsUpContentView(smallView)
            setContentIntent(onPressIntent)
            // This priority matters on versions before Android 8; from then on the channel's
            // importance governs how the notification is shown.
            priority = NotificationCompat.PRIORITY_HIGH
        }



        val notification = notificationBuilder.build()
        // Posting again with the same pushId replaces the earlier notification.
        notificationManagerCompat.notify(pushId, notification)
    }
}
