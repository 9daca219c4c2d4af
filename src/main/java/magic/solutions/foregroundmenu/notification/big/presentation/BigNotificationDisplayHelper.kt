/*
 * Posts a big notification. It registers the channel, clears this app's posted notifications,
 * draws a random id, fills a builder and calls notify. On Android 12 and later a SIMPLE
 * notification type yields a plain title-and-text notification; any other type, and every type on
 * older versions, goes through BigNotificationBuilderHelper for the custom layout. The same random
 * id is passed into the PendingIntents and used as the notification id.
 */
package magic.solutions.foregroundmenu.notification.big.presentation

import android.content.Context
import android.os.Build

import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat

import java.security.SecureRandom

import javax.inject.Inject

import magic.solutions.foregroundmenu.magicpush.EditActionsHandler
import magic.solutions.foregroundmenu.notification.big.data.BigNotificationData
import magic.solutions.foregroundmenu.notification.big.domain.usecase.GetNotificationIconUseCase
import magic.solutions.foregroundmenu.notification.data.NotificationChannelData
import magic.solutions.foregroundmenu.notification.data.entity.NotificationType
import magic.solutions.foregroundmenu.notification.domain.channel.NotificationChannelHandler
import magic.solutions.foregroundmenu.notification.presentation.GetNotificationType
import magic.solutions.foregroundmenu.service.template.TemplateDecoder

class BigNotificationDisplayHelper @Inject constructor(
    private val context: Context,
    private val notificationManagerCompat: NotificationManagerCompat,
    private val notificationChannelHandler: NotificationChannelHandler,
    private val secureRandom: SecureRandom,
    private val helper: BigNotificationBuilderHelper,
    private val getNotificationType: GetNotificationType,
    private val getIcon: GetNotificationIconUseCase,
) {
    fun showBigNotification(
        bigNotificationData: BigNotificationData,
        channelData: NotificationChannelData,
        editActionsHandler: EditActionsHandler,
        decoderManager: TemplateDecoder,
    ) {
        // The channel is handled before building because the builder refers to channelData.id, and
        // on Android 8 and later a notification posted to a missing channel is not shown.
        notificationChannelHandler.handle(channelData)
        // cancelAll removes every notification this app has posted, so earlier pushes disappear
        // before the new one appears.
        notificationManagerCompat.cancelAll()

        val builder = NotificationCompat.Builder(
            context,
            channelData.id,
        )

        // nextInt can return any Int, negatives included; the value is the id given to notify and
        // to the content and hide PendingIntents built for this push.
        val pushId = secureRandom.nextInt()

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            when (getNotificationType()) {
                NotificationType.SIMPLE -> {
                    val pendingIntent =
                        editActionsHandler.buildContentPendingIntent(context, pushId)

                    getIcon()?.let { icon ->
                        builder.setSmallIcon(icon)
                    }

                    builder.setContentTitle(decoderManager.decode(bigNotificationData.title))
                    builder.setContentText(decoderManager.decode(bigNotificationData.description))
                    builder.setContentIntent(pendingIntent)
                    // With auto-cancel off, tapping the notification fires the content intent but
                    // leaves the notification posted.
                    builder.setAutoCancel(false)
                }
                else -> {
                    helper.handle(builder, editActionsHandler, pushId, decoderManager, bigNotificationData)
                }
            }
        } else {
            helper.handle(builder, editActionsHandler, pushId, decoderManager, bigNotificationData)
        }

        notificationManagerCompat.notify(pushId, builder.build())
    }
}
