package magic.solutions.foregroundmenu.log.usecase.base

import java.util.Locale
import javax.inject.Inject

class GetLocaleUseCase @Inject constructor() {
    /**
     * The device's language code, such as "en", read on every call.
     */
    operator fun invoke(): String = Locale.getDefault().language
}
