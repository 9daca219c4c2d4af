/*
 * Builds a BigNotificationData from a service message config, using a fixed behavior value of 0
 * and the injected Gson to serialize an optional style.
 */
package magic.solutions.foregroundmenu.notification.big.data.mapper

import com.google.gson.Gson
import javax.inject.Inject
import magic.solutions.foregroundmenu.notification.big.data.BigNotificationData
import magic.solutions.foregroundmenu.notification.data.NotificationBehavior
import magic.solutions.foregroundmenu.service.receiver.config.MessageConfig
import magic.solutions.foregroundmenu.service.receiver.config.MessageStyle

class MessageConfigToBigNotificationDataMapper @Inject constructor(
    private val gson: Gson
) {

    fun map(config: MessageConfig, messageStyle: MessageStyle?): BigNotificationData {
        // The config's own styleTag wins, and messageStyle is turned into JSON only when that tag
        // is null; if both are null, styleTag stays null. The other fields are copied as they are.
        return BigNotificationData(
            title = config.title,
            description = config.description,
            icon = config.icon,
            buttonPrimaryText = config.buttonPrimaryText,
            buttonSecondaryText = config.buttonSecondaryText,
            pushFlow = config.pushFlow,
            behavior = NotificationBehavior(0),
            styleTag = config.styleTag ?: messageStyle?.let { gson.toJson(it) },
            android12ButtonText = config.android12ButtonText,
        )
    }
}
