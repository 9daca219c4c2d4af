/*
 * Builds a WholeRemoteMessageData from one RemoteMessage. The parsed fields come from
 * RemoteMessageToFirebaseNotificationDataMapper. The raw data map becomes a JSONObject tagged with
 * the message priority. toWorkerData then turns that JSON and the channel data into WorkManager
 * Data.
 */
package magic.solutions.foregroundmenu.notification.data.mapper

import com.google.firebase.messaging.RemoteMessage

import javax.inject.Inject

import magic.solutions.foregroundmenu.magicpush.utils.toWorkerData
import magic.solutions.foregroundmenu.notification.data.NotificationChannelData
import magic.solutions.foregroundmenu.notification.data.entity.WholeRemoteMessageData

import org.json.JSONObject

class RemoteMessageToWholeRemoteMessageMapper @Inject constructor(
    private val messageToFirebaseNotificationDataMapper: RemoteMessageToFirebaseNotificationDataMapper
) {

    fun map(
        message: RemoteMessage,
        notificationChannelData: NotificationChannelData
    ): WholeRemoteMessageData {
        val firebaseNotificationData = messageToFirebaseNotificationDataMapper.map(message)

        val firebasePayload = message.data?.let { JSONObject(it) }
        // Adds a readable priority under the key "message priority"; any value other than high or
        // normal maps to "Priority unknown". Because it is added before the payload is stored and
        // passed to toWorkerData, both uses carry the key.
        firebasePayload?.put(
            "message priority", when (message.priority) {
                RemoteMessage.PRIORITY_HIGH -> "Priority high"
                RemoteMessage.PRIORITY_NORMAL -> "Priority normal"
                else -> "Priority unknown"
            }
        )
        val smallPushData = message.toWorkerData(notificationChannelData, firebasePayload)
        return WholeRemoteMessageData(
            firebaseNotificationData = firebaseNotificationData,
            firebasePayload = firebasePayload,
            smallPushData = smallPushData
        )
    }
}
