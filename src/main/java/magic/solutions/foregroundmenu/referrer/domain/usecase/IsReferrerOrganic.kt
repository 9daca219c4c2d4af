/*
 * Reports organic only when the referrer was checked, was classified organic, and the device is
 * not exceptional.
 */
package magic.solutions.foregroundmenu.referrer.domain.usecase

import javax.inject.Inject
import magic.solutions.foregroundmenu.referrer.data.ReferrerStorage

class IsReferrerOrganic @Inject constructor(
    private val storage: ReferrerStorage,
    private val checkExceptionalDevice: CheckExceptionalDevice,
) {

    operator fun invoke(): Boolean {
        // Because && short-circuits, the exceptional-device check and its one-time Remote Config
        // lookup run only after the first two conditions hold.
        return storage.didCheck && storage.isSetupOrganic && checkExceptions()
    }

    private fun checkExceptions(): Boolean {
        checkExceptionalDevice()
        return storage.isExceptional.not()
    }
}
