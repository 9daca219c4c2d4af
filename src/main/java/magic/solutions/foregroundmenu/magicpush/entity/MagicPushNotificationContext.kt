/*
 * Holds one push notification's data, derives an integer id from the string id, and exposes four
 * core fields as a string map.
 */
package magic.solutions.foregroundmenu.magicpush.entity

import kotlin.math.absoluteValue

class MagicPushNotificationContext(
    val id: String,
    val title: String,
    val message: String,
    val mailingId: String,
    val templateId: String,
    val pushFlow: String,
    val stylize: Boolean,
    val icon: String = "",
    val buttonText: String = "",
    val styleTag: String = "",
    val params: Map<String, Any>,
    val firebasePayload: String? = null,
    val android12ButtonText: String? = null
) {

    fun calcId(): Int {
        // The result is non-negative except when the hash is Int.MIN_VALUE, whose absolute value
        // is itself.
        return id.hashCode().absoluteValue
    }
}

fun MagicPushNotificationContext.toMap(): Map<String, String> {
    return mapOf(
        "id" to id,
        "title" to title,
        "message" to message,
        "mailingId" to mailingId
    )
}
