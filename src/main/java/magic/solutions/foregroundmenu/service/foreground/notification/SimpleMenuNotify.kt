/*
 * Shows an ongoing, low-importance foreground notification whose title, text, rotation switch and
 * tap flow come from the remote config parameter "AN_Foreground". showForeground only starts the
 * load. On success the JSON is parsed into MessageConfig with GSONFabric's Gson and the Notify
 * builder is set up. The built notification then gets PendingEditor and TriggerNotificationUI
 * before it is shown on service. On failure only a log line is written and no notification is
 * shown.
 */
package magic.solutions.foregroundmenu.service.foreground.notification

import android.app.PendingIntent
import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.Build

import androidx.core.app.NotificationCompat

import com.google.firebase.remoteconfig.FirebaseRemoteConfig

import java.security.SecureRandom

import magic.solutions.foregroundmenu.analytics.EventTag
import magic.solutions.foregroundmenu.analytics.NotificationOpenedReceiver
import magic.solutions.foregroundmenu.extentions.ChannelRotation
import magic.solutions.foregroundmenu.extentions.TriggerNotificationUI
import magic.solutions.foregroundmenu.log.Logify
import magic.solutions.foregroundmenu.notify.IEditorNotify
import magic.solutions.foregroundmenu.notify.Notify
import magic.solutions.foregroundmenu.service.receiver.config.MessageConfig
import magic.solutions.foregroundmenu.util.FirebaseConfigUtil
import magic.solutions.foregroundmenu.util.GSONFabric

class SimpleMenuNotify(
    context: Context,
    intent: Intent
) : BaseMenuNotify(context, intent) {

    /**
     * These values are the same as ScanMenuNotify's channel id and notification id.
     */
    companion object {
        private const val CHANNEL_ID = "Channel2"
        private const val ONGOING_NOTIFICATION_ID = 776
    }

    override fun showForeground(
        service: Service
    ) {
        Logify.log("Start load params from AN_Foreground")
        FirebaseConfigUtil
            .loadParameter("AN_Foreground", object : FirebaseConfigUtil.ConfigCallback {
                override fun loaded(json: String) {
                    Logify.log("Params was received, start convert: $json")
                    // If the JSON cannot be parsed as MessageConfig, fromJson throws here inside
                    // the callback, before any notification is built.
                    val config = GSONFabric
                            .create()
                            .fromJson(json, MessageConfig::class.java)
                    Logify.log("Successfully converted $config")

                    val notify = Notify.Builder(context)
                    notify
                        .setTitle(config.title)
                        .setContent(config.description)
                        .setChannelId(CHANNEL_ID)

                    // Rotation is applied right after the channel id is set, before the id,
                    // channel name, description and importance are set on the same builder.
                    if (config.isRotateChannels) {
                        notify.applyEditors(ChannelRotation(notify))
                    }

                    val triggerNotificationUI = TriggerNotificationUI(
                        FirebaseRemoteConfig.getInstance(), null, config, true)

                    val notification = notify
                        .setId(ONGOING_NOTIFICATION_ID)
                        .setChannelName("Monitoring (do not disable)")
                        .setChannelDescription("Monitoring (do not disable)")
                        .setImportance(Notify.NotifyImportance.LOW)
                        .setShowBadge(false)
                        .setOngoing(true)
                        .build()

                    // The editors run in the order given, so PendingEditor sets the content intent
                    // before triggerNotificationUI is applied.
                    notification
                        .applyEditors(
                            PendingEditor(config.pushFlow),
                            triggerNotificationUI
                        )
                        .showForeground(service)
                }

                override fun failure() {
                    Logify.log("Can't get remote params from AN_Foreground")
                }
            })
    }

    /**
     * Sets the tap action: an activity PendingIntent aimed at NotificationOpenedReceiver, carrying
     * pushFlow as both the action and an extra, plus a fixed event type.
     */
    inner class PendingEditor(
        private val pushFlow: String
    ) : IEditorNotify {

        private val cls = NotificationOpenedReceiver::class.java

        override fun edit(
            context: Context,
            builder: NotificationCompat.Builder
        ) {
            val resultIntent = provideIntentActivity(context = context)
            resultIntent.putExtra(EventTag.PUSH_FLOW, pushFlow)
            // Using pushFlow as the action keeps intents for different flows from matching one
            // another as PendingIntents.
            resultIntent.action = pushFlow
            resultIntent.putExtra(EventTag.EVENT_TYPE, "EVENT_FOREGROUND_SIMPLE")
            // With SINGLE_TOP and CLEAR_TOP, an existing instance of the target activity is reused
            // and the activities above it are cleared, instead of a new copy being stacked.
            resultIntent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_CLEAR_TOP)
            // The outer class's context is used here, not the edit parameter. A random request
            // code gives each posting its own PendingIntent.
            val finalIntent = PendingIntent.getActivity(
                this@SimpleMenuNotify.context, SecureRandom().nextInt(), resultIntent, flag)

            builder.setContentIntent(finalIntent)
        }

        private fun provideIntentActivity(context: Context): Intent {
            return Intent(context, cls)
        }

        /**
         * On Android 12 and later the mutability must be stated, so it is marked mutable there.
         * Earlier versions only update the extras of a matching PendingIntent.
         */
        private val flag: Int
            get() = when {
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.S -> {
                    PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE
                }
                else -> {
                    PendingIntent.FLAG_UPDATE_CURRENT
                }
            }
    }
}
