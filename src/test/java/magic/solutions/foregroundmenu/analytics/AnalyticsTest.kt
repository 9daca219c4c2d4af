/*
 * Robolectric tests that send one analytics event through a hand-built SendAnalyticsDataUseCase
 * and check what reaches LogEntries. Each test resets the SDK's process-wide holders, installs a
 * synchronous WorkManager and sets the LogEntries endpoint through MagicEntryPoint. It then
 * invokes the use case, drives SendAnalyticsWorker with Host.runWork and reads the lines logged
 * under "MagicPushLogs =>". The tests expect the LogEntries line only after that worker has run,
 * and they expect the worker's end state to show whether the endpoint allowed a send.
 */
package magic.solutions.foregroundmenu.analytics

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import androidx.work.WorkInfo
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.gson.Gson
import kotlinx.coroutines.runBlocking
import magic.solutions.foregroundmenu.Host
import magic.solutions.foregroundmenu.MagicEntryPoint
import magic.solutions.foregroundmenu.analytics.di.SendAnalyticsModule
import magic.solutions.foregroundmenu.analytics.domain.entity.AnalyticsData
import magic.solutions.foregroundmenu.analytics.domain.usecase.SendAnalyticsDataUseCase
import magic.solutions.foregroundmenu.analytics.impl.entity.FirebaseAnalyticsSender
import magic.solutions.foregroundmenu.analytics.impl.entity.LogentriesAnalyticsSender
import magic.solutions.foregroundmenu.log.logenrties.LogEntriesApiWrapper
import magic.solutions.foregroundmenu.log.usecase.base.GetAndroidIdUseCase
import magic.solutions.foregroundmenu.log.usecase.base.GetApiVersionUseCase
import magic.solutions.foregroundmenu.log.usecase.base.GetAppVersionNameUseCase
import magic.solutions.foregroundmenu.log.usecase.base.GetBaseAnalyticsMessageUseCase
import magic.solutions.foregroundmenu.log.usecase.base.GetLocaleUseCase
import magic.solutions.foregroundmenu.log.usecase.base.GetOsNameUseCase
import magic.solutions.foregroundmenu.referrer.data.ReferrerStorage
import magic.solutions.foregroundmenu.referrer.di.ReferrerModule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AnalyticsTest {
    private val app: Context = ApplicationProvider.getApplicationContext()

    /** The graph that the SDK's components build for SendAnalyticsDataUseCase. */
    private fun sendAnalyticsData(): SendAnalyticsDataUseCase {
        val gson = Gson()
        // ReferrerStorage is passed to GetAndroidIdUseCase, so the base message's android id comes
        // from this storage.
        val storage = ReferrerStorage(ReferrerModule().provideReferrerSharedPreferences(app), gson)
        val baseMessage = GetBaseAnalyticsMessageUseCase(GetAndroidIdUseCase(app, storage),
            GetAppVersionNameUseCase(app), GetOsNameUseCase(), GetApiVersionUseCase(), GetLocaleUseCase())
        // Both senders go into the repository that the module provides. These tests check only the
        // LogEntries side.
        return SendAnalyticsDataUseCase(SendAnalyticsModule().provideRepository(
            FirebaseAnalyticsSender(TrackerWrapper(FirebaseAnalytics.getInstance(app))),
            LogentriesAnalyticsSender(LogEntriesApiWrapper(app, gson), baseMessage)))
    }

    /**
     * One event that fills every field the assertions read. variantItemId 7 is expected back under
     * test_variant_item_id as 7.0, because Gson reads untyped JSON numbers into a Map as Double.
     */
    private val data = AnalyticsData(
        firebaseEvent = "AN_test_event",
        logentriesLabel = "testLabel",
        mailingId = "m1",
        declineReason = "pauseForHours",
        variantItemId = 7,
    )

    @Before
    fun setUp() {
        // The reset comes first, so the holders are rebuilt on this test's application. The
        // synchronous WorkManager that follows is what runWork drives.
        Host.newProcess()
        Host.testWorkManager(app)
    }

    @Test
    fun eventIsWrittenToLogEntriesWithTheDataFields() {
        // A non-empty endpoint lets the worker write its line. The .invalid host is reserved and
        // never resolves, and the test reads the log instead of any network result.
        MagicEntryPoint().applyLogentriesPoint("https://logs.example.invalid/")
        runBlocking { sendAnalyticsData()(data) }

        // single also checks that exactly one worker was enqueued for the event.
        assertEquals(WorkInfo.State.SUCCEEDED, Host.runWork(app, SendAnalyticsWorker::class.java).single())
        val line = Host.logs("MagicPushLogs =>").single()
        @Suppress("UNCHECKED_CAST")
        val event = Gson().fromJson(line, Map::class.java) as Map<String, Any?>
        // the base message first, in its order, then the data's non-null fields only
        assertEquals(listOf("label", "androidId", "appVersion", "osName", "apiVersion", "locale"), event.keys.take(6))
        assertEquals("testLabel", event["label"])
        assertEquals("m1", event["mailingId"])
        assertEquals("pauseForHours", event["declineReason"])
        assertEquals(7.0, event["test_variant_item_id"])
        // Fields that the data left null, or never had, must be absent from the line rather than
        // written as null.
        assertFalse(event.containsKey("sequenceId"))
        assertFalse(event.containsKey("token"))
    }

    @Test
    fun withoutEndpointNothingIsWrittenAndTheWorkerRetries() {
        MagicEntryPoint().applyLogentriesPoint("")
        runBlocking { sendAnalyticsData()(data) }

        // runWork stops once the work is ENQUEUED with at least one attempt behind it. Ending in
        // ENQUEUED therefore means the worker asked for a retry.
        assertEquals(WorkInfo.State.ENQUEUED, Host.runWork(app, SendAnalyticsWorker::class.java).single())
        assertTrue(Host.logs("MagicPushLogs =>").isEmpty())
    }

    @Test
    fun dataWithoutLabelIsNotSentToLogEntries() {
        MagicEntryPoint().applyLogentriesPoint("https://logs.example.invalid/")
        // Without a label no SendAnalyticsWorker is enqueued, so runWork finds no work and returns
        // an empty list.
        runBlocking { sendAnalyticsData()(data.copy(logentriesLabel = null)) }

        assertTrue(Host.runWork(app, SendAnalyticsWorker::class.java).isEmpty())
    }
}
