/*
 * Polls once a second on a single-thread scheduled executor until hasPermission reports true, then
 * calls closePermissionScreen and shuts the executor down. Subclasses supply both checks; the base
 * versions return false and do nothing.
 */
package magic.solutions.foregroundmenu.permission

import android.app.Activity
import android.content.Context
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.ScheduledThreadPoolExecutor
import java.util.concurrent.TimeUnit

open class BaseAutoPermission(val context: Activity) : IAutoPermission {

    private val DEFAULT_TIMEOUT = 1000L
    lateinit var service: ScheduledExecutorService
    lateinit var runnable: Runnable

    override fun requestPermission() {
        val appContext = context.applicationContext
        runnable = createRunnable(appContext)
        // The runnable reads service when it fires, and it is assigned here before the first run
        // one second later.
        service = ScheduledThreadPoolExecutor(1)
        service.schedule(runnable, DEFAULT_TIMEOUT, TimeUnit.MILLISECONDS)
    }

    // Polls until the permission is granted, then closes the permission screen.
    private fun createRunnable(appContext: Context): Runnable {
        return Runnable {
            if (hasPermission()) {
                closePermissionScreen()
                service.shutdown()
            } else {
                // Each retry schedules a fresh runnable another 1000 ms later, so checks repeat
                // about once a second.
                service.schedule(
                    createRunnable(appContext),
                    DEFAULT_TIMEOUT,
                    TimeUnit.MILLISECONDS
                )
            }
        }
    }

    override fun closePermissionScreen() {
    }

    override fun hasPermission(): Boolean {
        return false
    }
}
