/*
 * Robolectric tests that feed FCM data messages to FirebasePushReceiver and follow them through
 * the SDK's workers. The order is MassNotificationWorker, then DelayConditionWorker, then
 * MessageHandler or BigNotificationWorker. EventRequest reports to a local MagicPushApiServer, and
 * SendAnalyticsWorker writes decline events to the log. Before each test the holders are reset, a
 * synchronous WorkManager and a launcher activity are installed, the SDK is pointed at the local
 * server and LogEntries, a token is saved and the app is marked dismissed. Each test runs the
 * worker classes in that order and asserts on the notifications, server events or logs; the server
 * is stopped afterwards.
 */
package magic.solutions.foregroundmenu.fcm

import android.app.Application
import android.app.KeyguardManager
import android.app.Notification
import android.os.Build
import android.widget.FrameLayout
import androidx.test.core.app.ApplicationProvider
import androidx.work.WorkInfo
import com.google.firebase.messaging.RemoteMessage
import magic.solutions.foregroundmenu.Host
import magic.solutions.foregroundmenu.MagicEntryPoint
import magic.solutions.foregroundmenu.PhonyService
import magic.solutions.foregroundmenu.R
import magic.solutions.foregroundmenu.analytics.SendAnalyticsWorker
import magic.solutions.foregroundmenu.fcm.presentation.FirebasePushReceiver
import magic.solutions.foregroundmenu.lifecycle.AppLifeCycleHelper
import magic.solutions.foregroundmenu.magicpush.entity.MagicPushNotificationContext
import magic.solutions.foregroundmenu.magicpush.handler.NotifyOpenHandler
import magic.solutions.foregroundmenu.magicpush.rn.IMPNotificationEvent
import magic.solutions.foregroundmenu.magicpush.rn.MagicPush
import magic.solutions.foregroundmenu.magicpush.unlock.PushDatabase
import magic.solutions.foregroundmenu.magicpush.utils.Prefs
import magic.solutions.foregroundmenu.magicpush.web.worker.EventRequest
import magic.solutions.foregroundmenu.magicpush.worker.DelayConditionWorker
import magic.solutions.foregroundmenu.notification.big.presentation.BigNotificationWorker
import magic.solutions.foregroundmenu.notification.mass.MassNotificationWorker
import magic.solutions.foregroundmenu.notification.mass.MessageHandler
import magic.solutions.foregroundmenu.pausedtime.data.PausedTimeRepositoryFactory
import magicpushapi.MagicPushApiServer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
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
class FcmPushTest {
    private val app: Application = ApplicationProvider.getApplicationContext()
    private val server = MagicPushApiServer(0, "[]", null)
    /**
     * The title and body hold %{brand} and %{osVersion}, which the shown notification must carry
     * as Build.MANUFACTURER and Build.VERSION.RELEASE. The collapseId is what the unlock store is
     * later read by.
     */
    private val simplePush = mapOf("title" to "Hi from %{brand}", "body" to "Android %{osVersion}",
        "collapseId" to "push-1", "mailingId" to "12", "templateId" to "7", "pushFlow" to "promo")

    private fun receive(data: Map<String, String>) {
        // Builds and creates the service the way the system would, and delivers one message to it.
        // Each message gets a new service instance.
        val service = Robolectric.buildService(FirebasePushReceiver::class.java).create().get()
        service.onMessageReceived(RemoteMessage.Builder("sender@fcm.googleapis.com").setData(data).build())
    }

    @Before
    fun setUp() {
        Host.newProcess()
        Host.testWorkManager(app)
        Host.launcherActivity(app)
        MagicEntryPoint().applyMagicPoint(server.url()).applyLogentriesPoint("https://logs.example.invalid/")
        Prefs.saveToken(app, "token-5")
        // Marks the app as not in the foreground. The last test switches this with onAppResumed to
        // get a showOnlyIfAppClosed decline.
        AppLifeCycleHelper.onAppDismissed()
    }

    @After
    fun tearDown() = server.stop()

    @Test
    fun dataPushIsShownDecodedOnceAndReportedToTheServer() {
        // The same push is delivered twice. Both copies reach MessageHandler and both report an
        // impression, yet only one notification is showing afterwards.
        receive(simplePush)
        receive(simplePush)
        Host.runWork(app, MassNotificationWorker::class.java)
        Host.runWork(app, DelayConditionWorker::class.java)
        assertEquals(listOf(WorkInfo.State.SUCCEEDED, WorkInfo.State.SUCCEEDED), Host.runWork(app, MessageHandler::class.java))

        val notification = Host.notifications(app).single()
        assertEquals("Hi from ${Build.MANUFACTURER}", notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString())
        assertEquals("Android ${Build.VERSION.RELEASE}", notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString())
        assertEquals("Service_message", notification.channelId)
        Host.runWork(app, EventRequest::class.java)
        // There are two impressions, one for each delivery, and each carries the push's mailingId.
        assertEquals(listOf("impression", "impression"), server.events.map { it["event"].asString })
        assertEquals("12", server.events.first()["mailingId"].asString)
    }

