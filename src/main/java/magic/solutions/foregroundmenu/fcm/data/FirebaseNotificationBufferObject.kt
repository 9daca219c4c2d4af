package magic.solutions.foregroundmenu.fcm.data

import magic.solutions.foregroundmenu.service.receiver.config.Display

/**
 * The push's data map as Gson reads it: every value comes as a string, numbers and booleans are
 * read from it, and "behavior" stays JSON text.
 */
data class FirebaseNotificationBufferObject(
    val stylize: Boolean?,
    val collapseId: String?,
    val showAfterUnlockSeconds: Int?,
    val mailingId: Int?,
    val buttonPrimaryText: String?,
    val sequenceId: Int?,
    val body: String?,
    val icon: String?,
    val title: String?,
    val titleText: String?,
    val templateId: String?,
    val sameNotificationId: Boolean?,
    val buttonSecondaryText: String?,
    val behavior: String?,
    val display: Display?,
    val pushFlow: String?,
    val styleTag: String?,
    val magicPushTestObj: MagicPushTestObj?,
    val android12ButtonText: String?
)
