/*
 * Turns a serialized push message into either a scheduled notification or a "declined" analytics
 * event, running as a WorkManager job. A caller packs the message with createData, wraps it with
 * buildOneTimeWorkRequest and enqueues it. doWork then injects dependencies, rebuilds the message
 * from input data and asks three constraints in turn whether to block. With no blocker, a
 * validator picks the big or simple display path, and either path chains a DelayConditionWorker
 * ahead of the display worker. With a blocker, the first blocking constraint's reason is sent as
 * analytics instead.
 */
package magic.solutions.foregroundmenu.notification.mass

import android.content.Context

import androidx.work.CoroutineWorker
import androidx.work.Data
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.WorkerParameters

import com.google.gson.Gson

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope

import magic.solutions.foregroundmenu.analytics.domain.entity.AnalyticsData
import magic.solutions.foregroundmenu.analytics.domain.usecase.SendAnalyticsDataUseCase
import magic.solutions.foregroundmenu.constraint.AppInBackgroundConstraint
import magic.solutions.foregroundmenu.constraint.Callback
import magic.solutions.foregroundmenu.constraint.IConstraint
import magic.solutions.foregroundmenu.constraint.PausedForHoursConstraint
import magic.solutions.foregroundmenu.constraint.ReferrerConstraint
import magic.solutions.foregroundmenu.core.di.CoroutineIOScope
import magic.solutions.foregroundmenu.extentions.getAppComponent
import magic.solutions.foregroundmenu.fcm.data.FirebaseNotificationData
import magic.solutions.foregroundmenu.magicpush.worker.DelayConditionWorker
import magic.solutions.foregroundmenu.notification.big.data.BigNotificationData
import magic.solutions.foregroundmenu.notification.big.data.mapper.FirebaseNotificationDataToBigNotificationDataMapper
import magic.solutions.foregroundmenu.notification.big.domain.validator.BigNotificationDataValidator
import magic.solutions.foregroundmenu.notification.big.presentation.BigNotificationDisplayHelper
import magic.solutions.foregroundmenu.notification.big.presentation.BigNotificationWorker
import magic.solutions.foregroundmenu.notification.data.NotificationChannelData
import magic.solutions.foregroundmenu.notification.data.NotificationsAnalyticsData
import magic.solutions.foregroundmenu.notification.data.entity.WholeRemoteMessageData
import magic.solutions.foregroundmenu.notification.data.mapper.FirebaseNotificationDataToNotificationAnalyticsDataMapper

import org.json.JSONObject

