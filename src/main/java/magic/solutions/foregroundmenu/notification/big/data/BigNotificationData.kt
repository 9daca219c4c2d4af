/*
 * Holds the texts, icon, flow name and behavior of a big notification as one Serializable value;
 * only the style tag and Android 12 button text may be null.
 */
package magic.solutions.foregroundmenu.notification.big.data

import java.io.Serializable
import magic.solutions.foregroundmenu.notification.data.NotificationBehavior

data class BigNotificationData(
    val title: String,
    val description: String,
    val icon: String,
    val buttonPrimaryText: String,
    val buttonSecondaryText: String,
    val pushFlow: String,
    val behavior: NotificationBehavior,
    val styleTag: String? = null,
    val android12ButtonText: String? = null
) : Serializable
