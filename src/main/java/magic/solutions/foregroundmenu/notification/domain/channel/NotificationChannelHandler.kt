/*
 * Registers a notification channel described by NotificationChannelData when the device runs
 * Android 8.0 (API 26) or later, and does nothing on older versions. handle checks the version
 * first and only then builds the channel, so the API-26-only builder is never reached below that
 * level.
 */
package magic.solutions.foregroundmenu.notification.domain.channel

import android.app.NotificationChannel
import android.os.Build
import androidx.annotation.RequiresApi
import androidx.core.app.NotificationManagerCompat
import javax.inject.Inject
import magic.solutions.foregroundmenu.notification.data.NotificationChannelData

class NotificationChannelHandler @Inject constructor(
    private val notificationManagerCompat: NotificationManagerCompat
) {

    fun handle(channelData: NotificationChannelData) {
        if (Build.VERSION.SDK_INT >= MIN_SDK_NOTIFICATION_CHANNEL) {
            val channel = buildNotificationChannel(channelData)
            // If a channel with this id already exists, Android keeps most of its current
            // settings, so changes made here may not take effect.
            notificationManagerCompat.createNotificationChannel(channel)
        }
    }

    @RequiresApi(Build.VERSION_CODES.O)
    private fun buildNotificationChannel(channelData: NotificationChannelData): NotificationChannel {
        val channel = NotificationChannel(
            /* id = */ channelData.id,
            /* name = */ channelData.name,
            /* importance = */ channelData.importance.orderNumber,
        )
        channel.description = channelData.description
        channel.setBypassDnd(true)
        // setAllowBubbles exists only from API 29.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            channel.setAllowBubbles(true)
        }
        return channel
    }

    companion object {
        private const val MIN_SDK_NOTIFICATION_CHANNEL = Build.VERSION_CODES.O
    }
}
