package magic.solutions.foregroundmenu.log.logenrties

import android.content.Context
import androidx.work.WorkManager
import com.google.gson.Gson
import javax.inject.Inject
import magic.solutions.foregroundmenu.analytics.SendAnalyticsWorker

class LogEntriesApiWrapper @Inject constructor(
    private val context: Context,
    private val gson: Gson
) {
    /**
     * Queues the event for SendAnalyticsWorker, which writes it once the network is there.
     */
    fun scheduleEvent(eventDetails: Map<String, Any?>) {
        WorkManager.getInstance(context).enqueue(SendAnalyticsWorker.buildWorkRequest(gson, eventDetails))
    }
}
