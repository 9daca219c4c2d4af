/*
 * A WorkManager coroutine worker that rebuilds a big-notification payload from its JSON input,
 * shows the notification and then sends a "received" analytics event. The companion's createData
 * serializes each input with Gson under string keys, and doWork reads the same keys back, so each
 * key must match on both sides. The injected fields are set only at the start of doWork.
 * buildOneTimeWorkRequest attaches no input, so the caller must add the Data from createData.
 */
package magic.solutions.foregroundmenu.notification.big.presentation

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.Data
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkerParameters
import com.google.gson.Gson
import javax.inject.Inject
import magic.solutions.foregroundmenu.analytics.domain.entity.AnalyticsData
import magic.solutions.foregroundmenu.analytics.domain.usecase.SendAnalyticsDataUseCase
import magic.solutions.foregroundmenu.extentions.getAppComponent
import magic.solutions.foregroundmenu.magicpush.EditActionsHandler
import magic.solutions.foregroundmenu.notification.big.data.BigNotificationData
import magic.solutions.foregroundmenu.notification.data.NotificationChannelData
import magic.solutions.foregroundmenu.notification.data.NotificationsAnalyticsData
import magic.solutions.foregroundmenu.service.template.TemplateDecoder
import org.json.JSONObject

class BigNotificationWorker(private val context: Context, params: WorkerParameters) : CoroutineWorker(context, params) {

    @Inject
    internal lateinit var gson: Gson

    @Inject
    internal lateinit var helper: BigNotificationDisplayHelper

    @Inject
    internal lateinit var decoderManager: TemplateDecoder

    @Inject
    internal lateinit var sendAnalyticsDataUseCase: SendAnalyticsDataUseCase

    override suspend fun doWork(): Result {
        // Fills the @Inject lateinit fields from the app component; this must run before any of
        // them is read, or the read throws UninitializedPropertyAccessException.
        context.getAppComponent().inject(this)

        val bigPushData = gson.fromJson(inputData.getString(KEY_DATA), BigNotificationData::class.java)
        // The channel key is a bare literal here and in createData, not a constant, so both spots
        // must change together.
        val channelData = gson.fromJson(inputData.getString("KEY_NOTIFICATION_CHANNEL_DATA"), NotificationChannelData::class.java)
        val analyticsData = gson.fromJson(inputData.getString(KEY_ANALYTICS_DATA), NotificationsAnalyticsData::class.java)
        // The payload is optional; it stays null when createData was given no firebasePayload, and
        // later steps accept the null.
        val firebasePayload = inputData.getString("FIREBASE_PAYLOAD_KEY")?.let {
            gson.fromJson(it, JSONObject::class.java)
        }

        // Missing analytics ids are sent as empty strings via orEmpty. Gson serializes a null
        // payload as the text "null", so the map always holds the payload key.
        val editActionsHandler = EditActionsHandler.newInstance(
            "EVENT_MAGIC_PUSH",
            bigPushData.pushFlow,
            "",
            mapOf(
                KEY_LOGENTRIES_MAILING_ID to (analyticsData.mailingId.orEmpty()),
                KEY_LOGENTRIES_TEMPLATE_ID to (analyticsData.templateId.orEmpty()),
                KEY_LOGENTRIES_SEQUENCE_ID to (analyticsData.sequenceId.orEmpty()),
                "FIREBASE_PAYLOAD_KEY" to gson.toJson(firebasePayload)
            )
        )
        // The notification is shown before the analytics call, so the received event is sent only
        // after showBigNotification returns without throwing.
        helper.showBigNotification(bigPushData, channelData, editActionsHandler, decoderManager)
        sendAnalyticsBigPushReceived(analyticsData, bigPushData.pushFlow, firebasePayload)
        return Result.success()
    }

    /**
     * Copies the ids from the decoded analytics data into one received event. It also attaches the
     * optional Firebase payload and its message priority.
     */
    private suspend fun sendAnalyticsBigPushReceived(analyticsData: NotificationsAnalyticsData, pushFlow: String?, firebasePayload: JSONObject? = null) {
        sendAnalyticsDataUseCase.invoke(
            AnalyticsData(
                firebaseEvent = EVENT_RECEIVED_FIREBASE_TAG,
                logentriesLabel = EVENT_RECEIVED_LOGENTRIES_LABEL,
                mailingId = analyticsData.mailingId,
                sequenceId = analyticsData.sequenceId,
                templateId = analyticsData.templateId,
                pushFlow = pushFlow,
                firebasePayload = firebasePayload,
                messagePriority = firebasePayload?.let {
                    // JSONObject.getString throws when the key is absent or the value is null;
                    // catching it leaves messagePriority null instead of failing the worker.
                    try {
                        it.getString("message priority")
                    } catch (e: Exception) {
                        null
                    }
                },
            )
        )
    }

    companion object {
        private const val KEY_DATA = "KEY_DATA"
        private const val KEY_ANALYTICS_DATA = "KEY_ANALYTICS_DATA"
        private const val KEY_LOGENTRIES_MAILING_ID = "mailingId"
        private const val KEY_LOGENTRIES_TEMPLATE_ID = "templateId"
        private const val KEY_LOGENTRIES_SEQUENCE_ID = "sequenceId"
        private const val EVENT_RECEIVED_FIREBASE_TAG = "MP_notification_received"
        private const val EVENT_RECEIVED_LOGENTRIES_LABEL = "firebasePushReceived"
        /**
         * Public so that code reading the Data can tell a big-push request apart; createData
         * always sets it to true.
         */
        const val KEY_IS_BIG_PUSH = "KEY_IS_BIG_PUSH"

        /**
         * Only the Firebase payload and showAfterUnlockSeconds are optional; their keys are
         * written only when the values are non-null.
         */
        fun createData(
            bigNotificationData: BigNotificationData,
            notificationChannelData: NotificationChannelData,
            analyticsData: NotificationsAnalyticsData,
            showAfterUnlockSeconds: Int?,
            firebasePayload: JSONObject? = null,
        ) : Data {
            return Data.Builder().apply {
                putBoolean(KEY_IS_BIG_PUSH, true)
                val gson = Gson()
                putString(KEY_DATA, gson.toJson(bigNotificationData))
                putString("KEY_NOTIFICATION_CHANNEL_DATA", gson.toJson(notificationChannelData))
                putString(KEY_ANALYTICS_DATA, gson.toJson(analyticsData))
                // Stored as a decimal string, for example 30 becomes "30", not as an int entry.
                showAfterUnlockSeconds?.let { putString("showAfterUnlockSeconds", it.toString()) }
                firebasePayload?.let { putString("FIREBASE_PAYLOAD_KEY", gson.toJson(it)) }
            }.build()
        }

        /**
         * The request has no input data or constraints of its own.
         */
        fun buildOneTimeWorkRequest(): OneTimeWorkRequest {
            return OneTimeWorkRequest.Builder(BigNotificationWorker::class.java).build()
        }
    }
}
