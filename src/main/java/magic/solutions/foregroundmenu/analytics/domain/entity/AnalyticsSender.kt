package magic.solutions.foregroundmenu.analytics.domain.entity

interface AnalyticsSender {

    suspend fun sendAnalyticsData(data: AnalyticsData)
}
