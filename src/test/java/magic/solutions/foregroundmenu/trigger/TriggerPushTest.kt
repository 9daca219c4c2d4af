/*
 * Robolectric tests of trigger pushes whose triggers come from a local MagicPushApiServer:
 * charge_connected with two templates and app_uninstall with one that uses %{appName}. Each test
 * sends a system broadcast, then runTrigger idles the looper and runs the detect, trigger-update
 * and trigger workers in that order, and the test checks the posted notifications and the
 * analytics logs. setUp needs the network marked online and a saved token before the entry point
 * registers the receivers against the server's URL. Other tests cover a pause, offline replay, an
 * FCM push held until unlock, and the bottom-sheet screens.
 */
package magic.solutions.foregroundmenu.trigger

import android.app.Application
import android.app.KeyguardManager
import android.app.Notification
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.os.Parcel
import android.view.View
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import java.time.Duration
import androidx.work.WorkInfo
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.firebase.messaging.RemoteMessage
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import magic.solutions.foregroundmenu.Host
import magic.solutions.foregroundmenu.MagicEntryPoint
import magic.solutions.foregroundmenu.R
import magic.solutions.foregroundmenu.analytics.SendAnalyticsWorker
import magic.solutions.foregroundmenu.fcm.presentation.FirebasePushReceiver
import magic.solutions.foregroundmenu.magicpush.unlock.PushDatabase
import magic.solutions.foregroundmenu.magicpush.utils.Prefs
import magic.solutions.foregroundmenu.magicpush.web.worker.UpdateTriggersWorker
import magic.solutions.foregroundmenu.magicpush.worker.DelayConditionWorker
import magic.solutions.foregroundmenu.notification.mass.MassNotificationWorker
import magic.solutions.foregroundmenu.notification.mass.MessageHandler
import magic.solutions.foregroundmenu.notify.WrappedMessageConfig
import magic.solutions.foregroundmenu.notify.screen.big.BigNotification
import magic.solutions.foregroundmenu.notify.screen.med.MediumNotification
import magic.solutions.foregroundmenu.pausedtime.data.PausedTimeRepositoryFactory
import magic.solutions.foregroundmenu.service.receiver.config.Display
import magic.solutions.foregroundmenu.service.receiver.config.MessageConfig
import magic.solutions.foregroundmenu.service.receiver.triggerer.charge.BatteryChargeWorker
import magic.solutions.foregroundmenu.service.receiver.triggerer.pack.delete.WorkerUninstall
import magic.solutions.foregroundmenu.service.receiver.triggerer.pack.install.WorkerPushTriggerDetect
import magic.solutions.foregroundmenu.service.receiver.triggerer.unlock.UnlockWorker
import magicpushapi.MagicPushApiServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class TriggerPushTest {
    private val app: Application = ApplicationProvider.getApplicationContext()

    /**
     * The title is spliced into the JSON as it is, so a title with a quote or backslash would
     * break the document.
     */
    private fun template(title: String) = """{"templateId": 1, "variantItemId": 2, "title": "$title", "body": "Tap to see",
        "buttonText": "Open", "pushFlow": "trigger", "collapseId": "c", "stylize": false, "icon": "", "display": "drawer",
        "styleTag": {"backgroundColor": "#000000", "buttonColor": "#111111", "titleColor": "#ffffff", "messageColor": "#eeeeee", "buttonTextColor": "#222222"}}"""
    /**
     * minIntervalHours 0 lets the second charge in the first test push again. joinToString's
     * default ", " separator keeps the templates a valid JSON array.
     */
    private fun trigger(type: String, vararg titles: String) = """{"type": "$type", "config": {"includedPackages": null, "excludedPackages": null},
        "behavior": {"minIntervalHours": 0}, "templates": [${titles.joinToString { template(it) }}]}"""
    /**
     * Port 0 lets the server pick a free port, which url() reports. The triggers array is the same
     * for every test, and testGroupData is answered as null.
     */
    private val server = MagicPushApiServer(0,
        "[${trigger("charge_connected", "Charging 1", "Charging 2")}, ${trigger("app_uninstall", "%{appName} is gone")}]", null)

    /**
     * If the title extra is missing, toString() gives "null" rather than failing.
     */
    private fun title(notification: Notification) = notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString()

    /**
     * Returns only the states of the last worker run, the trigger worker itself.
     */
    private fun runTrigger(worker: Class<*>): List<WorkInfo.State> {
        Host.idle()
        Host.runWork(app, WorkerPushTriggerDetect::class.java)
        Host.runWork(app, UpdateTriggersWorker::class.java)
        return Host.runWork(app, worker)
    }

    private fun charge() = app.sendBroadcast(Intent(Intent.ACTION_POWER_CONNECTED))

    @Before
    fun setUp() {
        Host.newProcess()
        Host.testWorkManager(app)
        Host.online(true)
        Prefs.saveToken(app, "token-7")
        MagicEntryPoint()
            .applyLogentriesPoint("https://logs.example.invalid/")
            .applyMagicPoint(server.url())
            .setAppVersionCode(5)
            .applyReceivers(app)
    }

    @After
    fun tearDown() {
        server.stop()
        Host.online(false)
    }

    @Test
    fun chargeBroadcastShowsTheServersTemplatesInTurn() {
        charge()
        // The first charge's worker is expected to finish with exactly one SUCCEEDED state.
        assertEquals(listOf(WorkInfo.State.SUCCEEDED), runTrigger(BatteryChargeWorker::class.java))
        charge()
        runTrigger(BatteryChargeWorker::class.java)

        // The titles are sorted so the check does not depend on the order of the notification
        // list; both templates are expected after two charges.
        assertEquals(listOf("Charging 1", "Charging 2"), Host.notifications(app).map(::title).sorted())
        assertEquals("AN_Message_charge_connected", Host.notifications(app).first().channelId)
        // The version code 5 given in setUp reaches the register_device body as the string "5".
        assertEquals("5", server.devices.first()["appVersion"].asString)
        Host.runWork(app, SendAnalyticsWorker::class.java)
        assertTrue(Host.logs("MagicPushLogs =>").any { it.contains("\"label\":\"pushTriggerDetect\"") && it.contains("AN_battery_charge") })
    }

    @Test
    fun removedAppIsNamedInItsPush() {
        // The package: URI carries the removed package name, which is expected to replace
        // %{appName} in the title.
        app.sendBroadcast(Intent(Intent.ACTION_PACKAGE_REMOVED, Uri.parse("package:com.example.gone")))
        runTrigger(WorkerUninstall::class.java)

        assertEquals("com.example.gone is gone", title(Host.notifications(app).single()))
    }

    @Test
    fun pausedAppDeclinesWithItsReason() {
        PausedTimeRepositoryFactory.create(app).pauseNotificationsForHours(1f)
        charge()
        runTrigger(BatteryChargeWorker::class.java)
        Thread.sleep(300)

        assertTrue(Host.notifications(app).isEmpty())
        Host.runWork(app, SendAnalyticsWorker::class.java)
        val decline = Host.logs("MagicPushLogs =>").single { it.contains("pushTriggerShowDecline") }
        // The assertion message is the log line itself. "Charging 1" shows the declined push was
        // built from the first template.
        assertTrue(decline, decline.contains("\"declineReason\":\"pauseForHours\"") && decline.contains("Charging 1"))
    }

    @Test
    fun offlinePushWaitsForTheNetworkAndIsReplayedOnConnectivity() {
        // Going offline before the charge is meant to hold the push back instead of showing it.
        Host.online(false)
        charge()
        runTrigger(BatteryChargeWorker::class.java)
        assertTrue(Host.notifications(app).isEmpty())

        Host.online(true)
        // After going back online, this connectivity broadcast is what should start the replay.
        app.sendBroadcast(Intent("android.net.conn.CONNECTIVITY_CHANGE"))
        Host.idle()
        Thread.sleep(300)
        assertEquals(listOf(WorkInfo.State.SUCCEEDED), Host.runWork(app, UnlockWorker::class.java))
        Host.runWork(app, BatteryChargeWorker::class.java)
        // Only one notification, from the first template, is expected after the replay.
        assertEquals("Charging 1", title(Host.notifications(app).single()))
    }

    @Test
    fun pushesStoredForUnlockAreShownAfterUserPresent() {
        val keyguard = shadowOf(app.getSystemService(KeyguardManager::class.java))
        // showAfterUnlockSeconds "0" asks for this FCM push to wait for the next unlock; the
        // service is built through Robolectric so it has a context.
        Robolectric.buildService(FirebasePushReceiver::class.java).create().get().onMessageReceived(
            RemoteMessage.Builder("sender@fcm.googleapis.com").setData(mapOf("title" to "Later", "body" to "b",
                "collapseId" to "p9", "showAfterUnlockSeconds" to "0")).build())
        Host.runWork(app, MassNotificationWorker::class.java)
        Host.runWork(app, DelayConditionWorker::class.java)
        // The keyguard is locked so the charge push is held back too.
        keyguard.setKeyguardLocked(true)
        charge()
        runTrigger(BatteryChargeWorker::class.java)
        assertTrue(Host.notifications(app).isEmpty())

        keyguard.setKeyguardLocked(false)
        app.sendBroadcast(Intent(Intent.ACTION_USER_PRESENT))
        Host.idle()
        Host.runWork(app, UnlockWorker::class.java)
        Host.runWork(app, MessageHandler::class.java)
        // A second user-present broadcast follows the handler run, and both pushes are expected
        // only after it.
        app.sendBroadcast(Intent(Intent.ACTION_USER_PRESENT))
        Host.idle()

        assertEquals(listOf("Charging 1", "Later"), Host.notifications(app).map(::title).sorted())
        // The push database is read on the IO dispatcher and must be empty once both stored pushes
        // are shown.
        assertTrue(runBlocking(Dispatchers.IO) { !PushDatabase(app, "push-database").hasData() })
    }

    @Test
    fun bottomSheetAndFullScreenShowTheTextReportAndCloseWhenCollapsed() {
        // BOTTOM_SCREEN display with collapseId "c", which the success logs checked at the end
        // must carry.
        val config = MessageConfig("flow", "Title", "Battery is charging", "", "Open", false, Display.BOTTOM_SCREEN,
            0f, "c", 1, 2, null, null, null)
        MediumNotification.run(app, WrappedMessageConfig(config, "AN_Message_charge_connected"))
        BigNotification.run(app, WrappedMessageConfig(config, "AN_Message_charge_connected"))

        // Each screen is paired with the id of its own bottom-sheet view. Started activities come
        // out in the order they were started, big first.
        for ((screen, sheet) in listOf(BigNotification::class.java to R.id.bottomSheet, MediumNotification::class.java to R.id.bottomSheetBottomDialog)) {
            // The intent goes through a parcel so that reading the WrappedMessageConfig extra
            // works as it would on a device.
            val intent = delivered(shadowOf(app).nextStartedActivity)
            assertEquals(screen.name, intent.component?.className)
            val activity = Robolectric.buildActivity(screen, intent).setup().get()
            assertEquals("Battery is charging", activity.findViewById<TextView>(R.id.textView).text.toString())
            // Idling one second of looper time lets the sheet settle before it is collapsed. The
            // next idle lets the collapse finish the activity.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            BottomSheetBehavior.from(activity.findViewById<View>(sheet)).state = BottomSheetBehavior.STATE_COLLAPSED
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            assertTrue(activity.isFinishing)
        }
        Thread.sleep(300)
        Host.runWork(app, SendAnalyticsWorker::class.java)
        // One success log per screen is expected, so two in all.
        assertEquals(2, Host.logs("MagicPushLogs =>").count { it.contains("\"label\":\"pushTriggerShowSuccess\"") && it.contains("Battery is charging")
            && it.contains("\"collapseId\":\"c\"") && it.contains("\"templateId\":2") })
    }

    /** The intent as the system hands it to the started screen: written to a parcel and read back. */
    private fun delivered(intent: Intent): Intent {
        val parcel = Parcel.obtain()
        parcel.writeParcelable(intent, 0)
        // Rewinds to the start; without it the read would begin after the written intent.
        parcel.setDataPosition(0)
        // The extras class loader lets the intent's extras hold a WrappedMessageConfig when they
        // are read. The parcel is recycled only after the read.
        return parcel.readParcelable<Intent>(Intent::class.java.classLoader)!!
            .apply { setExtrasClassLoader(WrappedMessageConfig::class.java.classLoader) }.also { parcel.recycle() }
    }
}
