package magic.solutions.foregroundmenu.service.foreground

import android.content.Context
import android.content.Intent

import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager

import java.util.concurrent.TimeUnit

import magic.solutions.foregroundmenu.service.restarter.RestartTask

/**
 * Keeps the intent that started the menu, so that a restart or relaunch shows the same one, and
 * schedules the restart of a menu that silent mode held back.
 */
object NotificationDelegate {
    private const val PREFS = "foreground_menu"
    private const val KEY_INTENT = "start_intent"
    private const val RESTART_WORK_NAME = "foreground_menu_restart"

    @JvmStatic
    fun saveParams(context: Context, intent: Intent) {
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit()
            .putString(KEY_INTENT, intent.toUri(0))
            .apply()
    }

    /** The saved start intent, or null when the menu was never started. */
    @JvmStatic
    fun savedParams(context: Context): Intent? =
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getString(KEY_INTENT, null)
            ?.let { Intent.parseUri(it, 0) }

    /** RestartTask once, 15 minutes from now. */
    @JvmStatic
    fun startKeepAlive(context: Context) {
        val request = OneTimeWorkRequest.Builder(RestartTask::class.java)
            .setInitialDelay(15, TimeUnit.MINUTES)
            .build()
        WorkManager.getInstance(context).enqueueUniqueWork(RESTART_WORK_NAME, ExistingWorkPolicy.REPLACE, request)
    }
}
