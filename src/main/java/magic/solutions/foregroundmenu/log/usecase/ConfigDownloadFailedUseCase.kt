/*
 * Reports a failed configuration download to the shared analytics sender. The failure message is
 * trimmed to at most 90 characters and sent with a fixed event name and label.
 */
package magic.solutions.foregroundmenu.log.usecase

import javax.inject.Inject
import magic.solutions.foregroundmenu.analytics.domain.entity.AnalyticsData
import magic.solutions.foregroundmenu.analytics.domain.usecase.SendAnalyticsDataUseCase

class ConfigDownloadFailedUseCase @Inject constructor(
    private val sendAnalyticsDataUseCase: SendAnalyticsDataUseCase
) {

    /**
     * A 100-character message keeps indices 0 to 86, which is 87 characters, plus "..." for 90 in
     * total. An 89-character message passes unchanged. A message of exactly 90 is still cut.
     */
    suspend operator fun invoke(message: String) {
        sendAnalyticsDataUseCase(
            AnalyticsData(
                firebaseEvent = FIREBASE_CONFIG_DOWNLOAD_FAILURE_EVENT_NAME,
                logentriesLabel = LOGENTRIES_CONFIG_DOWNLOAD_FAILURE_LABEL,
                downloadConfigFailReason = message.cutUpTo90Symbols()
            )
        )
    }

    // Keeps the result at most 90 characters long, including the trailing "..."
    private fun String.cutUpTo90Symbols(): String =
        if (this.length >= 90) substring(0..86) + "..."
        else this

    /**
     * These names are private to this class and marked deprecated in favor of AnalyticsData
     * fields.
     */
    private companion object {
        @Deprecated("need to use data from AnalyticsData on root level of sending analytics event")
        const val FIREBASE_CONFIG_DOWNLOAD_FAILURE_EVENT_NAME = "AN_mp_config_failed"
        @Deprecated("need to use data from AnalyticsData on root level of sending analytics event")
        const val LOGENTRIES_CONFIG_DOWNLOAD_FAILURE_LABEL = "magicPushConfigFail"
    }
}
