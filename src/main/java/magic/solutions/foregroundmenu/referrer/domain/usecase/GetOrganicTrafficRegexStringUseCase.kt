/*
 * Returns the stored organic-traffic regex string, or throws RegexStringWasNotSetException when it
 * is empty.
 */
package magic.solutions.foregroundmenu.referrer.domain.usecase

import javax.inject.Inject
import magic.solutions.foregroundmenu.referrer.data.ReferrerStorage
import magic.solutions.foregroundmenu.referrer.domain.exception.OrganicTrafficException

class GetOrganicTrafficRegexStringUseCase @Inject constructor(
    private val storage: ReferrerStorage,
) {

    operator fun invoke(): String {
        val regexString = storage.organicTrafficRegexString
        // Empty covers both a value that was never set and one explicitly set to an empty string.
        if (regexString.isNotEmpty()) {
            return regexString
        }

        throw OrganicTrafficException.RegexStringWasNotSetException
    }
}
