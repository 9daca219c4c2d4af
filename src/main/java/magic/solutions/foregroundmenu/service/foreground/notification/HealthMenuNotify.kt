/*
 * Builds and shows an ongoing, low-importance foreground notification for a service, with a custom
 * layout filled from the intent's extras. showForeground sets a fixed channel and id on a
 * Notify.Builder, applies ChannelRotation, builds, and then applies NotifyCustomLayout, whose edit
 * fills a small and a big RemoteViews from the same layout. Health, message and button text are
 * read from the extras bundle by key. Health sets the percent label, picks which of three progress
 * bars shows, and decides whether the full-health icon replaces the button. A tap opens the app's
 * launch intent through a PendingIntent that carries the push flow.
 */
package magic.solutions.foregroundmenu.service.foreground.notification

import android.annotation.SuppressLint
import android.app.PendingIntent
import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.Html
import android.text.Spanned
import android.view.View
import android.widget.RemoteViews

import androidx.core.app.NotificationCompat

import java.security.SecureRandom
import java.util.Random

import magic.solutions.foregroundmenu.R
import magic.solutions.foregroundmenu.extentions.ChannelRotation
import magic.solutions.foregroundmenu.notify.IEditorNotify
import magic.solutions.foregroundmenu.notify.Notify

class HealthMenuNotify(context: Context, intent: Intent) : BaseMenuNotify(context, intent) {

    inner class NotifyCustomLayout(private val params: Bundle) : IEditorNotify {
        @SuppressLint("RemoteViewLayout")
        override fun edit(context: Context, builder: NotificationCompat.Builder) {
            // On Android 12 and above the plain layout is used; older versions get the
            // _with_horizontal_margin variant.
            val layout =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    R.layout.layout_foreground_healthy
                } else {
                    R.layout.layout_foreground_healthy_with_horizontal_margin
                }
            // Collapsed and expanded views are separate RemoteViews of one layout, so every change
            // below is applied to both.
            val smallLayout = RemoteViews(context.packageName, layout)
            val bigLayout = RemoteViews(context.packageName, layout)

            updateText(smallLayout = smallLayout, bigLayout = bigLayout)
            updateProgressBar(smallLayout = smallLayout, bigLayout = bigLayout)
            // Must run after updateText: at health 100 it hides the button that updateText may
            // just have made visible.
            checkFullHealthVisibility(smallLayout = smallLayout, bigLayout = bigLayout)

            // Falls back to the camelCase key when "push_flow" is absent
            val flowValue = params.getString("push_flow") ?: params.getString("pushFlow")
            updateClickHandlers(
                smallLayout = smallLayout,
                bigLayout = bigLayout,
                pushFlow = flowValue
            )

            builder.setCustomContentView(smallLayout)
                .setCustomBigContentView(bigLayout)
        }

        private fun checkFullHealthVisibility(smallLayout: RemoteViews, bigLayout: RemoteViews) {
            fun hideView(smallLayout: RemoteViews, bigLayout: RemoteViews, viewId: Int) {
                smallLayout.setViewVisibility(viewId, View.GONE)
                bigLayout.setViewVisibility(viewId, View.GONE)
            }

            fun showView(smallLayout: RemoteViews, bigLayout: RemoteViews, viewId: Int) {
                smallLayout.setViewVisibility(viewId, View.VISIBLE)
                bigLayout.setViewVisibility(viewId, View.VISIBLE)
            }

            // getInt gives 0 when "health" is missing, so a missing value shows as 0% with the low
            // bar.
            val health = params.getInt("health")
            if (health == 100) {
                hideView(
                    smallLayout = smallLayout,
                    bigLayout = bigLayout,
                    viewId = R.id.health_foreground_button
                )
                showView(
                    smallLayout = smallLayout,
                    bigLayout = bigLayout,
                    viewId = R.id.healthy_foreground_full_hp_icon
                )
            } else {
                hideView(
                    smallLayout = smallLayout,
                    bigLayout = bigLayout,
                    viewId = R.id.healthy_foreground_full_hp_icon
                )
            }
        }

        private fun updateText(smallLayout: RemoteViews, bigLayout: RemoteViews) {
            val health = params.getInt("health")
            val message = params.getString("health_message")
            val button = params.getString("button")

            // For example, health 75 becomes "75%", which is put into the message_with_percents
            // resource with the message and then parsed as HTML.
            val valueToShow = "$health%"
            val messageToShow = context.resources.getString(
                R.string.message_with_percents, message, valueToShow
            ).toHtmlSpan()

            smallLayout.setTextViewText(R.id.health_foreground_message_text, messageToShow)
            bigLayout.setTextViewText(R.id.health_foreground_message_text, messageToShow)

            smallLayout.setTextViewText(R.id.health_foreground_button, button)
            bigLayout.setTextViewText(R.id.health_foreground_button, button)

            // A null or empty button text hides the button in both views.
            val isButtonSet = button?.isNotEmpty() ?: false
            smallLayout.setViewVisibility(
                R.id.health_foreground_button,
                if (isButtonSet) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
            )
            bigLayout.setViewVisibility(
                R.id.health_foreground_button,
                if (isButtonSet) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
            )
        }

