/*
 * Errors of the organic-traffic setup; its only case is thrown when no regex string has been
 * stored.
 */
package magic.solutions.foregroundmenu.referrer.domain.exception

sealed class OrganicTrafficException : Throwable() {
    object RegexStringWasNotSetException : OrganicTrafficException() {
        override val message: String
            get() = "Regex string was not set " +
                    "Please add \".setOrganicTrafficRegexString(YOUR_REGEX_STRING_HERE)\" to the MagicEntryPoint in your Application class"
    }
}
