package magic.solutions.foregroundmenu.analytics.domain.entity

import magic.solutions.foregroundmenu.log.entity.AnalyticsBehavior
import magic.solutions.foregroundmenu.log.entity.AnalyticsTrigger
import org.json.JSONObject

/**
 * One analytics event. The Firebase sender logs [firebaseEvent], the LogEntries sender sends the
 * base message under [logentriesLabel] with the non-null fields; a null name skips that sender.
 */
data class AnalyticsData(
    val firebaseEvent: String? = null,
    val logentriesLabel: String? = null,
    val mailingId: String? = null,
    val sequenceId: String? = null,
    val templateId: String? = null,
    val pushFlow: String? = null,
    val pushType: String? = null,
    val firebasePayload: JSONObject? = null,
    val declineReason: String? = null,
    val remoteConfig: Any? = null,
    val trigger: AnalyticsTrigger? = null,
    val behavior: AnalyticsBehavior? = null,
    val variantItemId: Int? = null,
    val config: Map<*, *>? = null,
    val downloadConfigFailReason: String? = null,
    val token: String? = null,
    val testId: Int? = null,
    val testVariantId: Int? = null,
    val messagePriority: String? = null,
)
