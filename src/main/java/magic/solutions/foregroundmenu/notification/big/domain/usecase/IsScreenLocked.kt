/*
 * Reports whether the keyguard is currently locked; BigNotificationBuilderHelper uses it to decide
 * whether to attach a full-screen intent.
 */
package magic.solutions.foregroundmenu.notification.big.domain.usecase

import android.app.KeyguardManager

import javax.inject.Inject

class IsScreenLocked @Inject constructor(
    private val keyguardManager: KeyguardManager,
) {
    operator fun invoke(): Boolean {
        return keyguardManager.isKeyguardLocked
    }
}
