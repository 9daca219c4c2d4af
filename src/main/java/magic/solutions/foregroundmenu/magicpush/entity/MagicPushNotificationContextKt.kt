@file:JvmName("MagicPushNotificationContextKt")

package magic.solutions.foregroundmenu.magicpush.entity

/**
 * Only these four fields are exported. Style, button, icon and params values are left out.
 */
fun MagicPushNotificationContext.toMap(): Map<String, String> {
    return mapOf(
        "id" to id,
        "title" to title,
        "message" to message,
        "mailingId" to mailingId
    )
}
