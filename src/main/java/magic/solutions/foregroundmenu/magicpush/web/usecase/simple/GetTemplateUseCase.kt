/*
 * Picks one template for a trigger type, rotating through the trigger's templates by a stored
 * per-type show count that TemplateShownUseCase raises.
 */
package magic.solutions.foregroundmenu.magicpush.web.usecase.simple

import javax.inject.Inject

import magic.solutions.foregroundmenu.magicpush.web.entity.RegistrationTriggerTemplate
import magic.solutions.foregroundmenu.magicpush.web.sharedprefs.TemplatesShowCountLocalStorage

class GetTemplateUseCase @Inject constructor(
    private val getTriggerUseCase: GetTriggerUseCase,
    private val templatesShowCountLocalStorage: TemplatesShowCountLocalStorage
) {

    operator fun invoke(type: String): RegistrationTriggerTemplate? {
        val trigger = getTriggerUseCase(type)  ?: return null
        if (trigger.templates.isEmpty()) return null
        // The count modulo the list size wraps the index: with 3 templates, a count of 4 gives
        // index 1.
        val howToShow = (templatesShowCountLocalStorage.getCount(type) % trigger.templates.size).toInt()
        return trigger.templates[howToShow]
    }
}
