/*
 * Covers the foreground menu notification: how runWithAction shows it, how hiding stops it, and
 * how a restart job, boot, a power-save change or a high-priority push brings it back. Each test
 * sets remote config values, calls NotificationStarterStopper and idles the main looper. It then
 * takes the next started-service intent and builds ForegroundNotification with it, so the
 * foreground notification that Android would show can be read. The restart and keep-alive jobs are
 * observed through the test WorkManager.
 */
package magic.solutions.foregroundmenu.service

import android.app.Application
import android.app.Notification
import android.content.Intent
import android.os.Bundle
import android.os.PowerManager
import android.widget.FrameLayout
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.testing.WorkManagerTestInitHelper
import com.google.firebase.messaging.RemoteMessage
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import magic.solutions.foregroundmenu.Host
import magic.solutions.foregroundmenu.MagicEntryPoint
import magic.solutions.foregroundmenu.R
import magic.solutions.foregroundmenu.fcm.presentation.FirebasePushReceiver
import magic.solutions.foregroundmenu.reactHelpers.NotificationStarterStopper
import magic.solutions.foregroundmenu.service.foreground.ForegroundNotification
import magic.solutions.foregroundmenu.service.restarter.KeepAliveManager
import magic.solutions.foregroundmenu.service.restarter.RestartTask
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ForegroundMenuTest {
    private val app: Application = ApplicationProvider.getApplicationContext()

    /**
     * Arguments for the SCAN menu: the app2 style, a health value shown as a percentage, the boost
     * label and a badge flag.
     */
    private fun scanArgs() = Bundle().apply {
        putString("appStyle", "app2")
        putInt("healthPercent", 57)
        putString("boostLabel", "Speed up")
        putBoolean("cleanBadge", true)
    }

    /** Android's part: the started service comes up with the intent it was started with. */
    private fun startedMenu(): Notification? {
        // Returns null when no service was started, so a test can assert that no menu came up.
        val intent = shadowOf(app).nextStartedService ?: return null
        assertEquals(ForegroundNotification::class.java.name, intent.component?.className)
        // Running create and then one start command with start id 1 delivers the intent the way
        // Android would.
        val service = Robolectric.buildService(ForegroundNotification::class.java, intent).create().startCommand(0, 1).get()
        Host.idle()
        val shadow = shadowOf(service)
        // Only a foreground notification with id 776 counts as the menu; any other id gives null.
        return if (shadow.lastForegroundNotificationId == 776) shadow.lastForegroundNotification else null
    }

    private fun text(notification: Notification, id: Int): String =
        notification.contentView.apply(app, FrameLayout(app)).findViewById<TextView>(id).text.toString()

    /**
     * Restart jobs are looked up by the tag equal to RestartTask's class name.
     */
    private fun restartWork() = WorkManager.getInstance(app).getWorkInfosByTag(RestartTask::class.java.name).get()

    @Before
    fun setUp() {
        Host.newProcess()
        Host.testWorkManager(app)
        Host.launcherActivity(app)
    }

    @Test
    fun runWithActionShowsTheScanMenuAndHideStopsIt() {
        // With silent mode off, the menu is shown straight away.
        FirebaseRemoteConfig.setServerValues(mapOf("AN_Silent_mode" to "OFF"))
        NotificationStarterStopper.runWithAction(app, scanArgs(), "SCAN")
        Host.idle()

        val menu = startedMenu()!!
        // appStyle app2 selects its own layout, and healthPercent 57 is shown as 57%.
        assertEquals(R.layout.foreground_icons_app2, menu.contentView.layoutId)
        assertEquals("Speed up", text(menu, R.id.boostTextView))
        assertEquals("57%", text(menu, R.id.healthValueView))
        assertEquals("Channel2", menu.channelId)
        // Showing the menu also queues a restart job.
        assertTrue(restartWork().any { it.state == WorkInfo.State.ENQUEUED })

        // Hiding stops the service and cancels every job under the keep-alive work name.
        NotificationStarterStopper.hideNotificationMenu(app)
        Host.idle()
        assertEquals(ForegroundNotification::class.java.name, shadowOf(app).nextStoppedService.component?.className)
        assertTrue(WorkManager.getInstance(app).getWorkInfosForUniqueWork(KeepAliveManager.WORK_NAME).get().all { it.state == WorkInfo.State.CANCELLED })
    }

    @Test
    fun silentModeSchedulesTheRestartWhichShowsTheSavedMenu() {
        // With silent mode on, no menu is shown. Exactly one restart job is queued instead.
        FirebaseRemoteConfig.setServerValues(mapOf("AN_Silent_mode" to "ON"))
        NotificationStarterStopper.runWithAction(app, scanArgs(), "SCAN")
        Host.idle()
        assertNull(startedMenu())
        val restart = restartWork().single()
        assertEquals(WorkInfo.State.ENQUEUED, restart.state)

        FirebaseRemoteConfig.setServerValues(mapOf("AN_Silent_mode" to "OFF"))
        // Silent mode is switched off first, then the job's initial delay is marked as met so the
        // test driver lets it run.
        WorkManagerTestInitHelper.getTestDriver(app)!!.setInitialDelayMet(restart.id)
        assertEquals(listOf(WorkInfo.State.SUCCEEDED), Host.runWork(app, RestartTask::class.java))
        Host.idle()
        // The restart shows the menu saved from the earlier call, with the same layout.
        assertEquals(R.layout.foreground_icons_app2, startedMenu()!!.contentView.layoutId)
    }

    @Test
    fun bootRelaunchesTheSavedMenu() {
        FirebaseRemoteConfig.setServerValues(mapOf("AN_Silent_mode" to "OFF"))
        NotificationStarterStopper.runWithAction(app, scanArgs(), "SCAN")
        Host.idle()
        // Takes the first start, so the next started service can only come from the boot
        // broadcast.
        startedMenu()!!

        // The boot intent is restricted to this package, so only this app's receivers get it.
        app.sendBroadcast(Intent(Intent.ACTION_BOOT_COMPLETED).setPackage(app.packageName))
        Host.idle()
        assertEquals(R.layout.foreground_icons_app2, startedMenu()!!.contentView.layoutId)
    }

    @Test
    fun powerSaveModeChangeRestartsTheSavedMenu() {
        FirebaseRemoteConfig.setServerValues(mapOf("AN_Silent_mode" to "OFF"))
        NotificationStarterStopper.runWithAction(app, scanArgs(), "SCAN")
        Host.idle()
        startedMenu()!!
        // The power-save receiver is registered at runtime by applyReceivers, so this call must
        // come before the broadcast.
        MagicEntryPoint().applyReceivers(app)

        app.sendBroadcast(Intent(PowerManager.ACTION_POWER_SAVE_MODE_CHANGED))
        Host.idle()
        assertEquals(R.layout.foreground_icons_app2, startedMenu()!!.contentView.layoutId)
    }

    @Test
    fun highPriorityPushRelaunchesTheSavedMenu() {
        FirebaseRemoteConfig.setServerValues(mapOf("AN_Silent_mode" to "OFF"))
        NotificationStarterStopper.runWithAction(app, scanArgs(), "SCAN")
        Host.idle()
        startedMenu()!!

        val receiver = Robolectric.buildService(FirebasePushReceiver::class.java).create().get()
        // A push without high priority does not restart the menu.
        receiver.onMessageReceived(RemoteMessage.Builder("sender@fcm.googleapis.com").addData("title", "t").build())
        assertNull(shadowOf(app).nextStartedService)
        // With google.priority set to high, the saved menu is started again.
        receiver.onMessageReceived(RemoteMessage.Builder("sender@fcm.googleapis.com")
            .addData("google.priority", "high").addData("title", "t").build())
        assertEquals(R.layout.foreground_icons_app2, startedMenu()!!.contentView.layoutId)
    }

    @Test
    fun healthAndSimpleMenusPostTheirOwn() {
        // AN_Foreground supplies the title and description for the SIMPLE menu.
        FirebaseRemoteConfig.setServerValues(mapOf("AN_Silent_mode" to "OFF",
            "AN_Foreground" to """{"pushFlow": "menu", "title": "Phone check", "description": "All fine"}"""))
        // HEALTH reads health, its message and the button text. The message and value are joined
        // as "Health is 35%".
        NotificationStarterStopper.runWithAction(app, Bundle().apply {
            putInt("health", 35)
            putString("health_message", "Health is")
            putString("button", "Fix")
        }, "HEALTH")
        Host.idle()
        val health = startedMenu()!!
        assertEquals(R.layout.layout_foreground_healthy, health.contentView.layoutId)
        assertEquals("Health is 35%", text(health, R.id.health_foreground_message_text))

        // SIMPLE takes no arguments. Its title and text come from AN_Foreground and go into the
        // standard notification extras rather than a custom view.
        NotificationStarterStopper.runWithAction(app, Bundle(), "SIMPLE")
        Host.idle()
        val simple = startedMenu()!!
        assertEquals("Phone check", simple.extras.getCharSequence(Notification.EXTRA_TITLE).toString())
        assertEquals("All fine", simple.extras.getCharSequence(Notification.EXTRA_TEXT).toString())
    }
}
