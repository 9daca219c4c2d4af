/*
 * Stores the given string as the organic-traffic regex, replacing any earlier value, without
 * validating it.
 */
package magic.solutions.foregroundmenu.referrer.domain.usecase

import javax.inject.Inject
import magic.solutions.foregroundmenu.referrer.data.ReferrerStorage

internal class SetupOrganicTrafficRegexStringUseCase @Inject constructor(
    private val storage: ReferrerStorage,
) {

    operator fun invoke(keywords: String) {
        storage.organicTrafficRegexString = keywords
    }
}
