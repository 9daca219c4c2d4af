/*
 * Reduces parsed push fields to a NotificationBehavior, taking showAfterUnlockSeconds from the
 * nested behavior object and using 0 when the behavior or its value is missing.
 */
package magic.solutions.foregroundmenu.notification.data.mapper

import javax.inject.Inject

import magic.solutions.foregroundmenu.fcm.data.FirebaseNotificationData
import magic.solutions.foregroundmenu.notification.data.NotificationBehavior

class FirebaseNotificationDataToNotificationBehaviorMapper @Inject constructor() {

    fun map(data: FirebaseNotificationData): NotificationBehavior = NotificationBehavior(
        showAfterUnlockSeconds = data.behavior?.showAfterUnlockSeconds ?: 0
    )
}
