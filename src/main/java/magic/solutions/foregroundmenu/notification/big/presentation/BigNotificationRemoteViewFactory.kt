/*
 * Builds the RemoteViews for the big notification from decoded template text: title, body, button
 * labels, a large bitmap loaded from the data's icon, and the app's small icon when one resolves.
 * The layout comes from GetBigNotificationLayoutIdUseCase, and the same view ids are set whichever
 * layout is chosen. The primary button fires the caller's PendingIntent, and the secondary button
 * fires HideNotificationReceiver's intent for pushId.
 */
package magic.solutions.foregroundmenu.notification.big.presentation

import android.app.PendingIntent
import android.content.Context
import android.graphics.Bitmap
import android.widget.RemoteViews

import java.security.SecureRandom

import javax.inject.Inject

import magic.solutions.foregroundmenu.R
import magic.solutions.foregroundmenu.notification.big.data.BigNotificationData
import magic.solutions.foregroundmenu.notification.big.domain.usecase.GetBigNotificationLayoutIdUseCase
import magic.solutions.foregroundmenu.notification.big.domain.usecase.GetNotificationIconUseCase
import magic.solutions.foregroundmenu.service.receiver.HideNotificationReceiver
import magic.solutions.foregroundmenu.service.template.TemplateDecoder
import magic.solutions.foregroundmenu.util.IconLoader

class BigNotificationRemoteViewFactory @Inject constructor(
    private val context: Context,
    private val getBigNotificationLayoutId: GetBigNotificationLayoutIdUseCase,
    private val getNotificationIcon: GetNotificationIconUseCase,
) {
    fun buildRemoteView(
        decoderManager: TemplateDecoder,
        bigNotificationData: BigNotificationData,
        pushId: Int,
        primaryButtonPendingIntent: PendingIntent,
    ): RemoteViews {
        val layoutId = getBigNotificationLayoutId()
        val notificationView = RemoteViews(context.packageName, layoutId)

        val title = decoderManager.decode(bigNotificationData.title)
        val body = decoderManager.decode(bigNotificationData.description)
        // A fresh random request code for each build keeps the hide PendingIntent from matching
        // one created for an earlier push, because the request code is part of PendingIntent
        // identity.
        val requestCode = SecureRandom().nextInt()

        notificationView.setTextViewText(
            R.id.notificationChargingImproverTitleTextView,
            title,
        )

        notificationView.setTextViewText(
            R.id.notificationChargingImproverBodyTextView,
            body,
        )

        val icon: Bitmap? = IconLoader.loadIcon(context, bigNotificationData.icon)

        // When loadIcon returns null, the large icon view keeps whatever the layout defines.
        if (icon != null) {
            notificationView.setImageViewBitmap(
                R.id.notificationChargingImproverIconLarge,
                icon,
            )
        }

        val primaryButton =
            decoderManager.decode(bigNotificationData.buttonPrimaryText)

        val secondaryButton =
            decoderManager.decode(bigNotificationData.buttonSecondaryText)

        // A null decoded label leaves the layout's default button text, whereas title and body are
        // passed to the views exactly as decoding returns them.
        primaryButton?.let {
            notificationView.setTextViewText(
                R.id.notificationChargingImproverButtonPrimary,
                it,
            )
        }

        secondaryButton?.let {
            notificationView.setTextViewText(
                R.id.notificationChargingImproverButtonSecondary,
                it,
            )
        }

        val hidePendingIntent = HideNotificationReceiver.getPendingIntent(
            context,
            requestCode,
            pushId,
        )

        // This is the same icon lookup the builder uses for its small icon, so the view's small
        // icon and the status-bar icon match.
        getNotificationIcon()?.let { iconId ->
            notificationView.setImageViewResource(
                R.id.notificationChargingImproverIcon,
                iconId,
            )
        }

        notificationView.setOnClickPendingIntent(
            R.id.notificationChargingImproverButtonPrimary,
            primaryButtonPendingIntent,
        )

        // The hide PendingIntent carries pushId, the id under which BigNotificationDisplayHelper
        // posts this notification.
        notificationView.setOnClickPendingIntent(
            R.id.notificationChargingImproverButtonSecondary,
            hidePendingIntent,
        )

        return notificationView
    }
}
