/*
 * Converts a MessageConfig into a NotificationBehavior. It carries over only the wait-for-internet
 * flag and always passes 0 as the second value.
 */
package magic.solutions.foregroundmenu.notification.data.mapper

import javax.inject.Inject
import magic.solutions.foregroundmenu.notification.data.NotificationBehavior
import magic.solutions.foregroundmenu.service.receiver.config.MessageConfig

class MessageConfigToNotificationBehaviorMapper @Inject constructor() {

    fun map(messageConfig: MessageConfig): NotificationBehavior {
        return NotificationBehavior(
            messageConfig.shouldWaitForInternet(),
            0
        )
    }
}
