/*
 * Shows a big notification built from resources once a delay check passes and no constraint
 * objects, and reports analytics either way. doWork injects the fields, asks the delay use case,
 * loads the notification data, and then runs three constraints in a fixed order. The first
 * constraint that blocks ends the run with a failure and a decline event carrying its reason.
 * Otherwise the notification is displayed with a click bundle, a show event is sent, and the shown
 * use case is called.
 */
package magic.solutions.foregroundmenu.notification.from_res.presentation.worker

import android.content.Context
import android.os.Bundle
import androidx.work.CoroutineWorker
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkerParameters
import javax.inject.Inject
import magic.solutions.foregroundmenu.analytics.EventTag
import magic.solutions.foregroundmenu.analytics.domain.entity.AnalyticsData
import magic.solutions.foregroundmenu.analytics.domain.usecase.SendAnalyticsDataUseCase
import magic.solutions.foregroundmenu.constraint.AppInBackgroundConstraint
import magic.solutions.foregroundmenu.constraint.Callback
import magic.solutions.foregroundmenu.constraint.IConstraint
import magic.solutions.foregroundmenu.constraint.PausedForHoursConstraint
import magic.solutions.foregroundmenu.constraint.ReferrerConstraint
import magic.solutions.foregroundmenu.magicpush.EditActionsHandler
import magic.solutions.foregroundmenu.notification.big.data.BigNotificationData
import magic.solutions.foregroundmenu.notification.big.presentation.BigNotificationDisplayHelper
import magic.solutions.foregroundmenu.notification.data.NotificationChannelDataProvider
import magic.solutions.foregroundmenu.notification.from_res.di.BigNotificationFromResourcesComponentHolder
import magic.solutions.foregroundmenu.notification.from_res.domain.usecase.BigNotificationFromResourcesShown
import magic.solutions.foregroundmenu.notification.from_res.domain.usecase.CheckBigNotificationFromResourcesDelay
import magic.solutions.foregroundmenu.notification.from_res.domain.usecase.GetBigNotificationFromResources
import magic.solutions.foregroundmenu.service.template.TemplateDecoder

class BigNotificationFromResourcesWorker(
    context: Context,
    params: WorkerParameters
) : CoroutineWorker(context, params) {

    /**
     * Every lateinit field below is filled only by inject(); reading one before doWork calls it
     * throws UninitializedPropertyAccessException.
     */
    @Inject
    protected lateinit var checkBigNotificationFromResourcesDelay: CheckBigNotificationFromResourcesDelay

    @Inject
    protected lateinit var referrerConstraint: ReferrerConstraint

    @Inject
    protected lateinit var appInBackgroundConstraint: AppInBackgroundConstraint

    @Inject
    internal lateinit var pausedForHoursConstraint: PausedForHoursConstraint

    @Inject
    protected lateinit var getBigNotificationFromResources: GetBigNotificationFromResources

    @Inject
    protected lateinit var bigNotificationShown: BigNotificationFromResourcesShown

    @Inject
    protected lateinit var bigNotificationDisplayHelper: BigNotificationDisplayHelper

    @Inject
    protected lateinit var sendAnalyticsDataUseCase: SendAnalyticsDataUseCase

    @Inject
    protected lateinit var notificationChannelDataProvider: NotificationChannelDataProvider

    @Inject
    protected lateinit var decoderManager: TemplateDecoder

    override suspend fun doWork(): Result {
        // Must come first, because every later step reads injected fields.
        inject()

        // A false result ends the run with failure before any data is loaded or any constraint is
        // evaluated.
        val delayed = checkBigNotificationFromResourcesDelay.invoke()

        return if (delayed) {
            // The notification is fetched before the constraints run, so it is loaded even when a
            // blocker later stops the display.
            val bigNotification = getBigNotificationFromResources.invoke()

            val blocker = findBlocker()

            if (blocker == null) {
                showBigNotification(bigNotification)

                trackBigNotificationShown(bigNotification)

                // Called only after display and the show event, so a blocked or delayed run never
                // records a showing.
                bigNotificationShown.invoke()

                Result.success()
            } else {
                trackBigNotificationDeclined(blocker.getReason())

                // A failure result tells WorkManager not to retry this request.
                Result.failure()
            }
        } else {
            Result.failure()
        }
    }

    private fun findBlocker(): IConstraint? {
        val constraints = listOf(
            referrerConstraint,
            appInBackgroundConstraint,
            pausedForHoursConstraint
        )

        // find stops at the first constraint reporting true, so later ones are not executed and
        // order sets the reported reason: if both the referrer and background constraints block,
        // only the referrer reason is sent.
        return constraints.find { isBlocker(it) }
    }

    /**
     * The callback's status is read as soon as execute returns. A constraint that never calls
     * resolve, or calls it after returning, counts as not blocking.
     */
    private fun isBlocker(constraint: IConstraint): Boolean {
        var result = false

        constraint.execute(object : Callback {
            override fun resolve(status: Boolean) {
                result = status
            }
        })

        return result
    }

    /**
     * The decline event has no analytics name, only the log label and the blocker's reason.
     */
    private suspend fun trackBigNotificationDeclined(declineReason: String) {
        val data = AnalyticsData(
            null,
            LOGENTRIES_EVENT_DECLINE_LABEL,
            declineReason = declineReason
        )
        sendAnalyticsDataUseCase.invoke(data)
    }

    private fun inject() {
        BigNotificationFromResourcesComponentHolder.getComponent().inject(this)
    }

    private suspend fun trackBigNotificationShown(bigNotification: BigNotificationData) {
        val data = AnalyticsData(
            ANALYTICS_EVENT_SHOW_NAME,
            LOGENTRIES_EVENT_SHOW_LABEL,
            pushFlow = bigNotification.pushFlow
        )

        sendAnalyticsDataUseCase.invoke(data)
    }

    private fun showBigNotification(bigNotification: BigNotificationData) {
        val channelData = notificationChannelDataProvider.provideChannelData()
        // The handler carries the click bundle, which holds the push flow and this worker's event
        // type.
        val handler = EditActionsHandler(prepareClickBundle(bigNotification))
        bigNotificationDisplayHelper.showBigNotification(
            bigNotification,
            channelData,
            handler,
            decoderManager
        )
    }

    private fun prepareClickBundle(bigNotification: BigNotificationData): Bundle {
        // Extends the base bundle, so the click bundle holds both the push flow and the event type
        // keys.
        return prepareBaseBundle(bigNotification).apply {
            putString(EventTag.EVENT_TYPE, "EVENT_BIG_NOTIFICATION_FROM_RESOURCES")
        }
    }

    private fun prepareBaseBundle(bigNotification: BigNotificationData): Bundle {
        return Bundle().apply {
            putString(EventTag.PUSH_FLOW, bigNotification.pushFlow)
        }
    }

    companion object {

        /**
         * Log labels for the show attempt and the decline, paired with the analytics name used
         * only on show.
         */
        private const val LOGENTRIES_EVENT_SHOW_LABEL = "cyclePushShowTry"

        private const val LOGENTRIES_EVENT_DECLINE_LABEL = "cyclePushDecline"

        private const val ANALYTICS_EVENT_SHOW_NAME = "AN_cycle_push_show"

        /**
         * Creates a new [OneTimeWorkRequest] instance of [BigNotificationFromResourcesWorker] work
         */
        fun createOneTimeWorkRequest(): OneTimeWorkRequest {
            // The request sets no constraints or delay of its own; all gating happens inside
            // doWork.
            return OneTimeWorkRequest.Builder(BigNotificationFromResourcesWorker::class.java)
                .build()
        }
    }
}
