/*
 * Checks a referrer against a regex fetched from the injected use case on each call;
 * Pattern.matches compiles it every time and needs the whole string to match.
 */
package magic.solutions.foregroundmenu.referrer.domain.validator

import java.util.regex.Pattern

import javax.inject.Inject

import magic.solutions.foregroundmenu.referrer.domain.usecase.GetOrganicTrafficRegexStringUseCase

class OrganicTrafficReferrerValidator @Inject constructor(
    private val getOrganicTrafficRegexStringUseCase: GetOrganicTrafficRegexStringUseCase,
) {
    fun validate(referrer: String): Boolean {
        return Pattern.matches(getOrganicTrafficRegexStringUseCase(), referrer)
    }
}
