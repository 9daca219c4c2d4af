/*
 * Reports that the foreground service could not be started, on two channels. The base message for
 * the label goes to the log-entries wrapper. A tracker event with the same label carries the OS
 * name, API version and app version in a bundle.
 */
package magic.solutions.foregroundmenu.log.usecase

import android.os.Bundle
import javax.inject.Inject
import magic.solutions.foregroundmenu.analytics.TrackerWrapper
import magic.solutions.foregroundmenu.log.logenrties.LogEntriesApiWrapper
import magic.solutions.foregroundmenu.log.usecase.base.GetApiVersionUseCase
import magic.solutions.foregroundmenu.log.usecase.base.GetAppVersionNameUseCase
import magic.solutions.foregroundmenu.log.usecase.base.GetBaseAnalyticsMessageUseCase
import magic.solutions.foregroundmenu.log.usecase.base.GetOsNameUseCase

class UnableToStartForegroundService @Inject constructor(
    private val logEntries: LogEntriesApiWrapper,
    private val getBaseAnalyticsMessageUseCase: GetBaseAnalyticsMessageUseCase,
    private val trackerWrapper: TrackerWrapper,
    private val getOsNameUseCase: GetOsNameUseCase,
    private val getApiVersionUseCase: GetApiVersionUseCase,
    private val getAppVersionNameUseCase: GetAppVersionNameUseCase
) {

    companion object {
        private const val VALUE_LABEL = "E_MAGIC_FOREGROUND_NOT_STARTED"
    }

    /**
     * Unlike the push use cases, nothing here is caught: an exception from any call reaches the
     * caller, and if scheduling throws, the tracker event is never sent.
     */
    suspend operator fun invoke() {
        val baseAnalyticsMessage = getBaseAnalyticsMessageUseCase.invoke(VALUE_LABEL)

        // Scheduling happens before the device details are read, and the values put in the bundle
        // below are never added to this message.
        logEntries.scheduleEvent(baseAnalyticsMessage)
        val bundle = Bundle()
        val osName = getOsNameUseCase.invoke()
        val apiVersion = getApiVersionUseCase.invoke()
        val appVersion = getAppVersionNameUseCase.invoke()
        bundle.putString("osName", osName)
        bundle.putInt("apiVersion", apiVersion)
        bundle.putString("appVersion", appVersion)
        trackerWrapper.trackEvent(VALUE_LABEL, bundle)
    }
}
