/*
 * Builds the optional MessageStyle for a template and returns null when stylize is false.
 */
package magic.solutions.foregroundmenu.magicpush.web.mapper

import javax.inject.Inject
import magic.solutions.foregroundmenu.magicpush.web.entity.RegistrationTriggerTemplate
import magic.solutions.foregroundmenu.service.receiver.config.MessageStyle

class MessageStyleMapper @Inject constructor() {

    fun map(template: RegistrationTriggerTemplate) =
        if (template.stylize) template.style.run {
            MessageStyle(
                backgroundColor,
                buttonColor,
                titleColor,
                messageColor,
                buttonTextColor
            )
        } else null
}
