/*
 * Java-serializable notification channel description: id, name, description, and an importance
 * level that defaults to MAX.
 */
package magic.solutions.foregroundmenu.notification.data

import java.io.Serializable

data class NotificationChannelData(
    val id: String,
    val name: String,
    val description: String,
    val importance: NotificationChannelImportance = NotificationChannelImportance.MAX,
): Serializable
