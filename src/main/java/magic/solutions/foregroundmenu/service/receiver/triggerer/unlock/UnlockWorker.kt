/*
 * Background worker that takes one queued push per run from a named PushDatabase and turns it into
 * another WorkManager job. buildOneTimeWorkRequest stores the database name as input data. doWork
 * opens that database, and runMagicPush reads its oldest entry, enqueues a trigger worker, a
 * big-notification worker or the plain message handler according to the entry's flags, then
 * deletes that entry.
 */
package magic.solutions.foregroundmenu.service.receiver.triggerer.unlock

import android.content.Context

import androidx.work.Constraints
import androidx.work.CoroutineWorker
import androidx.work.Data
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.WorkerParameters

import java.util.concurrent.TimeUnit

import magic.solutions.foregroundmenu.magicpush.unlock.IPushRepository
import magic.solutions.foregroundmenu.magicpush.unlock.PushDatabase
import magic.solutions.foregroundmenu.magicpush.utils.toWorkerData
import magic.solutions.foregroundmenu.notification.big.presentation.BigNotificationWorker
import magic.solutions.foregroundmenu.notification.mass.MessageHandler
import magic.solutions.foregroundmenu.service.receiver.triggerer.battery.BatteryLowWorker
import magic.solutions.foregroundmenu.service.receiver.triggerer.charge.BatteryChargeWorker
import magic.solutions.foregroundmenu.service.receiver.triggerer.pack.delete.WorkerUninstall
import magic.solutions.foregroundmenu.service.receiver.triggerer.pack.install.WorkerInstall
import magic.solutions.foregroundmenu.util.SerializedTriggerWorker

class UnlockWorker(
        val context: Context,
        params: WorkerParameters
) : CoroutineWorker(context, params) {
    override suspend fun doWork(): Result {
        val dbName = inputData.getString(KEY_DB_NAME)
        // A missing or blank name fails the run before any database is opened.
        if (dbName.isNullOrBlank()) {
            return Result.failure()
        }
        val repository = PushDatabase(context, dbName)
        // An empty repository also ends in failure, so only a run that dispatched a push reports
        // success.
        return if (repository.hasData()) {
            runMagicPush(repository)
            Result.success()
        } else {
            Result.failure()
        }
    }

    private fun runMagicPush(repository: IPushRepository) {
        val params = repository.getOldestPush()
        val data = params.toWorkerData()
        // Delay in seconds. Only the big and plain paths apply it; the trigger path enqueues its
        // request with no initial delay.
        val delay = params.extractDelay()

        when {
            // Flags are checked in order, so an entry marked both trigger and big takes the
            // trigger route. SerializedTriggerWorker.valueOf throws unless KEY_SERIALIZATION_DATA
            // names one of its constants, and a missing value becomes an empty name.
            params["KEY_IS_TRIGGER_PUSH"] as? Boolean ?: false -> showTriggerPush(params, SerializedTriggerWorker.valueOf(params["KEY_SERIALIZATION_DATA"] as? String ?: ""))
            params["KEY_IS_BIG_PUSH"] as? Boolean ?: false -> WorkManager.getInstance(context).enqueue(
                    OneTimeWorkRequest.Builder(BigNotificationWorker::class.java)
                            .setInitialDelay(delay, TimeUnit.SECONDS)
                            .setInputData(data)
                            .build()
            )
            else -> WorkManager.getInstance(context).enqueue(
                    OneTimeWorkRequest.Builder(MessageHandler::class.java)
                            .setInitialDelay(delay, TimeUnit.SECONDS)
                            .setInputData(data)
                            .build()
            )

        }

        // This runs only after the enqueue call returns, so an exception while dispatching leaves
        // the entry in the database.
        repository.deleteOldest()
    }

    private fun showTriggerPush(params: Map<String, Any?>, serializationData: SerializedTriggerWorker) {
        val request = prepareRequest(params, serializationData)
        WorkManager.getInstance(context).enqueue(request)
    }

    /**
     * Maps each trigger kind to its worker's request. The install and uninstall kinds read the
     * package from the "pack" key and use an empty string when it is absent.
     */
    private fun prepareRequest(params: Map<String, Any?>, serializationData: SerializedTriggerWorker): OneTimeWorkRequest = when (serializationData) {
        SerializedTriggerWorker.BATTERY_CHARGE -> BatteryChargeWorker.buildOneTimeWorkRequest()
        SerializedTriggerWorker.BATTERY_LOW -> BatteryLowWorker.buildOneTimeWorkRequest()
        SerializedTriggerWorker.APP_INSTALL -> WorkerInstall.buildOneTimeWorker(params["pack"]?.toString() ?: "")
        SerializedTriggerWorker.APP_UNINSTALL -> WorkerUninstall.buildOneTimeWorkRequest(params["pack"]?.toString() ?: "")
    }

    companion object {
        private const val KEY_DB_NAME = "KEY_DB_NAME"

        /**
         * Builds the request that starts this worker, with dbName stored under KEY_DB_NAME. When
         * shouldWaitForInternet is set, the job is held until a connected network is available.
         */
        fun buildOneTimeWorkRequest(
                dbName: String,
                shouldWaitForInternet: Boolean = false
        ): OneTimeWorkRequest {
            val data = Data.Builder()
                    .putString(KEY_DB_NAME, dbName)
                    .build()
            val builder = OneTimeWorkRequest.Builder(UnlockWorker::class.java)
            if (shouldWaitForInternet) {
                val constraints = Constraints.Builder()
                        .setRequiredNetworkType(NetworkType.CONNECTED)
                        .build()
                builder.setConstraints(constraints)
            }
            return builder.setInputData(data)
                    .build()
        }
    }
}

/**
 * Reads showAfterUnlockSeconds as text, defaulting to "0", parses it as a float and truncates it:
 * "2.7" gives 2 and an Int 5 gives 5. Text that is not a number throws NumberFormatException.
 */
fun Map<String, Any?>.extractDelay() = (this["showAfterUnlockSeconds"] ?: "0").toString().toFloat().toLong()
