/*
 * Robolectric tests of the cycle push, which remote config switches on, where each unlock
 * broadcast leads to the big-notification worker showing one notification from the configured
 * asset list. setUp starts a fresh process and a test WorkManager, sets a German locale, serves
 * and activates the remote config, then registers the receivers with four asset paths. tearDown
 * puts the locale back to US. One test expects the titles to take turns over three unlocks. The
 * other expects a pause to stop the push and log a decline.
 */
package magic.solutions.foregroundmenu.trigger

import android.app.Application
import android.app.Notification
import android.content.Intent
import android.widget.FrameLayout
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import java.util.Locale
import magic.solutions.foregroundmenu.Host
import magic.solutions.foregroundmenu.MagicEntryPoint
import magic.solutions.foregroundmenu.R
import magic.solutions.foregroundmenu.analytics.SendAnalyticsWorker
import magic.solutions.foregroundmenu.notification.from_res.presentation.worker.BigNotificationFromResourcesWorker
import magic.solutions.foregroundmenu.pausedtime.data.PausedTimeRepositoryFactory
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class CyclePushTest {
    private val app: Application = ApplicationProvider.getApplicationContext()

    /**
     * single() fails unless exactly one notification is posted; the title is read by inflating the
     * notification's RemoteViews into a throwaway FrameLayout.
     */
    private fun shownTitle(): String = Host.notifications(app).single().contentView.apply(app, FrameLayout(app))
        .findViewById<TextView>(R.id.notificationChargingImproverTitleTextView).text.toString()

    /**
     * The broadcast only reaches the receiver once the looper is idled, and the worker is run by
     * hand.
     */
    private fun unlock() {
        app.sendBroadcast(Intent(Intent.ACTION_USER_PRESENT))
        Host.idle()
        Host.runWork(app, BigNotificationFromResourcesWorker::class.java)
    }

    @Before
    fun setUp() {
        Host.newProcess()
        Host.testWorkManager(app)
        // The expected title "Telefon reinigen" depends on this default locale.
        Locale.setDefault(Locale.GERMAN)
        // 0.0001 hours is 0.36 seconds, so the timeout has passed between the back-to-back unlocks
        // in the test.
        FirebaseRemoteConfig.setServerValues(mapOf("AN_cycle_push" to "true", "AN_cycle_push_timeout_hours" to "0.0001"))
        FirebaseRemoteConfig.getInstance().fetchAndActivate()
        MagicEntryPoint()
            .applyLogentriesPoint("https://logs.example.invalid/")
            .setBigNotificationResources(listOf("push/a.json", "push/no-common.json", "push/missing.json", "push/b.json"))
            .applyReceivers(app)
    }

    /**
     * Sets the default locale back so the German one set in setUp does not carry into later tests.
     */
    @After
    fun tearDown() = Locale.setDefault(Locale.US)

    @Test
    fun unlocksShowTheValidAssetsInTurnInTheDeviceLocale() {
        unlock()
        assertEquals("Telefon reinigen", shownTitle())
        assertEquals("big_notification_from_resources", Host.notifications(app).single().channelId)

        // The third unlock gives the first title again, so the test expects the shown
        // notifications to take turns between two assets.
        unlock()
        assertEquals("Battery check", shownTitle())
        unlock()
        assertEquals("Telefon reinigen", shownTitle())
    }

    @Test
    fun pausedAppDeclinesTheCyclePush() {
        // The pause is set before the unlock, so the worker sees it when it decides.
        PausedTimeRepositoryFactory.create(app).pauseNotificationsForHours(1f)
        unlock()

        assertTrue(Host.notifications(app).isEmpty())
        Host.runWork(app, SendAnalyticsWorker::class.java)
        assertTrue(Host.logs("MagicPushLogs =>").any { it.contains("cyclePushDecline") && it.contains("pauseForHours") })
    }
}
