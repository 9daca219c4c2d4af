/*
 * WorkManager job and shared helper for restarting the service. doWork builds the Dagger component
 * to inject this worker and then calls restartForeground, which PowerModeChange also calls
 * directly without any worker.
 */
package magic.solutions.foregroundmenu.service.restarter

import android.content.Context
import android.util.Log

import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters

import magic.solutions.foregroundmenu.app.di.DiHelper
import magic.solutions.foregroundmenu.config.ConstraintOperation
import magic.solutions.foregroundmenu.constraint.SilentModeConstraint
import magic.solutions.foregroundmenu.service.MenuManager
import magic.solutions.foregroundmenu.service.di.DaggerRestartTaskComponent

class RestartTask(
        private val context: Context,
        workerParams: WorkerParameters
) : CoroutineWorker(context, workerParams) {

    /**
     * Reports success whenever restartForeground returns, without checking which action ran.
     */
    override suspend fun doWork(): Result {
        inject()

        Log.d("RestartTask", "trying to restart after 15 mins")

        restartForeground(context)

        Log.d("RestartTask", "restarted after 15 mins")
        return Result.success()
    }

    private fun inject() {
        DaggerRestartTaskComponent
                .builder()
                .appModule(DiHelper.appModule)
                .build()
                .inject(this)
    }

    interface IRestartExecutor {
        fun restart()
    }

    companion object {
        /**
         * Passes a fresh SilentModeConstraint and two actions, hiding the service menu or running
         * ImplRestart.restart, to ConstraintOperation.toggleCode, which chooses between them using
         * that constraint.
         */
        fun restartForeground(context: Context) {
            val restartCondition = SilentModeConstraint.newInstance()

            ConstraintOperation.toggleCode(
                    restartCondition,
                    { MenuManager.hideServiceMenu(context) },
                    { ImplRestart(context).restart() }
            )
        }
    }
}
