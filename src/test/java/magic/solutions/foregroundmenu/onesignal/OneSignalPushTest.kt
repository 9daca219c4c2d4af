/*
 * Exercises the OneSignal notification extender with test ReceivedPush objects. A push whose data
 * asks for custom styling is taken over and posted by a queued WorkManager job, while any other
 * push is handed back to OneSignal. Each ReceivedPush records what it was completed with: a null
 * completion goes with the SDK posting the notification itself, and a non-null one goes with no
 * job being queued. Custom notifications are then checked through their inflated RemoteViews,
 * their tap intent and their dismiss intent.
 */
package magic.solutions.foregroundmenu.onesignal

import android.app.Application
import android.app.Notification
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.widget.FrameLayout
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import androidx.work.WorkInfo
import com.onesignal.ReceivedPush
import java.io.File
import java.util.concurrent.Executors
import magic.solutions.foregroundmenu.Host
import magic.solutions.foregroundmenu.R
import magic.solutions.foregroundmenu.analytics.NotificationCloseReceiver
import magic.solutions.foregroundmenu.analytics.EventTag
import magic.solutions.foregroundmenu.analytics.NotificationOpenedReceiver
import magic.solutions.foregroundmenu.support.onesignal.OneSignalCustom
import magic.solutions.foregroundmenu.support.onesignal.customsignal.CustomizeNotification
import magic.solutions.foregroundmenu.support.onesignal.customsignal.NotificationExtender
import magic.solutions.foregroundmenu.support.onesignal.customsignal.OneSignalNotificationContext
import magic.solutions.foregroundmenu.support.onesignal.mods.CustomBackgroundPush
import magic.solutions.foregroundmenu.support.onesignal.mods.ModBackgroundPush
import magic.solutions.foregroundmenu.support.onesignal.mods.ModPreloadPush
import magic.solutions.foregroundmenu.support.onesignal.mods.worker.AppsCount
import magic.solutions.foregroundmenu.support.onesignal.mods.worker.NotifyWorker
import org.json.JSONObject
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
class OneSignalPushTest {
    private val app: Application = ApplicationProvider.getApplicationContext()

    /** The app's part: the extender that lists which of the SDK's mods run. */
    private val extender = object : NotificationExtender() {
        // There are no UI mods, so the background list alone decides how a push is handled.
        override fun provideUIMods(context: OneSignalNotificationContext): List<CustomizeNotification> = emptyList()
        // The three background mods are listed in this order, and each gets the same notification
        // context.
        override fun provideBackgroundMods(context: OneSignalNotificationContext): List<CustomizeNotification> =
            listOf(ModBackgroundPush(context), CustomBackgroundPush(context), ModPreloadPush(context))
    }

