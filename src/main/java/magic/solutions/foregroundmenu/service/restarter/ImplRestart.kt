package magic.solutions.foregroundmenu.service.restarter

import android.content.Context

import magic.solutions.foregroundmenu.service.foreground.presentation.ForegroundNotificationRelauncher

/**
 * Shows the saved menu again; does nothing when none was saved.
 */
class ImplRestart(private val context: Context) : RestartTask.IRestartExecutor {

    override fun restart() {
        ForegroundNotificationRelauncher(context).relaunch(false)
    }
}
