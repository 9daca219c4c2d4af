/*
 * Decides whether an install referrer string marks an organic install. The string is split on "&",
 * and the first piece containing "utm_medium" is taken. Its text after the last "=" is then
 * checked for "organic". For example, "a=b&utm_medium=organic" gives true.
 */
package magic.solutions.foregroundmenu.referrer.domain.validator

import javax.inject.Inject

class OrganicReferrerValidator @Inject constructor() {

    fun validate(referrer: String): Boolean {
        val referrerMedium = referrer
            .split(PARAMETERS_SEPARATOR)
            .firstOrNull { parameters ->
                parameters.contains(PARAMETER_MEDIUM)
            } ?: return false

        // A piece with no "=" returns itself, so a bare "utm_medium" gives false.
        val referrerMediumValue = referrerMedium
            .split(KEY_VALUE_SEPARATOR)
            .lastOrNull() ?: return false

        // Substring match, so a value such as "not_organic" also returns true.
        return referrerMediumValue.contains(VALUE_ORGANIC)
    }

    companion object {

        private const val PARAMETERS_SEPARATOR = "&"
        private const val KEY_VALUE_SEPARATOR = "="
        private const val PARAMETER_MEDIUM = "utm_medium"
        private const val VALUE_ORGANIC = "organic"
    }
}
