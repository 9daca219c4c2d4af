/*
 * Converts an incoming Firebase notification payload into a BigNotificationData, with the behavior
 * worked out by the injected behavior mapper.
 */
package magic.solutions.foregroundmenu.notification.big.data.mapper

import javax.inject.Inject
import magic.solutions.foregroundmenu.fcm.data.FirebaseNotificationData
import magic.solutions.foregroundmenu.notification.big.data.BigNotificationData
import magic.solutions.foregroundmenu.notification.data.mapper.FirebaseNotificationDataToNotificationBehaviorMapper

class FirebaseNotificationDataToBigNotificationDataMapper @Inject constructor(
    private val behaviorMapper: FirebaseNotificationDataToNotificationBehaviorMapper
) {

    /**
     * Each missing text field becomes an empty string, so the required non-null fields are always
     * filled, while styleTag and android12ButtonText stay null when absent.
     */
    fun map(data: FirebaseNotificationData): BigNotificationData {
        return BigNotificationData(
            title = data.title.orEmpty(),
            description = data.body.orEmpty(),
            icon = data.icon.orEmpty(),
            buttonPrimaryText = data.buttonPrimaryText.orEmpty(),
            buttonSecondaryText = data.buttonSecondaryText.orEmpty(),
            pushFlow = data.pushFlow.orEmpty(),
            behavior = behaviorMapper.map(data),
            styleTag = data.styleTag,
            android12ButtonText = data.android12ButtonText,
        )
    }
}
