/*
 * Records one showing of a pack template by raising the type:pack counter, which makes
 * GetPackTemplateUseCase pick the next template in rotation.
 */
package magic.solutions.foregroundmenu.magicpush.web.usecase.pack

import javax.inject.Inject
import magic.solutions.foregroundmenu.magicpush.web.sharedprefs.TemplatesShowCountLocalStorage

class PackTemplateShownUseCase
@Inject constructor(
    private val templatesShowCountLocalStorage: TemplatesShowCountLocalStorage
) {

    operator fun invoke(type: String, pack: String) {
        templatesShowCountLocalStorage.incrementCount(type, pack)
    }

}
