/*
 * WorkManager job that holds push data back while the device is offline. When the input flag
 * KEY_SHOULD_WAIT_FOR_INTERNET is set, it checks connectivity. If online, it succeeds and passes
 * its input on as output; if offline, it stores the input through the push repository and fails.
 * Dependencies are injected inside doWork, so the lateinit fields can only be read after that
 * call.
 */
package magic.solutions.foregroundmenu.internet.presentation.worker

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.Data
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkerParameters
import javax.inject.Inject
import magic.solutions.foregroundmenu.app.di.DiHelper
import magic.solutions.foregroundmenu.internet.di.WaitForInternetConnectionFeature
import magic.solutions.foregroundmenu.internet.domain.usecase.IsInternetConnectionAvailable
import magic.solutions.foregroundmenu.magicpush.unlock.IPushRepository
import magic.solutions.foregroundmenu.magicpush.utils.toMap

class WaitForInternetConnectionWorker(
    context: Context,
    params: WorkerParameters
) : CoroutineWorker(context, params) {

    companion object {
        const val KEY_SHOULD_WAIT_FOR_INTERNET = "KEY_SHOULD_WAIT_FOR_INTERNET"
        /**
         * Wraps the given input in a one-time request for this worker; without
         * KEY_SHOULD_WAIT_FOR_INTERNET set to true in that input, the worker skips the
         * connectivity check.
         */
        fun buildOneTimeWorkRequest(
            input: Data
        ): OneTimeWorkRequest =
            OneTimeWorkRequest.Builder(WaitForInternetConnectionWorker::class.java)
                .setInputData(input)
                .build()
    }

    @Inject
    protected lateinit var isInternetConnectionAvailable: IsInternetConnectionAvailable

    @Inject
    protected @WaitForInternetConnectionFeature
    lateinit var pushRepository: IPushRepository

    override suspend fun doWork(): Result {
        // Injection has to come first, because the lateinit fields below would throw if read
        // before it.
        DiHelper.provideAppComponent().inject(this)
        val shouldWaitForInternetConnection =
            inputData.getBoolean(KEY_SHOULD_WAIT_FOR_INTERNET, false)
        // A missing or false flag succeeds at once and forwards the input unchanged, so work
        // chained after this one still receives it.
        if (!shouldWaitForInternetConnection) return Result.success(inputData)

        val isInternetConnectionAvailable = isInternetConnectionAvailable.invoke()
        return if (isInternetConnectionAvailable) Result.success(inputData)
        else {
            // Keep the push data so it can be delivered once the connection is back
            pushRepository.savePushData(inputData.toMap())
            // A failed result carries no output data, and by WorkManager rules any work chained
            // after this one is not run.
            Result.failure()
        }
    }
}