class MassNotificationWorker(
    val context: Context,
    params: WorkerParameters
) : CoroutineWorker(context, params) {

    /**
     * Guards inject() so the app component injects into this instance once, even if doWork runs
     * again on the same object.
     */
    private var injected = false

    @Inject
    internal lateinit var sendAnalyticsDataUseCase: SendAnalyticsDataUseCase

    @Inject
    internal lateinit var analyticsMapper: FirebaseNotificationDataToNotificationAnalyticsDataMapper

    @Inject
    internal lateinit var appInBackgroundConstraint: AppInBackgroundConstraint

    @Inject
    internal lateinit var referrerConstraint: ReferrerConstraint

    @Inject
    internal lateinit var pausedForHoursConstraint: PausedForHoursConstraint

    @Inject
    internal lateinit var bigNotificationMapper: FirebaseNotificationDataToBigNotificationDataMapper

    @Inject
    internal lateinit var bigPushValidator: BigNotificationDataValidator

    @Inject
    @CoroutineIOScope
    internal lateinit var coroutineScope: CoroutineScope

    @Inject
    internal lateinit var gson: Gson

    @Inject
    internal lateinit var bigNotificationDisplayHelper: BigNotificationDisplayHelper

    companion object {

        /**
         * These three keys are shared by createData and toWholeMessageData, so a key renamed in
         * one must match the other or the parsed field is lost.
         */
        private const val FIREBASE_PAYLOAD_KEY = "firebase payload key"
        private const val SMALL_PUSH_DATA_KEY = "worker data key"
        private const val NOTIFICATION_DATA_KEY = "notification data key"

        // Declined push analytics
        private const val FIREBASE_DECLINED_PUSH_EVENT_TAG = "MP_notification_declined"
        /**
         * Sent with the Firebase tag above on every declined-push event, as the logentriesLabel
         * field of AnalyticsData.
         */
        private const val LOGENTRIES_DECLINED_PUSH_EVENT_LABEL = "firebasePushShowDecline"

        /**
         * Channel settings are handed only to BigNotificationWorker; the simple path does not use
         * them.
         */
        val notificationChannelData: NotificationChannelData = NotificationChannelData(
            name = "Service message",
            id = "Service_message",
            description = "Service message"
        )

        /**
         * Each part of WholeRemoteMessageData is stored as a Gson JSON string, including
         * smallPushData, which is itself a Data object serialized by Gson rather than copied key
         * by key.
         */
        fun createData(
            wholeRemoteMessageData: WholeRemoteMessageData,
            gson: Gson
        ) = Data.Builder()
            .putString(FIREBASE_PAYLOAD_KEY, gson.toJson(wholeRemoteMessageData.firebasePayload))
            .putString(
                NOTIFICATION_DATA_KEY,
                gson.toJson(wholeRemoteMessageData.firebaseNotificationData)
            )
            .putString(SMALL_PUSH_DATA_KEY, gson.toJson(wholeRemoteMessageData.smallPushData))
            .build()

        /**
         * Builds a plain request with no delay or constraints; the delay step is added later by
         * enqueuePushNotificationWorker when this worker schedules display.
         */
        fun buildOneTimeWorkRequest(
            data: Data
        ): OneTimeWorkRequest =
            OneTimeWorkRequest
                .Builder(MassNotificationWorker::class.java)
                .setInputData(data)
                .build()
    }

    private fun inject() {
        if (!injected) {
            context.getAppComponent().inject(this)
            injected = true
        }
    }


    /**
     * Returns success on both the shown and declined paths, so WorkManager never retries a
     * declined message. inject() must run first because toWholeMessageData reads the injected
     * gson.
     */
    override suspend fun doWork(): Result {
        inject()
        val wholeMessageData = inputData.toWholeMessageData()
        val blocker: IConstraint? = findBlocker()
        if (blocker == null) {
            showPush(wholeMessageData)
        } else {
            trackDeclinedMessage(wholeMessageData, blocker.getReason())
        }
        return Result.success()
    }

    // Constraints resolve synchronously through the callback
    private fun isBlocker(constraint: IConstraint): Boolean {
        // Starts as false, so a constraint that has not called resolve by the time execute returns
        // counts as not blocking.
        var result = false
        constraint.execute(
            object : Callback {
                override fun resolve(resolve: Boolean) {
                    result = resolve
                }
            }
        )
        return result
    }

    private fun findBlocker(): IConstraint? {
        // The order matters: firstOrNull stops at the first constraint that resolves true. For
        // example, if referrerConstraint blocks, pausedForHoursConstraint is never executed and
        // the referrer's reason is the one reported.
        return listOf(
            appInBackgroundConstraint,
            referrerConstraint,
            pausedForHoursConstraint
        ).firstOrNull { constraint ->
            isBlocker(constraint)
        }
    }

    private fun showPush(wholeRemoteMessageData: WholeRemoteMessageData) {
        val firebaseNotificationData: FirebaseNotificationData =
            wholeRemoteMessageData.firebaseNotificationData
        // A message that passes the big-push validator goes to BigNotificationWorker; any other
        // message falls back to MessageHandler with the original small-push data.
        if (bigPushValidator.isValid(firebaseNotificationData)) {
            showBigPush(firebaseNotificationData, wholeRemoteMessageData.firebasePayload)
        } else {
            showSimplePush(wholeRemoteMessageData)
        }
    }

    private fun showBigPush(
        notificationData: FirebaseNotificationData,
        firebasePayload: JSONObject? = null
    ) {
        val bigPushData: BigNotificationData = bigNotificationMapper.map(notificationData)
        val notificationAnalyticsData: NotificationsAnalyticsData =
            analyticsMapper.map(notificationData)
        // The display request below is built without input. This Data goes to the delay step in
        // enqueuePushNotificationWorker, so the display worker sees only what WorkManager passes
        // down the chain from that step.
        val inputData: Data = BigNotificationWorker.createData(
            bigPushData,
            notificationChannelData,
            notificationAnalyticsData,
            notificationData.showAfterUnlockSeconds,
            firebasePayload
        )
        val request: OneTimeWorkRequest = BigNotificationWorker.buildOneTimeWorkRequest()
        enqueuePushNotificationWorker(inputData, request)
    }

    private fun showSimplePush(wholeRemoteMessageData: WholeRemoteMessageData) {
        // The simple path forwards smallPushData exactly as it was deserialized, without mapping
        // or analytics data.
        val request: OneTimeWorkRequest = MessageHandler.buildOneTimeWorkRequest()
        enqueuePushNotificationWorker(wholeRemoteMessageData.smallPushData, request)
    }

    private fun enqueuePushNotificationWorker(
        inputData: Data,
        request: OneTimeWorkRequest
    ) {
        // beginWith/then make WorkManager run request only after the delay worker finishes
        // successfully. The display worker's input comes from the delay worker's output through
        // WorkManager's chain input merging.
        val delay: OneTimeWorkRequest = DelayConditionWorker.buildOneTimeWorkRequest(inputData)
        WorkManager
            .getInstance(context)
            .beginWith(delay)
            .then(request)
            .enqueue()
    }

    private suspend fun trackDeclinedMessage(
        wholeRemoteMessageData: WholeRemoteMessageData,
        reason: String?
    ) {
        val firebaseNotificationData = wholeRemoteMessageData.firebaseNotificationData
        val firebasePayload = wholeRemoteMessageData.firebasePayload
        // Null mailingId or sequenceId stay null rather than becoming the string "null", because
        // toString is called through the safe-call operator.
        sendAnalyticsDataUseCase.invoke(
            AnalyticsData(
                firebaseEvent = FIREBASE_DECLINED_PUSH_EVENT_TAG,
                logentriesLabel = LOGENTRIES_DECLINED_PUSH_EVENT_LABEL,
                mailingId = firebaseNotificationData.mailingId?.toString(),
                sequenceId = firebaseNotificationData.sequenceId?.toString(),
                templateId = firebaseNotificationData.templateId,
                declineReason = reason,
                firebasePayload = firebasePayload
            )
        )
    }

    /**
     * Reverses createData, so it relies on gson having been injected first. Each field is parsed
     * from its own key independently of the others.
     */
    private fun Data.toWholeMessageData(): WholeRemoteMessageData {
        val firebasePayloadJson = gson.fromJson(
            getString(FIREBASE_PAYLOAD_KEY),
            JSONObject::class.java
        )
        val smallPushData = gson.fromJson(getString(SMALL_PUSH_DATA_KEY), Data::class.java)
        val notificationData = gson.fromJson(
            getString(NOTIFICATION_DATA_KEY),
            FirebaseNotificationData::class.java
        )
        return WholeRemoteMessageData(
            firebaseNotificationData = notificationData,
            firebasePayload = firebasePayloadJson,
            smallPushData = smallPushData
        )
    }
}
