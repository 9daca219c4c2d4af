/*
 * Abstracts a source of analytics senders, exposed as a read-only list.
 */
package magic.solutions.foregroundmenu.analytics.domain.repository

import magic.solutions.foregroundmenu.analytics.domain.entity.AnalyticsSender

interface AnalyticsSenderRepository {

    val senders: List<AnalyticsSender>
}
