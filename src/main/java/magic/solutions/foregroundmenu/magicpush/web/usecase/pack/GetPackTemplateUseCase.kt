/*
 * Picks the template of the matching pack trigger in rotation, using the stored show count modulo
 * the number of templates.
 */
package magic.solutions.foregroundmenu.magicpush.web.usecase.pack

import javax.inject.Inject
import magic.solutions.foregroundmenu.magicpush.web.entity.RegistrationTriggerTemplate
import magic.solutions.foregroundmenu.magicpush.web.sharedprefs.TemplatesShowCountLocalStorage

class GetPackTemplateUseCase
@Inject constructor(
    private val getPackTriggerUseCase: GetPackTriggerUseCase,
    private val templatesShowCountLocalStorage: TemplatesShowCountLocalStorage
) {

    operator fun invoke(type: String, pack: String): RegistrationTriggerTemplate? {
        val trigger = getPackTriggerUseCase(type, pack) ?: return null
        if (trigger.templates.isEmpty()) {
            return null
        }
        // With a count of 5 and 3 templates the index is 2. The count moves only when
        // PackTemplateShownUseCase runs, and the empty check avoids a remainder by zero.
        val index = templatesShowCountLocalStorage.getCount(type, pack)
            .rem(trigger.templates.size)
            .toInt()

        return trigger.templates[index]
    }

}
