package magic.solutions.foregroundmenu.analytics.domain.usecase

import javax.inject.Inject
import magic.solutions.foregroundmenu.analytics.di.AnalyticsSenderRepositoryImpl
import magic.solutions.foregroundmenu.analytics.domain.entity.AnalyticsData
import magic.solutions.foregroundmenu.analytics.domain.repository.AnalyticsSenderRepository

class SendAnalyticsDataUseCase @Inject constructor(
    @AnalyticsSenderRepositoryImpl private val repository: AnalyticsSenderRepository
) {
    /**
     * Hands the data to every sender, in the repository's order.
     */
    suspend operator fun invoke(data: AnalyticsData) {
        repository.senders.forEach { it.sendAnalyticsData(data) }
    }
}
