/*
 * Records one showing of a template type, advancing the count GetTemplateUseCase uses to pick the
 * next template.
 */
package magic.solutions.foregroundmenu.magicpush.web.usecase.simple

import javax.inject.Inject

import magic.solutions.foregroundmenu.magicpush.web.sharedprefs.TemplatesShowCountLocalStorage

class TemplateShownUseCase @Inject constructor(
    private val localStorage: TemplatesShowCountLocalStorage
) {

    operator fun invoke(type: String) {
        localStorage.incrementCount(type)
    }
}
