/*
 * Decides whether an incoming push carries everything a big notification needs, with one overload
 * for MessageConfig and one for FirebaseNotificationData. Every checked field must be non-null and
 * non-blank; a null field makes the safe call yield null, and null == true is false. The Firebase
 * overload also requires the BIG_FROM_TOP display type and reads the description from body.
 */
package magic.solutions.foregroundmenu.notification.big.domain.validator

import javax.inject.Inject

import magic.solutions.foregroundmenu.fcm.data.FirebaseNotificationData
import magic.solutions.foregroundmenu.service.receiver.config.Display
import magic.solutions.foregroundmenu.service.receiver.config.MessageConfig

class BigNotificationDataValidator @Inject constructor() {
    fun isValid(message: MessageConfig): Boolean {
        // A title of "  " fails isNotBlank and a null title yields null, which compares unequal to
        // true, so both count as missing and make the whole check false.
        val isTitlePresent = message.title?.isNotBlank() == true
        val isDescriptionPresent = message.description?.isNotBlank() == true
        val isIconPresent = message.icon?.isNotBlank() == true
        val isPrimaryButtonTitlePresent = message.buttonPrimaryText?.isNotBlank() == true
        val isSecondaryButtonTitlePresent = message.buttonSecondaryText?.isNotBlank() == true
        val isFlowDataPresent = message.pushFlow?.isNotBlank() == true

        return isTitlePresent &&
                isDescriptionPresent &&
                isIconPresent &&
                isPrimaryButtonTitlePresent &&
                isSecondaryButtonTitlePresent &&
                isFlowDataPresent
    }

    fun isValid(message: FirebaseNotificationData): Boolean {
        // Only this overload checks the display type; the MessageConfig overload accepts a message
        // whatever its display value.
        val isValidDisplayType = message.display == Display.BIG_FROM_TOP
        val isTitlePresent = message.title?.isNotBlank() == true
        val isDescriptionPresent = message.body?.isNotBlank() == true
        val isIconPresent = message.icon?.isNotBlank() == true
        val isPrimaryButtonTitlePresent = message.buttonPrimaryText?.isNotBlank() == true
        val isSecondaryButtonTitlePresent = message.buttonSecondaryText?.isNotBlank() == true
        val isFlowDataPresent = message.pushFlow?.isNotBlank() == true

        return isValidDisplayType &&
                isTitlePresent &&
                isDescriptionPresent &&
                isIconPresent &&
                isPrimaryButtonTitlePresent &&
                isSecondaryButtonTitlePresent &&
                isFlowDataPresent
    }
}
