package magic.solutions.foregroundmenu.service.restarter

import android.content.Context

import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager

import java.util.concurrent.TimeUnit

/**
 * The keep-alive of a shown foreground menu: RestartTask every 15 minutes, which hides the menu in
 * silent mode and shows it again otherwise.
 */
class KeepAliveManager(private val context: Context) {

    fun start() {
        val request = PeriodicWorkRequest.Builder(RestartTask::class.java, 15, TimeUnit.MINUTES)
            .setInitialDelay(15, TimeUnit.MINUTES)
            .build()
        WorkManager.getInstance(context).enqueueUniquePeriodicWork(WORK_NAME, ExistingPeriodicWorkPolicy.KEEP, request)
    }

    fun cancel() {
        WorkManager.getInstance(context).cancelUniqueWork(WORK_NAME)
    }

    companion object {
        const val WORK_NAME = "foreground_menu_keep_alive"
    }
}
