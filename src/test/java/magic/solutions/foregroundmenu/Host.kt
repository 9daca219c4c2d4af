package magic.solutions.foregroundmenu

import android.app.Notification
import android.app.NotificationManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Looper
import android.util.Log
import androidx.work.Configuration
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.testing.SynchronousExecutor
import androidx.work.testing.WorkManagerTestInitHelper
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog

/**
 * The host's part that Robolectric leaves out: on a device each test would run in a new process.
 * Robolectric keeps the SDK's process-wide component holders between tests, each still built on
 * an earlier test's application, so they are dropped here before a test.
 */
object Host {
    private val holders = listOf(
        "magic.solutions.foregroundmenu.referrer.di.OrganicTrafficSetterComponentHolder",
        "magic.solutions.foregroundmenu.notification.from_res.di.BigNotificationFromResourcesComponentHolder",
    )

    fun newProcess() {
        holders.forEach { name ->
            val holder = Class.forName(name)
            holder.getDeclaredField("isInitialized").apply { isAccessible = true }
                .setBoolean(holder.getDeclaredField("INSTANCE").get(null), false)
        }
    }

    /** Runs the main looper until the work that the SDK posted to it, and hands to other threads, is done. */
    fun idle(rounds: Int = 20) {
        repeat(rounds) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    /** WorkManager as the app has it, with work run on the test's own thread (or the executor given). */
    fun testWorkManager(context: Context, executor: java.util.concurrent.Executor = SynchronousExecutor()) {
        val config = Configuration.Builder().setMinimumLoggingLevel(Log.DEBUG).setExecutor(executor).build()
        WorkManagerTestInitHelper.initializeTestWorkManager(context, config)
    }

    /**
     * Lets the enqueued work of one worker class run (the device meets its constraints) and waits
     * until each has run once; gives the states it ended in.
     */
    fun runWork(context: Context, worker: Class<*>): List<WorkInfo.State> {
        val workManager = WorkManager.getInstance(context)
        val driver = WorkManagerTestInitHelper.getTestDriver(context)!!
        val deadline = System.currentTimeMillis() + 10_000
        var infos = workManager.getWorkInfosByTag(worker.name).get()
        infos.filter { it.state == WorkInfo.State.ENQUEUED }.forEach { driver.setAllConstraintsMet(it.id) }
        while (infos.any { it.state == WorkInfo.State.RUNNING || it.state == WorkInfo.State.ENQUEUED && it.runAttemptCount == 0 } && System.currentTimeMillis() < deadline) {
            idle(1)
            infos = workManager.getWorkInfosByTag(worker.name).get()
        }
        return infos.map { it.state }
    }

    /** The launch activity that the app holding the SDK has. */
    fun launcherActivity(context: Context) {
        val component = ComponentName(context, "${context.packageName}.MainActivity")
        val packageManager = shadowOf(context.packageManager)
        packageManager.addActivityIfNotPresent(component)
        packageManager.addIntentFilterForActivity(component, IntentFilter(Intent.ACTION_MAIN).apply { addCategory(Intent.CATEGORY_LAUNCHER) })
    }

    /** The device online (the SDK's check host resolves, to 127.0.0.1) or offline. */
    fun online(isOnline: Boolean) {
        val hosts = java.io.File(System.getProperty("jdk.net.hosts.file"))
        hosts.writeText(if (isOnline) "127.0.0.1 google.com\n" else "")
        // the JVM reads the file again when its time moves on
        hostsStamp = maxOf(hostsStamp + 1000, System.currentTimeMillis())
        hosts.setLastModified(hostsStamp)
    }

    private var hostsStamp = 0L

    /** What the app has posted and not cancelled. */
    fun notifications(context: Context): List<Notification> =
        shadowOf(context.getSystemService(NotificationManager::class.java)).allNotifications

    fun logs(tag: String): List<String> = ShadowLog.getLogsForTag(tag).map { it.msg }
}
