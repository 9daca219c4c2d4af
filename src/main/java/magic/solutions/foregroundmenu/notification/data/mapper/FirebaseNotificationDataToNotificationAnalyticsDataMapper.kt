/*
 * Converts parsed push fields into NotificationsAnalyticsData: mailingId and sequenceId are turned
 * into strings with toString, templateId passes through unchanged, and any null input stays null.
 */
package magic.solutions.foregroundmenu.notification.data.mapper

import javax.inject.Inject

import magic.solutions.foregroundmenu.fcm.data.FirebaseNotificationData
import magic.solutions.foregroundmenu.notification.data.NotificationsAnalyticsData

class FirebaseNotificationDataToNotificationAnalyticsDataMapper @Inject constructor() {

    fun map(data: FirebaseNotificationData): NotificationsAnalyticsData = NotificationsAnalyticsData(
        mailingId = data.mailingId?.toString(),
        templateId = data.templateId,
        sequenceId = data.sequenceId?.toString(),
    )
}
