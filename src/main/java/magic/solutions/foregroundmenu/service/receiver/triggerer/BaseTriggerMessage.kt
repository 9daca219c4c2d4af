/*
 * Base class for WorkManager workers that show triggered messages, adding analytics to
 * WorkerTemplate's show-attempt and decline hooks. Both hooks map the MessageConfig and optional
 * MessageStyle through AnalyticsTriggerMapper. They then send an AnalyticsData event on the
 * injected IO scope and name the event from the push type plus a show or decline suffix. The
 * injected fields must be set before either hook runs.
 */
package magic.solutions.foregroundmenu.service.receiver.triggerer

import android.content.Context
import androidx.work.WorkerParameters
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import magic.solutions.foregroundmenu.analytics.domain.entity.AnalyticsData
import magic.solutions.foregroundmenu.analytics.domain.usecase.SendAnalyticsDataUseCase
import magic.solutions.foregroundmenu.core.di.CoroutineIOScope
import magic.solutions.foregroundmenu.log.DevLogs
import magic.solutions.foregroundmenu.log.mapper.AnalyticsTriggerMapper
import magic.solutions.foregroundmenu.service.receiver.base.WorkerTemplate
import magic.solutions.foregroundmenu.service.receiver.config.MessageConfig
import magic.solutions.foregroundmenu.service.receiver.config.MessageStyle

abstract class BaseTriggerMessage(context: Context, workerParams: WorkerParameters) :
    WorkerTemplate(context, workerParams) {

    companion object {
        private const val KEY_ARGUMENT_PACKAGE = "pack"

        /**
         * Event names are pushType + SEPARATOR + postfix, so pushType "battery" gives
         * "battery_show" or "battery_decline".
         */
        private const val SEPARATOR = "_"
        private const val POSTFIX_DECLINE = "decline"
        private const val POSTFIX_SHOW = "show"
    }

    @Inject
    @CoroutineIOScope
    protected lateinit var coroutineIOScope: CoroutineScope

    @Inject
    protected lateinit var mapper: AnalyticsTriggerMapper

    @Inject
    protected lateinit var sendAnalyticsDataUseCase: SendAnalyticsDataUseCase

    /**
     * Reports an attempt to show, not a confirmed display; the event carries the flow, template
     * and variant ids next to the mapped trigger and behavior.
     */
    override fun onMessageTryShow(
        pushType: String,
        messageConfig: MessageConfig,
        messageStyle: MessageStyle?
    ) {
        // The worker does not wait for the analytics call to finish.
        coroutineIOScope.launch {
            val pushTriggerShow = mapper.map(messageConfig, messageStyle)
            val message = mapper.map(messageConfig)
            sendAnalyticsDataUseCase.invoke(
                data = AnalyticsData(
                    firebaseEvent = "$pushType$SEPARATOR$POSTFIX_SHOW",
                    logentriesLabel = "pushTriggerShowTry",
                    pushFlow = messageConfig.pushFlow,
                    templateId = messageConfig.templateId?.toString(),
                    pushType = pushType,
                    trigger = pushTriggerShow,
                    behavior = message,
                    variantItemId = messageConfig.variantItemId,
                )
            )
        }
    }

    /**
     * Left empty, so no event is sent once a message is actually shown.
     */
    override fun onMessageShowed(pushFlow: String) {
        //nothing
    }

    override fun messageDecline(
        pushType: String,
        reason: String,
        config: MessageConfig?,
        messageStyle: MessageStyle?
    ) {
        DevLogs.logWarn("Did not show push $pushType. Reason: $reason")

        coroutineIOScope.launch {
            // With a null config, trigger and behavior stay null and the event holds only the push
            // type and the reason; flow, template and variant ids are never set here.
            val pushTriggerShow = config?.let { mapper.map(it, messageStyle) }
            val message = config?.let { mapper.map(it) }
            sendAnalyticsDataUseCase.invoke(
                data = AnalyticsData(
                    firebaseEvent = "$pushType$SEPARATOR$POSTFIX_DECLINE",
                    logentriesLabel = "pushTriggerShowDecline",
                    pushType = pushType,
                    declineReason = reason,
                    trigger = pushTriggerShow,
                    behavior = message
                )
            )
        }
        // Logged right after the launch, so it does not mean the event was sent.
        DevLogs.logDebug("BaseTriggerMessage#massageDecline_finish")
    }

    /**
     * A fixed tag for this base class; subclasses may override it.
     */
    override fun provideConfigTag(): String = "BaseTriggerMessage"

    override fun provideEventTag(): String = ""
}
