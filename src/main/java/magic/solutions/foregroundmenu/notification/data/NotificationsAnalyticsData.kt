/*
 * Three nullable string identifiers, filled from FirebaseNotificationData by the analytics mapper.
 */
package magic.solutions.foregroundmenu.notification.data

data class NotificationsAnalyticsData(
    val mailingId: String?,
    val templateId: String?,
    val sequenceId: String?,
)
