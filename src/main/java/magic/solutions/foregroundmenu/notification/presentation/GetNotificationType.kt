/*
 * Reads the remote config value under "AN_android12_behavior" on every call and maps it to a
 * NotificationType.
 */
package magic.solutions.foregroundmenu.notification.presentation

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import javax.inject.Inject
import magic.solutions.foregroundmenu.notification.data.entity.NotificationType

class GetNotificationType @Inject constructor() {
    /**
     * "BINGO" and "SIMPLE" map to their own values, and any other string falls back to
     * AS_PREVIOUS.
     */
    operator fun invoke()  : NotificationType =
        when(FirebaseRemoteConfig.getInstance().getString("AN_android12_behavior")) {
            "BINGO" -> NotificationType.BINGO
            "SIMPLE" -> NotificationType.SIMPLE
            else -> NotificationType.AS_PREVIOUS
        }
}