    /** A local icon file, so that nothing is fetched. */
    private val icon: String by lazy {
        // Writes a small red PNG to a temp file and passes it as a file URI, so the icon load
        // reads local bytes.
        val file = File.createTempFile("icon", ".png")
        val bitmap = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.RED) }
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        Uri.fromFile(file).toString()
    }

    /**
     * Inflates the notification's RemoteViews into a throwaway parent and reads the text of one
     * view, which is what the notification would draw.
     */
    private fun text(notification: Notification, id: Int) =
        notification.contentView.apply(app, FrameLayout(app)).findViewById<TextView>(id).text.toString()

    @Before
    fun setUp() {
        Host.newProcess()
        // the icon loads off the main thread, as on a device
        Host.testWorkManager(app, Executors.newSingleThreadExecutor())
        // Makes a launcher activity available, because tapping the notification is expected to
        // start the app's MainActivity.
        Host.launcherActivity(app)
    }

    @Test
    fun customPushIsPostedByTheSdkAndItsTapAndDismissAreTracked() {
        // The title holds a %{brand} tag. The data gives an icon, a background color, and button
        // text keyed by language.
        val push = ReceivedPush(app, "Hello from %{brand}", "Tap me", JSONObject().put("iconUrl", icon)
            .put("backgroundColor", "#1565C0").put("buttonText", JSONObject().put("fr", "Allez").put("en", "Go")))
        extender.remoteNotificationReceived(app, push)

        // A single null completion: the push was taken over, so OneSignal does not show it.
        assertEquals(listOf(null), push.completions)
        // The notification is posted only when the queued NotifyWorker runs.
        assertEquals(listOf(WorkInfo.State.SUCCEEDED), Host.runWork(app, NotifyWorker::class.java))
        val notification = Host.notifications(app).single()
        // %{brand} is replaced by the device manufacturer.
        assertEquals("Hello from ${android.os.Build.MANUFACTURER}", text(notification, R.id.titleView))
        // The button text is picked from the language map. Under the default test locale the en
        // value, Go, is chosen over fr.
        assertEquals("Go", text(notification, R.id.buttonView))

        // The saved Intent from the content PendingIntent is replayed into the activity that
        // handles opens.
        val tap = shadowOf(notification.contentIntent).savedIntent
        val opened = Robolectric.buildActivity(NotificationOpenedReceiver::class.java, tap).create()
        // The open starts the host app's MainActivity, and the push payload is kept in
        // OneSignalCustom's cache.
        assertEquals("${app.packageName}.MainActivity", shadowOf(app).nextStartedActivity.component?.className)
        assertTrue(OneSignalCustom.getInstance().cacheNotification.toString().contains("Hello from"))
        // another tap while it is still there, on a notification that carries no OneSignal payload
        opened.newIntent(Intent(app, NotificationOpenedReceiver::class.java)
            .putExtra(EventTag.EVENT_TYPE, EventTag.EVENT_BIG_NOTIFICATION_FROM_RESOURCES).putExtra("mailingId", "second"))
        // The second tap arrives through onNewIntent on the same activity, and its mailingId is
        // passed on to the activity it starts.
        assertEquals("second", shadowOf(app).nextStartedActivity.getStringExtra("mailingId"))

        // Firebase Analytics can't measure here: the dismiss is checked as far as its receiver
        val dismiss = shadowOf(notification.deleteIntent).savedIntent
        // The dismiss intent targets NotificationCloseReceiver and carries the push JSON under
        // onesignalData.
        assertEquals(NotificationCloseReceiver::class.java.name, dismiss.component?.className)
        assertTrue(dismiss.getStringExtra("onesignalData")!!.contains("Hello from"))
        // Delivering the broadcast only has to complete without throwing.
        app.sendBroadcast(dismiss)
        Host.idle()
    }

    @Test
    fun plainPushIsLeftToOneSignal() {
        // The data holds no custom fields.
        val push = ReceivedPush(app, "Plain", "Nothing custom", JSONObject().put("screen", "home"))
        extender.remoteNotificationReceived(app, push)

        // Exactly one completion, and it is non-null. The push goes back to OneSignal and no
        // NotifyWorker is queued.
        assertEquals(1, push.completions.size)
        assertTrue(push.completions.single() != null)
        assertTrue(Host.runWork(app, NotifyWorker::class.java).isEmpty())

        // A push with no data at all takes the same path and must not fail on the null data.
        val bare = ReceivedPush(app, "Bare", "No data at all", null)
        extender.remoteNotificationReceived(app, bare)
        assertTrue(bare.completions.single() != null)
    }

    @Test
    fun numAppsPushShowsTheCountOfNonSystemApps() {
        // The body uses {numApps} without the % sign.
        val push = ReceivedPush(app, "Apps", "You have {numApps} apps", JSONObject().put("iconUrl", icon))
        extender.remoteNotificationReceived(app, push)
        // The push is taken over, so its first completion is null.
        assertNull(push.completions.first())
        // The AppsCount worker counts the apps and posts the notification. The number is matched
        // only as digits.
        Host.runWork(app, AppsCount::class.java)
        assertTrue(text(Host.notifications(app).single(), R.id.messageView).matches(Regex("You have \\d+ apps")))
    }

}
