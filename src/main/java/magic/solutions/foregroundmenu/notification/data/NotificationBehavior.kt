/*
 * Holds one Java-serializable value, showAfterUnlockSeconds, describing delayed display.
 */
package magic.solutions.foregroundmenu.notification.data

import java.io.Serializable

data class NotificationBehavior(
    val showAfterUnlockSeconds: Int,
) : Serializable
