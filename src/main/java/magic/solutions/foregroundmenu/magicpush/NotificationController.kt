/*
 * Queues WorkManager jobs for push events, each waiting for a network connection.
 * sendNewTokenEvent enqueues DeviceDataRequest with the token, then observes that job on the main
 * thread. On success it caches the token with the job's arg:idfa output and notifies MagicPush
 * token listeners. Click and impression events go through sendEvent, which enqueues EventRequest
 * with the event name plus the caller's params and does not observe the result.
 */
package magic.solutions.foregroundmenu.magicpush

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.Log

import androidx.work.Constraints
import androidx.work.Data
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkInfo
import androidx.work.WorkManager

import magic.solutions.foregroundmenu.magicpush.rn.MagicPush
import magic.solutions.foregroundmenu.magicpush.web.worker.DeviceDataRequest
import magic.solutions.foregroundmenu.magicpush.web.worker.EventRequest

object NotificationController {
    fun sendNewTokenEvent(context: Context, token: String) {
        val constraints = Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build()

        val workerRequest = OneTimeWorkRequest.Builder(DeviceDataRequest::class.java)
            .setConstraints(constraints)
            .setInputData(Data.Builder().putString("arg:token", token).build())
            .addTag("work:id:device:data")
            .build()

        WorkManager.getInstance(context).enqueue(workerRequest)

        // observeForever must run on the main thread, hence the post to the main Looper. With no
        // lifecycle owner, the observer has to remove itself.
        Handler(Looper.getMainLooper()).post {
            val workInfoLiveData = WorkManager.getInstance(context).getWorkInfoByIdLiveData(workerRequest.id)
            workInfoLiveData.observeForever(object : androidx.lifecycle.Observer<WorkInfo?> {
                override fun onChanged(workInfo: WorkInfo?) {
                    // Only SUCCEEDED caches the token; any finished state removes this observer,
                    // while every state change is logged.
                    if (workInfo != null && workInfo.state == WorkInfo.State.SUCCEEDED) {
                        // A missing arg:idfa output is cached as an empty string rather than
                        // skipping the cache step.
                        val idfa = workInfo.outputData.getString("arg:idfa") ?: ""
                        MagicPush.cacheRefreshToken(token, idfa)
                        MagicPush.notifyTokenListeners()
                    }
                    if (workInfo != null && workInfo.state.isFinished) {
                        workInfoLiveData.removeObserver(this)
                    }
                    Log.d("MagicPush", "state ${workInfo?.state}")
                }
            })
        }
    }

    fun sendClickEvent(context: Context, params: Map<String, Any>) {
        sendEvent(context, "click", params)
    }

    private fun sendEvent(context: Context, event: String, params: Map<String, Any>) {
        val constraints = Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build()

        val workerRequest = OneTimeWorkRequest.Builder(EventRequest::class.java)
            .setConstraints(constraints)
            .setInputData(Data.Builder().putString("arg:event", event).putAll(params).build())
            .build()

        WorkManager.getInstance(context).enqueue(workerRequest)
    }

    fun sendShowEvent(context: Context, params: Map<String, Any>) {
        sendEvent(context, "impression", params)
    }
}
