/*
 * Merges a template and its registration trigger into one MessageConfig. Every value comes from
 * the template except the minimum interval in hours, which comes from the trigger's behavior.
 */
package magic.solutions.foregroundmenu.magicpush.web.mapper

import javax.inject.Inject
import magic.solutions.foregroundmenu.magicpush.web.entity.RegistrationTrigger
import magic.solutions.foregroundmenu.magicpush.web.entity.RegistrationTriggerTemplate
import magic.solutions.foregroundmenu.service.receiver.config.MessageConfig

class MessageConfigMapper @Inject constructor() {

    /**
     * The arguments are positional, so their order must match the MessageConfig constructor.
     * Swapping two String arguments, such as title and body, would still compile but would put the
     * text in the wrong places.
     */
    fun map(template: RegistrationTriggerTemplate,
            trigger: RegistrationTrigger) =
        MessageConfig(
            template.pushFlow,
            template.title,
            template.body,
            template.icon,
            template.buttonText,
            template.stylize,
            template.display,
            trigger.behavior.minIntervalHours,
            template.collapseId,
            template.variantItemId,
            template.templateId,
            template.buttonPrimaryText,
            template.buttonSecondaryText,
            template.android12ButtonText
        )
}
