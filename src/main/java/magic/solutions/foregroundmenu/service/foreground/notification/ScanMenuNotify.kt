/*
 * Builds and shows an ongoing, low-importance foreground notification with a custom layout. The
 * layout shows a health percentage with a matching battery image, four labelled boxes with
 * optional badges, and a close button. showForeground copies the launching intent's extras into a
 * PushDto through MenuManager's builder. It then sets up a Notify builder with a fixed channel and
 * id, optionally applies ChannelRotation, and gives the built notification the inner
 * NotifyCustomLayout editor before showing it on the given service. NotifyCustomLayout picks the
 * layout, drawables and colour from appStyle, fills two RemoteViews the same way, and gives each
 * box a launcher PendingIntent that carries that box's extra string.
 */
package magic.solutions.foregroundmenu.service.foreground.notification

import android.annotation.SuppressLint
import android.app.PendingIntent
import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.Build
import android.view.View
import android.widget.RemoteViews

import androidx.core.app.NotificationCompat

import java.security.SecureRandom

import magic.solutions.foregroundmenu.R
import magic.solutions.foregroundmenu.extentions.ChannelRotation
import magic.solutions.foregroundmenu.notify.IEditorNotify
import magic.solutions.foregroundmenu.notify.Notify
import magic.solutions.foregroundmenu.service.MenuManager
import magic.solutions.foregroundmenu.service.PushDto

/**
 * context and intent go to BaseMenuNotify, whose properties are read below; the intent's extras
 * are read only when showForeground runs.
 */