        private fun updateProgressBar(smallLayout: RemoteViews, bigLayout: RemoteViews) {
            val health = params.getInt("health")

            fun hideProgressBar(smallLayout: RemoteViews, bigLayout: RemoteViews, viewId: Int) {
                smallLayout.setViewVisibility(viewId, View.GONE)
                bigLayout.setViewVisibility(viewId, View.GONE)
            }

            fun showAndSetup(
                smallLayout: RemoteViews, bigLayout: RemoteViews,
                progress: Int, viewId: Int,
            ) {
                smallLayout.setViewVisibility(viewId, View.VISIBLE)
                bigLayout.setViewVisibility(viewId, View.VISIBLE)
                // Max is fixed at 100 and the bar is not indeterminate, so health is drawn
                // directly as the percent filled.
                smallLayout.setProgressBar(viewId, 100, progress, false)
                bigLayout.setProgressBar(viewId, 100, progress, false)
            }

            // All three bars are hidden first, so only the one chosen below ends up visible.
            hideProgressBar(smallLayout, bigLayout, R.id.health_low_foreground_progress_bar)
            hideProgressBar(smallLayout, bigLayout, R.id.health_mid_foreground_progress_bar)
            hideProgressBar(smallLayout, bigLayout, R.id.health_high_foreground_progress_bar)

            // Both ranges are inclusive: 40 picks low, 41 and 80 pick mid, and 81 picks high.
            // Values outside both ranges, negatives and values over 100 included, also pick high.
            val progressResId: Int =
                if (health in HEALTH_LOW_RANGE) {
                    R.id.health_low_foreground_progress_bar
                } else if (health in HEALTH_MID_RANGE) {
                    R.id.health_mid_foreground_progress_bar
                } else {
                    R.id.health_high_foreground_progress_bar
                }
            showAndSetup(
                smallLayout = smallLayout,
                bigLayout = bigLayout,
                viewId = progressResId,
                progress = health
            )
        }

        private fun updateClickHandlers(
            smallLayout: RemoteViews,
            bigLayout: RemoteViews,
            pushFlow: String?,
        ) {
            // Can be null; the safe calls then skip setting the extra and the action.
            val intentActivity = provideIntentActivity()
            intentActivity?.putExtra("pushFlow", pushFlow)
            // The push flow is also the action, so intents for different flows do not compare as
            // equal.
            intentActivity?.action = pushFlow

            // A random request code gives each PendingIntent its own identity, so
            // FLAG_UPDATE_CURRENT does not overwrite the extras of one made earlier.
            val random: Random = SecureRandom()
            val pendingIntent = PendingIntent.getActivity(
                context, random.nextInt(),
                intentActivity, flag
            )

            smallLayout.setOnClickPendingIntent(R.id.pushView, pendingIntent)
            bigLayout.setOnClickPendingIntent(R.id.pushView, pendingIntent)
        }

        private fun provideIntentActivity(): Intent? {
            return context.packageManager.getLaunchIntentForPackage(
                context.packageName
            )
        }
    }

    override fun showForeground(service: Service) {
        // Returns without building or showing anything when the intent carries no extras.
        val data = intent.extras ?: return

        val healthForegroundInfoNotify = Notify.Builder(context)
        healthForegroundInfoNotify
            .setChannelId(CHANNEL_ID)
            .setId(ONGOING_NOTIFICATION_ID)
            .setChannelName("Monitoring (do not disable)")
            .setChannelDescription("Monitoring (do not disable)")

        // ChannelRotation edits the builder before build, while the custom layout editor is
        // applied to the built result.
        val editors = arrayOf<IEditorNotify>(
            ChannelRotation(healthForegroundInfoNotify),
        )
        healthForegroundInfoNotify.applyEditors(*editors)

        val notify = healthForegroundInfoNotify
            .setImportance(Notify.NotifyImportance.LOW)
            .setShowBadge(false)
            .setOngoing(true)
            .build()
            .applyEditors(NotifyCustomLayout(data))

        notify.showForeground(service)
    }

    private companion object {
        /**
         * The channel id and notification id are fixed, so every call uses the same channel and
         * id.
         */
        @Deprecated("Old System")
        const val CHANNEL_ID = "Channel2"

        @Deprecated("Old System")
        const val ONGOING_NOTIFICATION_ID = 776

        @Deprecated("Old System")
        val HEALTH_LOW_RANGE = 0..40

        @Deprecated("Old System")
        val HEALTH_MID_RANGE = 41..80
    }

    /**
     * Android 12 and above needs an explicit mutability flag, so FLAG_MUTABLE is added there;
     * older versions get FLAG_UPDATE_CURRENT alone.
     */
    private val flag: Int
        get() =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                (PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE)
            } else {
                PendingIntent.FLAG_UPDATE_CURRENT
            }

    /**
     * Uses legacy-mode parsing on API 24 and above and the deprecated one-argument overload below
     * that. As a member extension it can be called only inside this class and its inner class.
     */
    fun String.toHtmlSpan(): Spanned {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Html.fromHtml(this, Html.FROM_HTML_MODE_LEGACY)
        } else {
            @Suppress("deprecation")
            Html.fromHtml(this)
        }
    }
}
