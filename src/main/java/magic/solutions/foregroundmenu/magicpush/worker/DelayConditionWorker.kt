/*
 * Reads a delay value from the work input. If it parses to a non-negative number, the whole input
 * is saved to the unlock push database and the worker returns failure. Otherwise the input is
 * passed on unchanged as success. The companion builds the one-time request that carries this
 * input.
 */
package magic.solutions.foregroundmenu.magicpush.worker

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.Data
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkerParameters
import magic.solutions.foregroundmenu.log.Logify
import magic.solutions.foregroundmenu.magicpush.unlock.DBName
import magic.solutions.foregroundmenu.magicpush.unlock.IPushRepository
import magic.solutions.foregroundmenu.magicpush.unlock.PushDatabase
import magic.solutions.foregroundmenu.magicpush.utils.toMap

class DelayConditionWorker(val context: Context, params: WorkerParameters) :
    CoroutineWorker(context, params) {

    companion object {
        const val SIGNAL_FOR_CACHE = "showAfterUnlockSeconds"

        fun buildOneTimeWorkRequest(input: Data): OneTimeWorkRequest {
            return OneTimeWorkRequest.Builder(DelayConditionWorker::class.java)
                .setInputData(input)
                .build()

        }
    }

    private val repo: IPushRepository

    init {
        repo = PushDatabase(context, DBName.DB_UNLOCK)
    }

    override suspend fun doWork(): Result {
        var signal = inputData.getString(SIGNAL_FOR_CACHE) ?: "-1"
        var signalToCache = -1f
        try {
            // A missing key defaults to "-1", and an unparsable value is logged and leaves -1, so
            // both take the success path; for example, "30" becomes 30f and is cached, while "abc"
            // is passed on.
            signalToCache = signal.toFloat()
        } catch (e: Exception) {
            Logify.e(e)
        }
        return if (signalToCache >= 0) {
            repo.savePushData(inputData.toMap())
            // Failing stops the rest of the chained workers
            Result.failure()
        } else {
            Result.success(inputData)
        }
    }
}
