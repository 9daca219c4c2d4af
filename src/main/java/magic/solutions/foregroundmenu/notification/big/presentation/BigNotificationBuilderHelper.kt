/*
 * Fills a NotificationCompat.Builder for the custom big notification. EditActionsHandler edits the
 * builder first and builds one content PendingIntent, which goes both to
 * BigNotificationRemoteViewFactory for the primary button and to the builder as the tap action.
 * The method then sets the small icon when one resolves, a full-screen intent on a locked screen,
 * high priority, the custom view and a one-day timeout. On Android 12 and later it also applies
 * the decorated style, using the same view for the expanded and heads-up states. The caller owns
 * the builder and posts it afterwards.
 */
package magic.solutions.foregroundmenu.notification.big.presentation

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import android.widget.RemoteViews

import androidx.core.app.NotificationCompat

import java.util.concurrent.TimeUnit

import javax.inject.Inject

import magic.solutions.foregroundmenu.PhonyService
import magic.solutions.foregroundmenu.magicpush.EditActionsHandler
import magic.solutions.foregroundmenu.notification.big.data.BigNotificationData
import magic.solutions.foregroundmenu.notification.big.domain.usecase.GetNotificationIconUseCase
import magic.solutions.foregroundmenu.notification.big.domain.usecase.IsScreenLocked
import magic.solutions.foregroundmenu.notification.presentation.GetNotificationType
import magic.solutions.foregroundmenu.service.template.TemplateDecoder

class BigNotificationBuilderHelper @Inject constructor(
    private val context: Context,
    private val remoteViewFactory: BigNotificationRemoteViewFactory,
    private val getNotificationIcon: GetNotificationIconUseCase,
    private val isScreenLocked: IsScreenLocked,
    private val getNotificationType: GetNotificationType,
) {
    fun handle(
        builder: NotificationCompat.Builder,
        editActionsHandler: EditActionsHandler,
        pushId: Int,
        decoderManager: TemplateDecoder,
        bigNotificationData: BigNotificationData,
    ) {
        // Editing runs before this method's own setters, so where both set the same builder
        // property, the values set below win.
        editActionsHandler.edit(context, builder)

        val contentPendingIntent =
            editActionsHandler.buildContentPendingIntent(context, pushId)

        // The same PendingIntent serves the primary button and the whole notification, so tapping
        // either one fires the same action.
        val notificationView: RemoteViews =
            remoteViewFactory.buildRemoteView(
                decoderManager = decoderManager,
                bigNotificationData = bigNotificationData,
                pushId = pushId,
                primaryButtonPendingIntent = contentPendingIntent,
            )

        builder.setContentIntent(contentPendingIntent)

        getNotificationIcon()?.let { icon ->
            builder.setSmallIcon(icon)
        }

        // On a locked screen the full-screen intent lets the notification wake the device.
        if (isScreenLocked()) {
            builder.setFullScreenIntent(buildFullScreenPendingIntent(), true)
        }

        builder.setPriority(NotificationCompat.PRIORITY_HIGH)
            .setCustomContentView(notificationView)
            .setTimeoutAfter(TimeUnit.DAYS.toMillis(ONE_DAY))

        // Below Android 12 only the collapsed custom view is set, with no decorated style and no
        // separate expanded or heads-up view.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            builder.setStyle(NotificationCompat.DecoratedCustomViewStyle())
                .setCustomBigContentView(notificationView)
                .setCustomHeadsUpContentView(notificationView)
        }
    }

    private fun buildFullScreenPendingIntent(): PendingIntent {
        val intent = Intent(context, PhonyService::class.java)

        // The request code is fixed at 1 and the intent carries no extras, so with
        // FLAG_UPDATE_CURRENT every call returns the same PendingIntent for PhonyService instead
        // of creating a new one.
        return PendingIntent.getService(context, FOREGROUND_SERVICE_DISPATCHER_REQUEST_CODE, intent, flag)
    }

    /**
     * Android 12 (API 31) requires every PendingIntent to declare its mutability, so
     * FLAG_IMMUTABLE is added from S onward.
     */
    private val flag: Int
        get() = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        } else {
            PendingIntent.FLAG_UPDATE_CURRENT
        }

    companion object {
        private const val ONE_DAY = 1L
        private const val FOREGROUND_SERVICE_DISPATCHER_REQUEST_CODE = 1
    }
}
