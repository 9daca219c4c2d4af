/*
 * Tests the React Native native modules through a real ReactApplicationContext. The MagicPush,
 * switcher, OneSignal and Tenjin modules are created from their packages and looked up by name.
 * Events sent to JavaScript are read back from reactContext.emitted, promise outcomes are captured
 * by RecordedPromise, and usage access is switched through the AppOpsManager shadow. setUp resets
 * process state, WorkManager, MagicPush's open listeners and usage access before each test.
 */
package magic.solutions.foregroundmenu.reactHelpers

import android.app.Activity
import android.app.AppOpsManager
import android.app.Application
import android.content.Intent
import android.os.Looper
import android.os.Process
import android.provider.Settings
import androidx.test.core.app.ApplicationProvider
import com.facebook.react.bridge.NativeModule
import com.facebook.react.bridge.Promise
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.WritableNativeMap
import com.soltevex.TenjinWrapperPackage
import com.soltevex.attributionChain.AttributionSharedPrefs
import com.soltevex.attributionChain.TenjinWrapper
import com.tenjin.android.TenjinSDK
import java.time.Duration
import java.util.concurrent.TimeUnit
import magic.solutions.foregroundmenu.Host
import magic.solutions.foregroundmenu.magicpush.handler.NotifyOpenHandler
import magic.solutions.foregroundmenu.magicpush.rn.MagicPush
import magic.solutions.foregroundmenu.permission.StatPermission
import magic.solutions.foregroundmenu.support.onesignal.OneSignalCustom
import magic.solutions.foregroundmenu.switcher.SettingPromptActivity
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ReactModulesTest {
    private val app: Application = ApplicationProvider.getApplicationContext()
    /**
     * One context is shared by every module in a test, and the events they emit are recorded on
     * it.
     */
    private val reactContext = ReactApplicationContext(app)
    /**
     * Modules from both packages are keyed by name. associateBy keeps the last module when two
     * share a name.
     */
    private val modules: Map<String, NativeModule> =
        (MagicPushPackage().createNativeModules(reactContext) + TenjinWrapperPackage().createNativeModules(reactContext))
            .associateBy { it.name }

    /**
     * Records every resolve and reject in call order, so a test can check values and failures
     * together.
     */
    private class RecordedPromise : Promise {
        val results = mutableListOf<Any?>()
        override fun resolve(value: Any?) { results += value }
        override fun reject(throwable: Throwable) { results += throwable }
    }

    /**
     * Keeps only the events with the given name and turns each payload into a HashMap, so it can
     * be compared with plain maps.
     */
    private fun emitted(event: String) = reactContext.emitted.filter { it.key == event }
        .map { (it.value as WritableNativeMap).toHashMap() }

    /** The device's usage-access switch for this app (off: its default mode). */
    private fun usageAccess(mode: Int) = shadowOf(app.getSystemService(AppOpsManager::class.java))
        .setMode(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), app.packageName, mode)

    @Before
    fun setUp() {
        Host.newProcess()
        Host.testWorkManager(app)
        // Clears any open listeners registered by an earlier test, so they cannot receive this
        // test's opens.
        MagicPush.cleanOpenListeners()
        usageAccess(AppOpsManager.MODE_DEFAULT)
    }

    @Test
    fun magicPushModuleEmitsCachedTokenThenOpensUntilTheHostIsDestroyed() {
        // The token is cached before any JavaScript subscribes.
        MagicPush.cacheRefreshToken("token-9", "idfa-9")
        (modules.getValue("MagicPushModule") as MagicPushModule).subscribeEvents()
        // Subscribing replays the cached token at once, as a single refreshToken event.
        assertEquals(listOf(mapOf("token" to "token-9", "idfa" to "idfa-9")), emitted("MagicPush-refreshToken"))

        // The open event renames the extras: collapseId becomes id and body becomes message, while
        // title and mailingId keep their names.
        val tap = Intent(app, NotifyOpenHandler::class.java).putExtra("collapseId", "p3").putExtra("title", "Sale")
            .putExtra("body", "Today only").putExtra("mailingId", "44")
        Robolectric.buildActivity(NotifyOpenHandler::class.java, tap).create()
        assertEquals(listOf(mapOf("id" to "p3", "title" to "Sale", "message" to "Today only", "mailingId" to "44")),
            emitted("MagicPush-remoteNotificationOpened"))

        // After the host is destroyed, later opens are not emitted, so the count stays at one.
        reactContext.onHostDestroy()
        Robolectric.buildActivity(NotifyOpenHandler::class.java, tap).create()
        assertEquals(1, emitted("MagicPush-remoteNotificationOpened").size)
    }

    @Test
    fun switcherChecksAndRequestsUsageAccess() {
        val switcher = modules.getValue("MSSwitcherModule") as SwitcherModule
        val check = RecordedPromise()
        // Without usage access the check rejects with a Throwable instead of resolving false.
        switcher.checkStatPermission(check)
        assertTrue(check.results.single() is Throwable)

        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        // requestPermission starts the settings screen from this resumed activity.
        reactContext.onHostResume(activity)
        val request = RecordedPromise()
        switcher.requestPermission("Usage access", "Turn it on for this app", request)
        val settings = shadowOf(activity).nextStartedActivityForResult
        assertEquals(Settings.ACTION_USAGE_ACCESS_SETTINGS, settings.intent.action)
        // Settings is opened for a result with request code 148, which the onActivityResult call
        // below must match.
        assertEquals(148, settings.requestCode)
        // Advancing the main looper by 800 ms lets the delayed prompt start on top of the settings
        // screen, showing the given text.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(800))
        val prompt = shadowOf(activity).nextStartedActivity
        assertEquals(SettingPromptActivity::class.java.name, prompt.component?.className)
        assertEquals("Turn it on for this app", prompt.getStringExtra("text"))

        usageAccess(AppOpsManager.MODE_ALLOWED)
        // Returning with code 148 after access has been granted resolves the pending request with
        // true.
        reactContext.onActivityResult(activity, 148, Activity.RESULT_OK, null)
        assertEquals(listOf<Any?>(true), request.results)
        switcher.checkStatPermission(check)
        // The same check promise now resolves true, so its results hold the earlier failure
        // followed by true.
        assertEquals(true, check.results.last())
    }

    @Test
    fun usageAccessPollingStopsOnceGranted() {
        // The activity only hosts the request.
        val permission = StatPermission("Usage access", "Turn it on for this app", Robolectric.buildActivity(Activity::class.java).setup().get())
        permission.requestPermission()
        usageAccess(AppOpsManager.MODE_ALLOWED)
        // Polling runs on permission.service. Once access is granted, that executor must shut down
        // within five seconds.
        assertTrue(permission.service.awaitTermination(5, TimeUnit.SECONDS))
    }

    @Test
    fun oneSignalOpenCachedBeforeJavaScriptIsEmittedOnceItCalls() {
        // The open arrives before JavaScript has called in, so nothing is emitted yet.
        OneSignalCustom.getInstance().handleNotificationOpen(JSONObject().put("screen", "offers").put("count", 2))
        assertTrue(reactContext.emitted.isEmpty())

        (modules.getValue("MSOneSignalCustomModule") as OneSignalCustomModule).oneSignalCalled()
        // oneSignalCalled emits the cached payload once, with value types kept (count stays the
        // integer 2), and then clears the cache.
        assertEquals(listOf(mapOf("screen" to "offers", "count" to 2)), emitted("OneSignal-remoteNotificationOpened"))
        assertEquals(null, OneSignalCustom.getInstance().cacheNotification)
    }

    @Test
    fun tenjinLogsEventsAndKeepsTheAttribution() {
        (modules.getValue("TenjinWrapperModule") as com.soltevex.TenjinWrapperModule).logEvent("purchase")
        // The event is recorded on the Tenjin instance for this SDK key.
        assertEquals(listOf("purchase"), TenjinSDK.getInstance(app, "YOUR_TENJIN_SDK_KEY").events)

        val answers = mutableListOf<Pair<Map<String, String>, Boolean>>()
        // AttributionSharedPrefs keeps the attribution across the two initialize calls.
        val wrapper = TenjinWrapper(app, "key-1", AttributionSharedPrefs(app))
        wrapper.initialize { info, fresh -> answers += info to fresh }
        // There is no attribution yet, so the callback has not been called.
        assertTrue(answers.isEmpty())
        TenjinSDK.setAttributionInfo(mapOf("campaign_name" to "Summer"))
        TenjinSDK.setAttributionInfo(mapOf("campaign_name" to "Other"))
        wrapper.initialize { info, fresh -> answers += info to fresh }

        // The first answer comes straight from the SDK with fresh true. The second repeats the
        // saved Summer with fresh false, and the later Other never replaces it.
        assertEquals(listOf(mapOf("campaign_name" to "Summer") to true, mapOf("campaign_name" to "Summer") to false), answers)
        // Both initialize calls connect to the SDK, even when the answer comes from the saved
        // attribution.
        assertEquals(2, TenjinSDK.getInstance(app, "key-1").connects)
    }
}
