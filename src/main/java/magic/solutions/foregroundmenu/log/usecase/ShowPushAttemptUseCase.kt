/*
 * Reports a push show attempt as an analytics event. It fetches the base message for its label,
 * adds the push type plus the trigger and behavior mapped from the message config and style, and
 * schedules the result through the log-entries wrapper. Every exception is swallowed, so a logging
 * failure never reaches the caller.
 */
package magic.solutions.foregroundmenu.log.usecase

import javax.inject.Inject
import magic.solutions.foregroundmenu.log.logenrties.LogEntriesApiWrapper
import magic.solutions.foregroundmenu.log.mapper.AnalyticsTriggerMapper
import magic.solutions.foregroundmenu.log.usecase.base.GetBaseAnalyticsMessageUseCase
import magic.solutions.foregroundmenu.service.receiver.config.MessageConfig
import magic.solutions.foregroundmenu.service.receiver.config.MessageStyle

class ShowPushAttemptUseCase @Inject constructor(
    private val getBaseAnalyticsMessageUseCase: GetBaseAnalyticsMessageUseCase,
    private val logEntriesApi: LogEntriesApiWrapper,
    private val mapper: AnalyticsTriggerMapper
) {

    companion object {
        private const val VALUE_LABEL = "pushTriggerShowTry"
    }

    /**
     * The return type is inferred from the try expression, so callers get either the scheduleEvent
     * result or Unit; a caught exception yields Unit.
     */
    suspend operator fun invoke(
        pushType: String,
        messageConfig: MessageConfig,
        messageStyle: MessageStyle
    ) = try {
        // The outer catch covers failures in building the base message; the inner one covers
        // mapping and scheduling.
        getBaseAnalyticsMessageUseCase.invoke(VALUE_LABEL).let { baseAnalyticsMessage ->
            try {
                baseAnalyticsMessage["pushType"] = pushType
                val analyticsTrigger = mapper.map(messageConfig, messageStyle)
                val analyticsBehavior = mapper.map(messageConfig)
                baseAnalyticsMessage["trigger"] = analyticsTrigger
                baseAnalyticsMessage["behavior"] = analyticsBehavior
                logEntriesApi.scheduleEvent(baseAnalyticsMessage)
            } catch (ex: Exception) {
                // NOOP
            }
        }
    } catch (ex: Exception) {
        // NOOP
    }

}
