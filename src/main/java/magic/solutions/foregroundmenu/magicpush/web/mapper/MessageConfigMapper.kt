package magic.solutions.foregroundmenu.magicpush.web.mapper

import javax.inject.Inject
import magic.solutions.foregroundmenu.magicpush.web.entity.RegistrationTrigger
import magic.solutions.foregroundmenu.magicpush.web.entity.RegistrationTriggerTemplate
import magic.solutions.foregroundmenu.service.receiver.config.MessageConfig

class MessageConfigMapper @Inject constructor() {

    /**
     * Every value comes from the template except minIntervalHours, which comes from the trigger's
     * behavior. Style is not copied here; MessageStyleMapper builds it from the same template.
     * Nullable ids and button texts pass through as they are.
     */
    fun map(template: RegistrationTriggerTemplate,
            trigger: RegistrationTrigger) =
        MessageConfig(
            flow = template.pushFlow,
            messageTitle = template.title,
            messageTailText = template.body,
            messageIcon = template.icon,
            messageButtonText = template.buttonText,
            stylize = template.stylize,
            display = template.display,
            minIntervalHours = trigger.behavior.minIntervalHours,
            collapseId = template.collapseId,
            variantItemId = template.variantItemId,
            templateId = template.templateId,
            buttonPrimaryText = template.buttonPrimaryText,
            buttonSecondaryText = template.buttonSecondaryText,
            android12ButtonText = template.android12ButtonText
        )
}
