/*
 * Persists the referrer module's flags and strings in a dedicated SharedPreferences file through
 * the get and set helpers inherited from BaseSharedPreferencesWrapper. Each property is bound to
 * exactly one constant key, so reading and writing a property always hits the same entry. The
 * check-once use cases pair a "did" flag with its result: didCheck with isSetupOrganic, and
 * didCheckExceptional with isExceptional. didInitializeFCM stands alone and records whether a
 * Remote Config fetch succeeded.
 */
package magic.solutions.foregroundmenu.referrer.data

import android.content.SharedPreferences
import com.google.gson.Gson
import javax.inject.Inject
import magic.solutions.foregroundmenu.magicpush.web.sharedprefs.BaseSharedPreferencesWrapper
import magic.solutions.foregroundmenu.referrer.di.ReferrerSharedPreferences

class ReferrerStorage @Inject constructor(
    @ReferrerSharedPreferences private val sharedPreferences: SharedPreferences,
    gson: Gson,
) : BaseSharedPreferencesWrapper(sharedPreferences, gson) {

    /**
     * Set once the install referrer has arrived and been classified; while it is true,
     * CheckReferrer skips the lookup.
     */
    var didCheck: Boolean
        get() {
            return getBoolean(KEY_DID_CHECK)
        }
        set(value) {
            setBoolean(KEY_DID_CHECK, value)
        }

    var isSetupOrganic: Boolean
        get() {
            return getBoolean(KEY_IS_ORGANIC_SETUP)
        }
        set(value) {
            setBoolean(KEY_IS_ORGANIC_SETUP, value)
        }

    var didCheckExceptional: Boolean
        get() {
            return getBoolean(KEY_DID_CHECK_EXCEPTIONAL)
        }
        set(value) {
            setBoolean(KEY_DID_CHECK_EXCEPTIONAL, value)
        }

    var isExceptional: Boolean
        get() {
            return getBoolean(KEY_IS_EXCEPTIONAL)
        }
        set(value) {
            setBoolean(KEY_IS_EXCEPTIONAL, value)
        }

    /**
     * A null stored value is returned as an empty string, which
     * GetOrganicTrafficRegexStringUseCase treats as not set.
     */
    var organicTrafficRegexString: String
        get() {
            return getString(KEY_ORGANIC_KEYWORDS) ?: ""
        }
        set(value) {
            setString(KEY_ORGANIC_KEYWORDS, value)
        }

    /**
     * Read by IsExceptionalDevice, which never matches a null or blank value.
     */
    var idfa: String?
        get() {
            return getString(KEY_IDFA)
        }
        set(value) {
            setString(KEY_IDFA, value)
        }

    var didInitializeFCM: Boolean
        get() {
            return getBoolean(KEY_DID_INITIALIZE_FCM)
        }
        set(value) {
            setBoolean(KEY_DID_INITIALIZE_FCM, value)
        }

    /**
     * Renaming a key leaves values already saved under the old name unread.
     */
    private companion object {
        const val KEY_DID_CHECK = "KEY_DID_CHECK"

        const val KEY_IS_ORGANIC_SETUP = "KEY_IS_ORGANIC_SETUP"

        const val KEY_DID_CHECK_EXCEPTIONAL = "KEY_DID_CHECK_EXCEPTIONAL"

        const val KEY_IS_EXCEPTIONAL = "KEY_IS_EXCEPTIONAL"

        const val KEY_ORGANIC_KEYWORDS = "KEY_ORGANIC_KEYWORDS"

        const val KEY_IDFA = "KEY_IDFA"

        const val KEY_DID_INITIALIZE_FCM = "KEY_DID_INITIALIZE_FCM"
    }
}
