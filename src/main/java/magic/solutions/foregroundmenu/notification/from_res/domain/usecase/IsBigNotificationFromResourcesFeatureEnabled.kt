/*
 * Returns a boolean flag read fresh from Firebase Remote Config on every call; nothing is cached
 * here.
 */
package magic.solutions.foregroundmenu.notification.from_res.domain.usecase

import com.google.firebase.remoteconfig.FirebaseRemoteConfig

import javax.inject.Inject

class IsBigNotificationFromResourcesFeatureEnabled @Inject constructor() {

    operator fun invoke() = FirebaseRemoteConfig.getInstance().getBoolean(KEY_CYCLE_PUSH)

    companion object {
        private const val KEY_CYCLE_PUSH = "AN_cycle_push"
    }
}
