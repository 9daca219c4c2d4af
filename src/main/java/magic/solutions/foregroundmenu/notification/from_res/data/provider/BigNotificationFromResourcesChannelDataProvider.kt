/*
 * Supplies a fixed channel id and name with an empty description; the binding module makes it this
 * feature's NotificationChannelDataProvider.
 */
package magic.solutions.foregroundmenu.notification.from_res.data.provider

import javax.inject.Inject

import magic.solutions.foregroundmenu.notification.data.NotificationChannelData
import magic.solutions.foregroundmenu.notification.data.NotificationChannelDataProvider

class BigNotificationFromResourcesChannelDataProvider @Inject constructor(
) : NotificationChannelDataProvider {

    /**
     * Each call builds a new NotificationChannelData with the same values.
     */
    override fun provideChannelData() = NotificationChannelData(id = "big_notification_from_resources",
                                                                name = "Regular messages", description = "")
}