class ScanMenuNotify(
    context: Context,
    intent: Intent
) : BaseMenuNotify(context, intent) {

    /**
     * The channel id and notification id have the same values as in SimpleMenuNotify.
     */
    private companion object {
        @Deprecated("")
        const val CHANNEL_ID = "Channel2"

        @Deprecated("")
        const val ONGOING_NOTIFICATION_ID = 776

        /**
         * Both ranges are inclusive and are tested in updateHealthBattery: 40 is low, 41 and 80
         * are mid, and 81 or more falls through to high.
         */
        @Deprecated("")
        private val HEALTH_LOW_RANGE = 0..40

        @Deprecated("")
        private val HEALTH_MID_RANGE = 41..80
    }

    override fun showForeground(service: Service) {
        // With no extras at all, nothing is built or shown. A single missing key instead gets the
        // Bundle default: null for strings, 0 for healthPercent and false for badges.
        val extras = intent.extras ?: return

        // Every field read from extras lands in the PushDto; closeExtra and keyExtra are not set
        // from extras here.
        val menuModel = MenuManager.newBuilder()
            .setContext(context)
            .setAppStyle(extras.getString("appStyle"))
            .setHealthPercent(extras.getInt("healthPercent"))
            .setHealthLabel(extras.getString("healthLabel"))
            .setBatteryLabel(extras.getString("batteryLabel"))
            .setBatteryBadge(extras.getBoolean("batteryBadge"))
            .setBoostLabel(extras.getString("boostLabel"))
            .setBoostBadge(extras.getBoolean("boostBadge"))
            .setProtectLabel(extras.getString("protectLabel"))
            .setProtectBadge(extras.getBoolean("protectBadge"))
            .setCleanLabel(extras.getString("cleanLabel"))
            .setCleanBadge(extras.getBoolean("cleanBadge"))
            .setBoostExtra(extras.getString("boostExtra"))
            .setBatteryExtra(extras.getString("batteryExtra"))
            .setHealthExtra(extras.getString("healthExtra"))
            .setCleanExtra(extras.getString("cleanExtra"))
            .setProtectExtra(extras.getString("protectExtra"))
            .build()

        // The channel settings are placed on the builder before the optional ChannelRotation
        // editor is applied to that same builder.
        val notify = Notify.Builder(context)
        notify.setChannelId(CHANNEL_ID)
            .setId(ONGOING_NOTIFICATION_ID)
            .setChannelName("Monitoring (do not disable)")
            .setChannelDescription("Monitoring (do not disable)")

        // Rotation is opt-in, and an absent key reads as false.
        if (extras.getBoolean("rotateNotificationChannels", false)) {
            notify.applyEditors(ChannelRotation(notify))
        }

        // setOngoing(true) asks for a notification the user cannot swipe away, and LOW importance
        // with no badge keeps it quiet.
        val notification = notify
            .setImportance(Notify.NotifyImportance.LOW)
            .setShowBadge(false)
            .setOngoing(true)
            .build()

        // The custom layout is applied as an editor on the already built notification, just before
        // it is shown in the foreground of service.
        notification
            .applyEditors(NotifyCustomLayout(menuModel))
            .showForeground(service)
    }

    /**
     * Android 12 (S) and later require each PendingIntent to state its mutability, so
     * FLAG_IMMUTABLE is added there. FLAG_UPDATE_CURRENT replaces the extras of a matching
     * existing PendingIntent.
     */
    private val flag: Int
        get() = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        } else {
            PendingIntent.FLAG_UPDATE_CURRENT
        }

    /**
     * Replaces the standard notification content with the RemoteViews from createNotification and
     * colourises the notification with a colour chosen per style.
     */
    inner class NotifyCustomLayout(private val pushDto: PushDto) : IEditorNotify {
        override fun edit(context: Context, builder: NotificationCompat.Builder) {
            val views = createNotification(pushDto)
            // A null or unlisted style takes the else colour. The same style names choose the
            // layout in createNotification, so the two when blocks must list the same names.
            val color = when (pushDto.appStyle) {
                "app1" -> 0x2F3545
                "app2" -> 0x464C65
                "app3" -> 0x01378E
                "app4" -> 0x1F2A3B
                else -> 0xFFFFFF
            }
            // One RemoteViews object serves as both the collapsed and the big content view.
            builder.setCustomContentView(views)
                .setCustomBigContentView(views)
                .setColor(color)
                .setColorized(true)
        }

        @SuppressLint("RemoteViewLayout")
        private fun createNotification(pushDto: PushDto): RemoteViews {
            // These defaults are the app1 set, so a null or unknown appStyle renders the app1
            // layout, while the colour above falls to its else branch.
            var layoutRes = R.layout.foreground_icons_app1
            var healthLowRes = R.drawable.ic_app1_foreground_health_low
            var healthMidRes = R.drawable.ic_app1_foreground_health_mid
            var healthHighRes = R.drawable.ic_app1_foreground_health_high

            when (pushDto.appStyle) {
                "app1" -> {
                    layoutRes = R.layout.foreground_icons_app1
                    healthLowRes = R.drawable.ic_app1_foreground_health_low
                    healthMidRes = R.drawable.ic_app1_foreground_health_mid
                    healthHighRes = R.drawable.ic_app1_foreground_health_high
                }
                "app2" -> {
                    layoutRes = R.layout.foreground_icons_app2
                    healthLowRes = R.drawable.ic_app2_foreground_health_low
                    healthMidRes = R.drawable.ic_app2_foreground_health_mid
                    healthHighRes = R.drawable.ic_app2_foreground_health_high
                }
                "app3" -> {
                    layoutRes = R.layout.foreground_icons_app3
                    healthLowRes = R.drawable.ic_app3_foreground_health_low
                    healthMidRes = R.drawable.ic_app3_foreground_health_mid
                    healthHighRes = R.drawable.ic_app3_foreground_health_high
                }
                "app4" -> {
                    layoutRes = R.layout.foreground_icons_app4
                    healthLowRes = R.drawable.ic_app4_foreground_health_low
                    healthMidRes = R.drawable.ic_app4_foreground_health_mid
                    healthHighRes = R.drawable.ic_app4_foreground_health_high
                }
            }

            // Both views are built from the same layout. Each keeps its own list of actions, so
            // every update below is applied to each view in turn.
            val collapsedView = RemoteViews(context.packageName, layoutRes)
            val expandedView = RemoteViews(context.packageName, layoutRes)

            // Update text using pushDto
            updateText(collapsedView, expandedView, pushDto)
            // Update badges visibility using pushDto
            updateBadgeVisibility(collapsedView, expandedView, pushDto)
            // Update images
            updateHealthBattery(collapsedView, pushDto.healthPercent, healthLowRes, healthMidRes, healthHighRes)
            // The drawable is picked from the same percent for each view, so both show the same
            // image.
            updateHealthBattery(expandedView, pushDto.healthPercent, healthLowRes, healthMidRes, healthHighRes)

            // Update click handlers for buttons
            updateClickHandlers(collapsedView, expandedView, R.id.boostBox, pushDto.boostExtra, pushDto)
            updateClickHandlers(collapsedView, expandedView, R.id.cleanBox, pushDto.cleanExtra, pushDto)
            updateClickHandlers(collapsedView, expandedView, R.id.protectBox, pushDto.protectExtra, pushDto)
            updateClickHandlers(collapsedView, expandedView, R.id.batteryBox, pushDto.batteryExtra, pushDto)
            // closeBtn also gets a launch intent; its action and extra come from closeExtra, which
            // showForeground does not read from the intent.
            updateClickHandlers(collapsedView, expandedView, R.id.closeBtn, pushDto.closeExtra, pushDto)
            updateClickHandlers(collapsedView, expandedView, R.id.healthBox, pushDto.healthExtra, pushDto)

            return collapsedView
        }

        /**
         * Each badge is VISIBLE when its flag is true and GONE otherwise. GONE also frees the
         * badge's space in the layout, unlike INVISIBLE.
         */
        private fun updateBadgeVisibility(
            notificationLayout: RemoteViews,
            notificationLayoutExpanded: RemoteViews,
            pushDto: PushDto
        ) {
            // Update boost badge
            if (pushDto.boostBadge) {
                notificationLayout.setViewVisibility(R.id.boostBadge, View.VISIBLE)
                notificationLayoutExpanded.setViewVisibility(R.id.boostBadge, View.VISIBLE)
            } else {
                notificationLayout.setViewVisibility(R.id.boostBadge, View.GONE)
                notificationLayoutExpanded.setViewVisibility(R.id.boostBadge, View.GONE)
            }

            // Update clean badge
            if (pushDto.cleanBadge) {
                notificationLayout.setViewVisibility(R.id.cleanBadge, View.VISIBLE)
                notificationLayoutExpanded.setViewVisibility(R.id.cleanBadge, View.VISIBLE)
            } else {
                notificationLayout.setViewVisibility(R.id.cleanBadge, View.GONE)
                notificationLayoutExpanded.setViewVisibility(R.id.cleanBadge, View.GONE)
            }

            // Update protect badge
            if (pushDto.protectBadge) {
                notificationLayout.setViewVisibility(R.id.protectBadge, View.VISIBLE)
                notificationLayoutExpanded.setViewVisibility(R.id.protectBadge, View.VISIBLE)
            } else {
                notificationLayout.setViewVisibility(R.id.protectBadge, View.GONE)
                notificationLayoutExpanded.setViewVisibility(R.id.protectBadge, View.GONE)
            }

            // Update battery badge
            if (pushDto.batteryBadge) {
                notificationLayout.setViewVisibility(R.id.batteryBadge, View.VISIBLE)
                notificationLayoutExpanded.setViewVisibility(R.id.batteryBadge, View.VISIBLE)
            } else {
                notificationLayout.setViewVisibility(R.id.batteryBadge, View.GONE)
                notificationLayoutExpanded.setViewVisibility(R.id.batteryBadge, View.GONE)
            }
        }

        /**
         * Fills the four box labels, the health value and the health label in both views, reading
         * every value from pushDto.
         */
        private fun updateText(
            notificationLayout: RemoteViews,
            notificationLayoutExpanded: RemoteViews,
            pushDto: PushDto
        ) {
            // Update texts for all UI elements
            notificationLayout.setTextViewText(R.id.boostTextView, pushDto.boostLabel)
            notificationLayoutExpanded.setTextViewText(R.id.boostTextView, pushDto.boostLabel)

            notificationLayout.setTextViewText(R.id.cleanTextView, pushDto.cleanLabel)
            notificationLayoutExpanded.setTextViewText(R.id.cleanTextView, pushDto.cleanLabel)

            notificationLayout.setTextViewText(R.id.protectTextView, pushDto.protectLabel)
            notificationLayoutExpanded.setTextViewText(R.id.protectTextView, pushDto.protectLabel)

            notificationLayout.setTextViewText(R.id.batteryTextView, pushDto.batteryLabel)
            notificationLayoutExpanded.setTextViewText(R.id.batteryTextView, pushDto.batteryLabel)

            notificationLayout.setTextViewText(
                R.id.healthValueView,
                getFormattedHealthPercentageText(pushDto.healthPercent)
            )
            notificationLayoutExpanded.setTextViewText(
                R.id.healthValueView,
                getFormattedHealthPercentageText(pushDto.healthPercent)
            )

            notificationLayout.setTextViewText(R.id.healthLabelView, pushDto.healthLabel)
            notificationLayoutExpanded.setTextViewText(R.id.healthLabelView, pushDto.healthLabel)
        }

        /**
         * Example: 75 gives "75%". String.format uses the default locale here, so the digits
         * follow that locale.
         */
        private fun getFormattedHealthPercentageText(health: Int): String {
            return String.format("%d", health) + "%"
        }

        private fun updateHealthBattery(
            rm: RemoteViews,
            health: Int,
            resHealthLow: Int,
            resHealthMid: Int,
            resHealthHigh: Int
        ) {
            // Example: 30 picks the low image, 55 the mid and 95 the high. When healthPercent is
            // missing from the extras it reads as 0 and picks low.
            var resId = when (health) {
                in HEALTH_LOW_RANGE -> resHealthLow
                in HEALTH_MID_RANGE -> resHealthMid
                else -> resHealthHigh
            }
            // The chosen drawable goes on batteryView, the same view for all three health levels.
            rm.setImageViewResource(R.id.batteryView, resId)
        }

        /**
         * Each box gets its own PendingIntent that opens the app's launch activity. The box's
         * extra string is both the Intent action and the value stored under pushDto.keyExtra.
         */
        private fun updateClickHandlers(
            notificationLayout: RemoteViews,
            notificationLayoutExpanded: RemoteViews,
            buttonId: Int,
            extra: String?,
            pushDto: PushDto
        ) {
            val i = provideIntentActivity()
            i?.putExtra(pushDto.keyExtra, extra)
            // The action takes part in Intent matching for PendingIntents, and extras do not, so
            // distinct extras also give distinct actions.
            i?.action = extra
            // A random request code keeps the six PendingIntents apart even when two extras are
            // equal. Without it, FLAG_UPDATE_CURRENT could write one box's extras over another's.
            val intent = PendingIntent
                .getActivity(context, SecureRandom().nextInt(), i!!, flag)
            notificationLayout.setOnClickPendingIntent(buttonId, intent)
            notificationLayoutExpanded.setOnClickPendingIntent(buttonId, intent)
        }

        /**
         * Called once per button, so each button sets the action and extra on an Intent of its own
         * from the package manager.
         */
        private fun provideIntentActivity(): Intent? {
            return context.packageManager.getLaunchIntentForPackage(context.packageName)
        }
    }
}
