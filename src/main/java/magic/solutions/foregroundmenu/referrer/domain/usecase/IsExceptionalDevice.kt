/*
 * Decides whether the stored advertising id appears in a JSON list read from Firebase Remote
 * Config.
 */
package magic.solutions.foregroundmenu.referrer.domain.usecase

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import javax.inject.Inject
import magic.solutions.foregroundmenu.referrer.data.ReferrerStorage

class IsExceptionalDevice @Inject constructor(
    private val gson: Gson,
    private val storage: ReferrerStorage,
) {

    operator fun invoke(): Boolean {
        // Remote config holds a JSON list of advertising ids to treat as non-organic
        val jsonFilterIds = FirebaseRemoteConfig.getInstance()
            .getString(KEY_FILTER_IDS)
            .takeIf(String::isNotBlank)

        // Missing, blank or malformed JSON yields false: takeIf turns blank text into null, and
        // Gson returns null for null input. Example: with the value ["a","b"] and an idfa of "b",
        // the result is true.
        val filterIds =
            try {
                val collectionType = object : TypeToken<List<String>>() {}.type
                gson.fromJson<List<String>>(jsonFilterIds, collectionType) ?: return false
            } catch (exception: Exception) {
                return false
            }

        // A null or blank stored id never matches. Otherwise the match is an exact, case-sensitive
        // string comparison.
        val idfaToCheck =
            storage.idfa
                .takeIf { !it.isNullOrBlank() }

        return idfaToCheck != null && filterIds.contains(idfaToCheck)
    }

    companion object {

        private const val KEY_FILTER_IDS = "AN_advertising_ids_as_nonorganic"
    }
}
