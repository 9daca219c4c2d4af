/*
 * Runs first in each trigger chain. It injects itself, reports the push type from its input to
 * TriggerWorkedUseCase, and returns success so the later steps of the chain can start.
 */
package magic.solutions.foregroundmenu.service.receiver.triggerer.pack.install

import android.content.Context

import androidx.work.CoroutineWorker
import androidx.work.Data
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkerParameters

import javax.inject.Inject

import magic.solutions.foregroundmenu.extentions.getAppComponent
import magic.solutions.foregroundmenu.log.usecase.TriggerWorkedUseCase

/**
 * The first step of every trigger: logs that the trigger fired (pushTriggerDetect).
 */
class WorkerPushTriggerDetect(context: Context, params: WorkerParameters) : CoroutineWorker(context, params) {

    @Inject
    internal lateinit var triggerWorkedUseCase: TriggerWorkedUseCase

    override suspend fun doWork(): Result {
        // Injection happens inside doWork on each run, so the field is set before it is used
        // below.
        applicationContext.getAppComponent().inject(this)
        // A missing push type is reported as an empty string instead of being skipped.
        triggerWorkedUseCase(inputData.getString(KEY_PUSH_TYPE) ?: "")
        // Success is returned whatever the use case did, unless it throws.
        return Result.success()
    }

    companion object {
        private const val KEY_PUSH_TYPE = "KEY_PUSH_TYPE"
        private const val KEY_PACKAGE = "pack"

        /**
         * The package can be null, as it is from BatteryLow.
         */
        fun buildOneTimeWorker(pushType: String, pack: String?): OneTimeWorkRequest =
            OneTimeWorkRequest.Builder(WorkerPushTriggerDetect::class.java)
                .setInputData(Data.Builder().putString(KEY_PUSH_TYPE, pushType).putString(KEY_PACKAGE, pack).build())
                .build()
    }
}
