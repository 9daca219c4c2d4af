package magic.solutions.foregroundmenu.analytics.impl.repository

import magic.solutions.foregroundmenu.analytics.domain.entity.AnalyticsSender
import magic.solutions.foregroundmenu.analytics.domain.repository.AnalyticsSenderRepository

class AnalyticsSenderRepositoryImpl(
    vararg senders: AnalyticsSender
) : AnalyticsSenderRepository {

    override val senders: List<AnalyticsSender> = senders.toList()
}
