/*
 * WorkManager job that refreshes triggers by running UpdateTriggersUseCase once. The use case is
 * injected from the app component inside doWork, so nothing may touch it before that call.
 */
package magic.solutions.foregroundmenu.magicpush.web.worker

import android.content.Context

import androidx.work.CoroutineWorker
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkerParameters

import javax.inject.Inject

import magic.solutions.foregroundmenu.extentions.getAppComponent
import magic.solutions.foregroundmenu.log.DevLogs
import magic.solutions.foregroundmenu.magicpush.web.usecase.UpdateTriggersUseCase

class UpdateTriggersWorker(
    private val appContext: Context,
    workerParams: WorkerParameters
) : CoroutineWorker(appContext, workerParams) {

    @Inject
    protected lateinit var useCase: UpdateTriggersUseCase

    companion object {

        /**
         * The request has no constraints or input data; callers enqueue it themselves.
         */
        fun buildOneTimeWorkRequest(): OneTimeWorkRequest = OneTimeWorkRequest.Builder(UpdateTriggersWorker::class.java)
            .build()
    }

    override suspend fun doWork(): Result {
        DevLogs.logDebug("UpdateTriggersWorker#doWork start")
        appContext.getAppComponent().inject(this)
        try{
            DevLogs.logDebug("UpdateTriggersWorker#doWork_try_start")
            useCase()
            DevLogs.logDebug("UpdateTriggersWorker#doWork_try_finish")
        } catch (e: Exception) {
            DevLogs.logDebug("UpdateTriggersWorker#doWork_catch")
            return Result.failure()
        }
        DevLogs.logDebug("UpdateTriggersWorker#doWork finish")
        return Result.success()
    }
}
