/*
 * Runs the MagicPush network code against a local MagicPushApiServer. It covers device
 * registration after a new FCM token, trigger downloads with their cache, and the analytics events
 * that report them. setUp resets process state, installs a test WorkManager and points the entry
 * point at the server's URL. Each test then runs the queued workers itself through Host.runWork,
 * so no network work happens until the test asks for it. The server records the devices it
 * receives and the authorization headers it sees, and the assertions read from those records.
 */
package magic.solutions.foregroundmenu.magicpush

import android.content.Context
import android.provider.Settings
import androidx.test.core.app.ApplicationProvider
import androidx.work.WorkInfo
import androidx.work.WorkManager
import magic.solutions.foregroundmenu.Host
import magic.solutions.foregroundmenu.MagicEntryPoint
import magic.solutions.foregroundmenu.analytics.SendAnalyticsWorker
import magic.solutions.foregroundmenu.fcm.presentation.FirebasePushReceiver
import magic.solutions.foregroundmenu.magicpush.entity.MagicPushNotificationContext
import magic.solutions.foregroundmenu.magicpush.rn.IMPNotificationEvent
import magic.solutions.foregroundmenu.magicpush.rn.MagicPush
import magic.solutions.foregroundmenu.magicpush.utils.Prefs
import magic.solutions.foregroundmenu.magicpush.web.worker.DeviceDataRequest
import magic.solutions.foregroundmenu.magicpush.web.worker.UpdateTriggersWorker
import magicpushapi.MagicPushApiServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MagicPushApiTest {
    private val app: Context = ApplicationProvider.getApplicationContext()
    /**
     * A single charge trigger with one template. The fractional minIntervalHours and the
     * collapseId are checked later to make sure they survive the trip into the cache.
     */
    private val trigger = """{"type": "charge", "config": {"includedPackages": null, "excludedPackages": null},
        "behavior": {"minIntervalHours": 2.5}, "templates": [{"templateId": 4, "variantItemId": 9, "title": "Charging",
        "body": "Battery", "buttonText": "Open", "pushFlow": "flow", "collapseId": "c1", "stylize": false,
        "styleTag": {"backgroundColor": "#000000", "buttonColor": "#111111", "titleColor": "#ffffff",
        "messageColor": "#eeeeee", "buttonTextColor": "#222222"}, "icon": "", "display": "drawer"}]}"""
    /**
     * Built with port 0, the trigger list wrapped as a JSON array, and a second JSON body for the
     * server to answer with.
     */
    private val server = MagicPushApiServer(0, "[$trigger]", """{"id": 3, "variantId": 5, "variantName": "B"}""")

    @Before
    fun setUp() {
        // Runs first in setUp, ahead of the WorkManager and entry point setup.
        Host.newProcess()
        Host.testWorkManager(app)
        // The Android ID is fixed to a known value because registration sends it as idfa, as
        // asserted below.
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "device-id-2")
        // The endpoints must be set before any worker runs. .invalid is a reserved domain that
        // never resolves.
        MagicEntryPoint().applyMagicPoint(server.url()).applyLogentriesPoint("https://logs.example.invalid/")
    }

    @After
    fun tearDown() = server.stop()

    @Test
    fun newTokenRegistersTheDeviceAndThenReachesTheListener() {
        // Collects every token/idfa pair the listener receives, in order.
        val tokens = mutableListOf<Pair<String, String>>()
        MagicPush.setEventsListener(object : IMPNotificationEvent {
            override fun onNotificationOpened(result: MagicPushNotificationContext) = Unit
            override fun onTokenRefresh(token: String, idfa: String) { tokens += token to idfa }
        })
        MagicEntryPoint().setAppVersionCode(42)
        // Builds the service directly and calls onNewToken on it, as FCM does when it issues a
        // token.
        Robolectric.buildService(FirebasePushReceiver::class.java).create().get().onNewToken("token-1")
        Host.idle()
        // onNewToken by itself only queues work, so the listener has heard nothing yet.
        assertTrue(tokens.isEmpty())

        // The DeviceDataRequest is what reaches the server. It must be queued exactly once and
        // succeed.
        assertEquals(listOf(WorkInfo.State.SUCCEEDED), Host.runWork(app, DeviceDataRequest::class.java))
        Host.idle()
        // Exactly one device was registered. Its token and Android ID match the values set above,
        // and version code 42 is sent as the string "42".
        val device = server.devices.single()
        assertEquals("token-1", device["token"].asString)
        assertEquals("device-id-2", device["idfa"].asString)
        assertEquals("42", device["appVersion"].asString)
        // The request carried exactly this fixed Basic authorization value.
        assertEquals("Basic YOUR_BASIC_AUTH_CREDENTIALS", server.authorizations.single())
        // The listener gets the pair only after the request has succeeded.
        assertEquals(listOf("token-1" to "device-id-2"), tokens)
    }

    @Test
    fun triggersAreFetchedOnceIn12HoursAndReported() {
        // A saved token must exist before the trigger update can run.
        Prefs.saveToken(app, "token-3")
        WorkManager.getInstance(app).enqueue(UpdateTriggersWorker.buildOneTimeWorkRequest())
        // The first run fetches the triggers and succeeds.
        assertEquals(listOf(WorkInfo.State.SUCCEEDED), Host.runWork(app, UpdateTriggersWorker::class.java))
        // A second request straight after the first falls inside the 12-hour window.
        // server.devices still holding a single entry afterwards shows that this run did not reach
        // the server again.
        WorkManager.getInstance(app).enqueue(UpdateTriggersWorker.buildOneTimeWorkRequest())
        Host.runWork(app, UpdateTriggersWorker::class.java)

        assertEquals(1, server.devices.size)
        // The cached triggers are stored as JSON under KEY_TRIGGERS. The fractional interval and
        // the collapseId must both be kept.
        val cached = app.getSharedPreferences("triggersSharedPreferences", Context.MODE_PRIVATE).getString("KEY_TRIGGERS", "")!!
        assertTrue(cached, cached.contains("\"minIntervalHours\":2.5") && cached.contains("\"collapseId\":\"c1\""))
        // Running the analytics worker sends the queued events. Exactly one MagicPushLogs line,
        // labelled magicPushConfig, reports the fetch.
        Host.runWork(app, SendAnalyticsWorker::class.java)
        assertTrue(Host.logs("MagicPushLogs =>").single().contains("\"label\":\"magicPushConfig\""))
    }

    @Test
    fun anErrorAnswerFailsTheUpdateAndIsReported() {
        Prefs.saveToken(app, "token-4")
        // From here on the server answers with an error message instead of triggers.
        server.setError("no config for this app")
        WorkManager.getInstance(app).enqueue(UpdateTriggersWorker.buildOneTimeWorkRequest())

        // The worker ends in FAILED instead of being queued to retry.
        assertEquals(listOf(WorkInfo.State.FAILED), Host.runWork(app, UpdateTriggersWorker::class.java))
        Host.runWork(app, SendAnalyticsWorker::class.java)
        // The failure event is labelled magicPushConfigFail and carries the server's error text.
        val line = Host.logs("MagicPushLogs =>").single()
        assertTrue(line, line.contains("\"label\":\"magicPushConfigFail\"") && line.contains("no config for this app"))
        // Nothing is cached on failure: the trigger preferences stay completely empty.
        assertTrue(app.getSharedPreferences("triggersSharedPreferences", Context.MODE_PRIVATE).all.isEmpty())
    }
}
