/*
 * Records that a push trigger fired. It fetches a base analytics message for a fixed label, adds
 * the event as pushType and hands the map to the wrapper for scheduling.
 */
package magic.solutions.foregroundmenu.log.usecase

import javax.inject.Inject
import magic.solutions.foregroundmenu.log.DevLogs
import magic.solutions.foregroundmenu.log.logenrties.LogEntriesApiWrapper
import magic.solutions.foregroundmenu.log.usecase.base.GetBaseAnalyticsMessageUseCase

internal class TriggerWorkedUseCase @Inject constructor(
    private val getBaseAnalyticsMessageUseCase: GetBaseAnalyticsMessageUseCase,
    private val logEntries: LogEntriesApiWrapper
) {
    companion object{
        private const val VALUE_LABEL = "pushTriggerDetect"
    }

    suspend operator fun invoke(event: String){
        DevLogs.logDebug("TriggerWorkedUseCase#invoke_start")

        val baseAnalyticsMessage = getBaseAnalyticsMessageUseCase.invoke(VALUE_LABEL)
        // The base message must be a mutable map, and any pushType value it already holds is
        // overwritten.
        baseAnalyticsMessage["pushType"] = event

        logEntries.scheduleEvent(baseAnalyticsMessage)

        DevLogs.logDebug("TriggerWorkedUseCase#invoke_finish")
    }

}
