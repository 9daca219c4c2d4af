/*
 * Reports a successful configuration download. It passes the whole RegistrationResult as
 * remoteConfig, with a fixed event name and label, to the shared analytics sender.
 */
package magic.solutions.foregroundmenu.log.usecase

import javax.inject.Inject
import magic.solutions.foregroundmenu.analytics.domain.entity.AnalyticsData
import magic.solutions.foregroundmenu.analytics.domain.usecase.SendAnalyticsDataUseCase
import magic.solutions.foregroundmenu.magicpush.web.entity.RegistrationResult

class ConfigDownloadedUseCase @Inject constructor(
    private val sendAnalyticsDataUseCase: SendAnalyticsDataUseCase
) {
    /**
     * Suspends until the analytics sender returns, and anything that sender throws reaches the
     * caller.
     */
    suspend operator fun invoke(result: RegistrationResult) {
        sendAnalyticsDataUseCase(
            AnalyticsData(
                firebaseEvent = FIREBASE_CONFIG_FETCHED_EVENT_NAME,
                logentriesLabel = LOGENTRIES_CONFIG_DOWNLOADED_LABEL,
                remoteConfig = result
            )
        )
    }

    /**
     * These constants are deprecated and used only by invoke.
     */
    private companion object {
        @Deprecated("need to use data from AnalyticsData on root level of sending analytics event")
        const val FIREBASE_CONFIG_FETCHED_EVENT_NAME = "AN_mp_config_fetched"
        @Deprecated("need to use data from AnalyticsData on root level of sending analytics event")
        const val LOGENTRIES_CONFIG_DOWNLOADED_LABEL = "magicPushConfig"
    }
}
