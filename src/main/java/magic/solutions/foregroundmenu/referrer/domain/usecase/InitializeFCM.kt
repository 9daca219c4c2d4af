/*
 * Fetches and activates Firebase Remote Config until one attempt succeeds, and records that
 * success in ReferrerStorage.
 */
package magic.solutions.foregroundmenu.referrer.domain.usecase

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import javax.inject.Inject
import magic.solutions.foregroundmenu.referrer.data.ReferrerStorage

internal class InitializeFCM @Inject constructor(
    private val referrerStorage: ReferrerStorage,
) {

    operator fun invoke() {
        if (referrerStorage.didInitializeFCM) {
            return
        }

        // The flag is written only on completion, so a failed fetch leaves it false and the next
        // invoke fetches again.
        FirebaseRemoteConfig.getInstance().fetchAndActivate()
            .addOnCompleteListener { task -> referrerStorage.didInitializeFCM = task.isSuccessful }
    }
}
