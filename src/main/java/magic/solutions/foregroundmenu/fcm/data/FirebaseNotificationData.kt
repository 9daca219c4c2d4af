/*
 * Holds one push notification payload as a data class whose properties are all nullable and
 * default to null, so a payload may supply any subset, and a no-argument construction yields all
 * nulls.
 */
package magic.solutions.foregroundmenu.fcm.data

import magic.solutions.foregroundmenu.service.receiver.config.Display

/**
 * The generated equals and copy cover all twenty properties, including the nested behavior and
 * display values.
 */
data class FirebaseNotificationData(
    val stylize: Boolean? = null,
    val collapseId: String? = null,
    val showAfterUnlockSeconds: Int? = null,
    val mailingId: Int? = null,
    val buttonPrimaryText: String? = null,
    val sequenceId: Int? = null,
    val body: String? = null,
    val icon: String? = null,
    val title: String? = null,
    val titleText: String? = null,
    val templateId: String? = null,
    val sameNotificationId: Boolean? = null,
    val buttonSecondaryText: String? = null,
    val behavior: FirebaseNotificationBehavior? = null,
    val display: Display? = null,
    val pushFlow: String? = null,
    val styleTag: String? = null,
    val testId: Int? = null,
    val testVariantId: Int? = null,
    val android12ButtonText: String? = null
)
