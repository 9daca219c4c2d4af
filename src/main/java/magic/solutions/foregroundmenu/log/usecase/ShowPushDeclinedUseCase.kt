/*
 * Reports that a push was not shown, with the same flow as the show-attempt event: base message
 * for the label, then pushType and declineReason, then scheduling through the log-entries wrapper.
 * Trigger and behavior are added only when a message config is given. All exceptions are
 * swallowed.
 */
package magic.solutions.foregroundmenu.log.usecase

import javax.inject.Inject
import magic.solutions.foregroundmenu.log.logenrties.LogEntriesApiWrapper
import magic.solutions.foregroundmenu.log.mapper.AnalyticsTriggerMapper
import magic.solutions.foregroundmenu.log.usecase.base.GetBaseAnalyticsMessageUseCase
import magic.solutions.foregroundmenu.service.receiver.config.MessageConfig
import magic.solutions.foregroundmenu.service.receiver.config.MessageStyle

class ShowPushDeclinedUseCase @Inject constructor(
    private val baseAnalyticsMessageUseCase: GetBaseAnalyticsMessageUseCase,
    private val mapper: AnalyticsTriggerMapper,
    private val logEntriesApi: LogEntriesApiWrapper
) {

    companion object {
        private const val KEY_DECLINE_REASON = "declineReason"
        private const val VALUE_LABEL = "pushTriggerShowDecline"
    }

    suspend operator fun invoke(
        pushType: String,
        declineReason: String,
        messageConfig: MessageConfig?,
        messageStyle: MessageStyle?
    ) = try {

        baseAnalyticsMessageUseCase.invoke(VALUE_LABEL).let { baseAnalyticsMessage ->
            try {
                // With a null config, nothing is mapped and any style is ignored; with a config
                // but a null style, the null style is passed to the mapper as is.
                val analyticsTrigger = messageConfig?.let { mapper.map(it, messageStyle) }
                val analyticsBehavior = messageConfig?.let { mapper.map(it) }

                baseAnalyticsMessage["pushType"] = pushType
                baseAnalyticsMessage[KEY_DECLINE_REASON] = declineReason
                // Keys are set only for non-null values, so with a null config the event adds only
                // pushType and declineReason to the base fields.
                analyticsTrigger?.let { baseAnalyticsMessage["trigger"] = it }
                analyticsBehavior?.let { baseAnalyticsMessage["behavior"] = it }

                logEntriesApi.scheduleEvent(baseAnalyticsMessage)
            } catch (ex: Exception) {
                // NOOP
            }
        }
    } catch (ex: Exception) {
        //NOOP
    }
}
