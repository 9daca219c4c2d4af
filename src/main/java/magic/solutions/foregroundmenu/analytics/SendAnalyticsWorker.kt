/*
 * Sends one analytics event in the background. buildWorkRequest serializes the event map to JSON
 * in the work input and requires a connected network. doWork later injects Gson, parses that JSON
 * back into a map and passes it to LogEntriesApi.sendEvent.
 */
package magic.solutions.foregroundmenu.analytics

import android.content.Context

import androidx.work.Constraints
import androidx.work.CoroutineWorker
import androidx.work.Data
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkerParameters

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import javax.inject.Inject

import magic.solutions.foregroundmenu.app.di.DiHelper
import magic.solutions.foregroundmenu.log.logenrties.LogEntriesApi

class SendAnalyticsWorker(context: Context, params: WorkerParameters) : CoroutineWorker(context, params) {

    @Inject
    protected lateinit var gson: Gson

    override suspend fun doWork(): Result {
        // The gson field is only filled here from the app component, so this call must come before
        // anything reads it.
        inject()
        // Missing input fails permanently instead of retrying.
        val json: String = inputData.getString(KEY_EVENT_DETAILS) ?: return Result.failure()
        val type = object : TypeToken<Map<String, Any>>() {}.type
        val eventDetails: Map<String, Any?> = try {
            gson.fromJson(json, type)
        } catch (e: Exception) {
            // Unparseable JSON also fails permanently, because a retry would read the same input
            // again.
            return Result.failure()
        }
        val eventWrittenSuccessfully = LogEntriesApi.sendEvent(eventDetails)
        // A false send result asks WorkManager to run the work again under its backoff policy.
        return if (eventWrittenSuccessfully) Result.success() else Result.retry()
    }

    private fun inject() {
        DiHelper.provideAppComponent().inject(this)
    }

    companion object {

        private const val KEY_EVENT_DETAILS = "KEY_EVENT_DETAILS"

        fun buildWorkRequest(gson: Gson, eventDetails: Map<String, Any?>): OneTimeWorkRequest {
            val json = gson.toJson(eventDetails)
            // The whole event goes in as one JSON string, and WorkManager caps the size of input
            // Data, so a very large map can be rejected when the request is built.
            val data = Data.Builder()
                    .put(KEY_EVENT_DETAILS, json)
                    .build()

            val constraints = Constraints.Builder()
                    .setRequiredNetworkType(NetworkType.CONNECTED)
                    .build()

            return OneTimeWorkRequest.Builder(SendAnalyticsWorker::class.java)
                    .setInputData(data)
                    .setConstraints(constraints)
                    .build()


        }
    }


}
