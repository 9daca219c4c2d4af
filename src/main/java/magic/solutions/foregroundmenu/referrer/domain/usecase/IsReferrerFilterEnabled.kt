/*
 * Reads a boolean flag from Firebase Remote Config, taken from the values last activated, for
 * example by InitializeFCM.
 */
package magic.solutions.foregroundmenu.referrer.domain.usecase

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import javax.inject.Inject

class IsReferrerFilterEnabled @Inject constructor(

) {

    operator fun invoke(): Boolean {
        return FirebaseRemoteConfig.getInstance().getBoolean(KEY_IS_FILTER_ENABLED)
    }

    companion object {

        private const val KEY_IS_FILTER_ENABLED = "AN_disable_for_organic"
    }
}
