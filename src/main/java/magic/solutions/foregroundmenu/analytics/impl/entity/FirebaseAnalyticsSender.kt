package magic.solutions.foregroundmenu.analytics.impl.entity

import javax.inject.Inject
import magic.solutions.foregroundmenu.analytics.TrackerWrapper
import magic.solutions.foregroundmenu.analytics.domain.entity.AnalyticsData
import magic.solutions.foregroundmenu.analytics.domain.entity.AnalyticsSender

class FirebaseAnalyticsSender @Inject constructor(
    private val trackerWrapper: TrackerWrapper
) : AnalyticsSender {

    /**
     * Data without a firebaseEvent is skipped.
     */
    override suspend fun sendAnalyticsData(data: AnalyticsData) {
        data.firebaseEvent?.let { trackerWrapper.trackEvent(it) }
    }
}