    @Test
    fun bigPushShowsItsViewAndTheHideButtonCancelsIt() {
        receive(mapOf("display" to "bigFromTop", "title" to "Battery", "body" to "Charge it", "icon" to "https://icons.example.invalid/a.png",
            "buttonPrimaryText" to "Open", "buttonSecondaryText" to "Later", "pushFlow" to "big", "mailingId" to "3"))
        Host.runWork(app, MassNotificationWorker::class.java)
        Host.runWork(app, DelayConditionWorker::class.java)
        // The keyguard is locked before the worker runs. The test then expects the notification's
        // full-screen intent to target PhonyService.
        shadowOf(app.getSystemService(KeyguardManager::class.java)).setKeyguardLocked(true)
        assertEquals(listOf(WorkInfo.State.SUCCEEDED), Host.runWork(app, BigNotificationWorker::class.java))

        val notification = Host.notifications(app).single()
        assertEquals(PhonyService::class.java.name, shadowOf(notification.fullScreenIntent).savedIntent.component?.className)
        val view = notification.contentView
        assertEquals(R.layout.notification_charging_improver, view.layoutId)
        // apply inflates the RemoteViews into a real view, so the button's text can be read and
        // its click fired.
        val shown = view.apply(app, FrameLayout(app))
        assertEquals("Later", shown.findViewById<android.widget.TextView>(R.id.notificationChargingImproverButtonSecondary).text.toString())
        shown.findViewById<android.view.View>(R.id.notificationChargingImproverButtonSecondary).performClick()
        // The click's handling is posted to the looper, and idling lets it cancel the
        // notification.
        Host.idle()
        assertTrue(Host.notifications(app).isEmpty())
    }

    @Test
    fun pushForAfterUnlockIsStoredAndNotShown() {
        // With showAfterUnlockSeconds set, DelayConditionWorker ends FAILED. The push is then kept
        // in the database instead of shown.
        receive(simplePush + ("showAfterUnlockSeconds" to "5"))
        Host.runWork(app, MassNotificationWorker::class.java)

        assertEquals(listOf(WorkInfo.State.FAILED), Host.runWork(app, DelayConditionWorker::class.java))
        assertTrue(Host.notifications(app).isEmpty())
        // The database is read on Dispatchers.IO, away from the test's thread.
        assertEquals("push-1", runBlocking(Dispatchers.IO) { PushDatabase(app, "push-database").getOldestPush()["collapseId"] })
    }

    @Test
    fun openedPushReachesTheListenerTheServerAndTheApp() {
        val opened = mutableListOf<MagicPushNotificationContext>()
        MagicPush.setEventsListener(object : IMPNotificationEvent {
            override fun onNotificationOpened(result: MagicPushNotificationContext) { opened += result }
            override fun onTokenRefresh(token: String, idfa: String) = Unit
        })
        receive(simplePush)
        Host.runWork(app, MassNotificationWorker::class.java)
        Host.runWork(app, DelayConditionWorker::class.java)
        Host.runWork(app, MessageHandler::class.java)
        Host.runWork(app, EventRequest::class.java)

        // The notification's tap intent must target NotifyOpenHandler.
        val tap = shadowOf(Host.notifications(app).single().contentIntent).savedIntent
        assertEquals(NotifyOpenHandler::class.java.name, tap.component?.className)
        // Creating NotifyOpenHandler with the tap intent plays the user's tap. It calls the
        // listener, starts the launcher activity with the mailingId, and leads to a click event.
        Robolectric.buildActivity(NotifyOpenHandler::class.java, tap).create()

        // The listener gets the title as it was sent, with the tag not decoded.
        assertEquals("Hi from %{brand}", opened.single().title)
        val launched = shadowOf(app).nextStartedActivity
        assertEquals("${app.packageName}.MainActivity", launched.component?.className)
        assertEquals("12", launched.getStringExtra("mailingId"))
        Host.runWork(app, EventRequest::class.java)
        assertEquals("click", server.events.last()["event"].asString)
    }

    @Test
    fun pausedOrForegroundAppDeclinesWithItsReason() {
        // A one-hour pause blocks the first push. onAppResumed then puts the app in the foreground
        // before the second push arrives.
        PausedTimeRepositoryFactory.create(app).pauseNotificationsForHours(1f)
        receive(simplePush)
        Host.runWork(app, MassNotificationWorker::class.java)
        AppLifeCycleHelper.onAppResumed()
        receive(simplePush)
        Host.runWork(app, MassNotificationWorker::class.java)

        // Neither push reached DelayConditionWorker, because both were declined earlier, so
        // runWork finds no work.
        assertTrue(Host.runWork(app, DelayConditionWorker::class.java).isEmpty())
        Host.runWork(app, SendAnalyticsWorker::class.java)
        val declines = Host.logs("MagicPushLogs =>").filter { it.contains("firebasePushShowDecline") }
        // One decline for each push, told apart by the reason written into the logged line.
        assertEquals(2, declines.size)
        assertTrue(declines.any { it.contains("\"declineReason\":\"pauseForHours\"") })
        assertTrue(declines.any { it.contains("\"declineReason\":\"showOnlyIfAppClosed\"") })
    }
}
