/*
 * Classifies the install referrer once: if not yet checked, it requests the referrer and, when one
 * arrives, stores the validator's verdict and marks the check done.
 */
package magic.solutions.foregroundmenu.referrer.domain.usecase

import javax.inject.Inject
import magic.solutions.foregroundmenu.referrer.data.ReferrerStorage
import magic.solutions.foregroundmenu.referrer.domain.validator.OrganicTrafficReferrerValidator

internal class CheckReferrer @Inject constructor(
    private val referrerStorage: ReferrerStorage,
    private val getReferrer: GetReferrer,
    private val organicTrafficReferrerValidator: OrganicTrafficReferrerValidator,
) {

    operator fun invoke() {
        if (referrerStorage.didCheck) {
            return
        }

        getReferrer(::onReferrerReceived)
    }

    /**
     * Runs from the referrer client's callback; if no referrer arrives, didCheck stays false and
     * the next invoke tries again.
     */
    private fun onReferrerReceived(referrer: String) {
        val isOrganicTraffic = organicTrafficReferrerValidator.validate(referrer)

        referrerStorage.didCheck = true
        referrerStorage.isSetupOrganic = isOrganicTraffic
    }
}
