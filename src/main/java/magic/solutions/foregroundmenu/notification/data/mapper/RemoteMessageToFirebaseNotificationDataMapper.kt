/*
 * Parses a Firebase RemoteMessage's data map into FirebaseNotificationData by a Gson round trip:
 * the map is written to JSON, read back as a FirebaseNotificationBufferObject, and its fields are
 * copied across. The nested behavior value is parsed separately by getBehavior, so a bad behavior
 * costs only that part. An exception thrown while parsing or building the result yields a default
 * FirebaseNotificationData instead of propagating.
 */
package magic.solutions.foregroundmenu.notification.data.mapper

import com.google.firebase.messaging.RemoteMessage
import com.google.gson.Gson

import javax.inject.Inject

import magic.solutions.foregroundmenu.fcm.data.FirebaseNotificationBehavior
import magic.solutions.foregroundmenu.fcm.data.FirebaseNotificationBufferObject
import magic.solutions.foregroundmenu.fcm.data.FirebaseNotificationData

class RemoteMessageToFirebaseNotificationDataMapper @Inject constructor(
    private val gson: Gson
) {

    fun map(
        remoteMessage: RemoteMessage
    ): FirebaseNotificationData {
        return try {
            val data = remoteMessage.data
            // Serializing the string map and reading it back lets Gson bind the map keys to the
            // buffer object's fields as it would for any JSON object.
            val json = gson.toJson(data)
            val bufferObject = gson.fromJson(json, FirebaseNotificationBufferObject::class.java)
            val behavior = getBehavior(bufferObject)
            // The top-level showAfterUnlockSeconds wins, and the behavior's value is used only
            // when it is null; for example, a null top-level value with a behavior value of 5
            // gives 5. testId and testVariantId become null when the nested test object is absent.
            FirebaseNotificationData(
                stylize = bufferObject.stylize,
                collapseId = bufferObject.collapseId,
                showAfterUnlockSeconds = bufferObject.showAfterUnlockSeconds ?: behavior?.showAfterUnlockSeconds,
                mailingId = bufferObject.mailingId,
                buttonPrimaryText = bufferObject.buttonPrimaryText,
                sequenceId = bufferObject.sequenceId,
                body = bufferObject.body,
                icon = bufferObject.icon,
                title = bufferObject.title,
                titleText = bufferObject.titleText,
                templateId = bufferObject.templateId,
                sameNotificationId = bufferObject.sameNotificationId,
                buttonSecondaryText = bufferObject.buttonSecondaryText,
                behavior = behavior,
                display = bufferObject.display,
                pushFlow = bufferObject.pushFlow,
                styleTag = bufferObject.styleTag,
                testId = bufferObject.magicPushTestObj?.testId,
                testVariantId = bufferObject.magicPushTestObj?.testVariantId,
                android12ButtonText = bufferObject.android12ButtonText
            )
        } catch (e: Exception) {
            // Every field is discarded here, including ones that parsed before the exception.
            FirebaseNotificationData()
        }
    }

    private fun getBehavior(bufferObject: FirebaseNotificationBufferObject): FirebaseNotificationBehavior? {
        return try {
            // A parse exception becomes null, so a malformed behavior does not fail the whole
            // mapping.
            gson.fromJson<FirebaseNotificationBehavior>(bufferObject.behavior, FirebaseNotificationBehavior::class.java)
        } catch (e: Exception) {
            null
        }
    }
}
