/*
 * Holds one push message in three forms: parsed fields, the optional raw payload JSON, and
 * WorkManager Data.
 */
package magic.solutions.foregroundmenu.notification.data.entity

import androidx.work.Data

import magic.solutions.foregroundmenu.fcm.data.FirebaseNotificationData

import org.json.JSONObject

data class WholeRemoteMessageData(
    val firebaseNotificationData: FirebaseNotificationData,
    val firebasePayload: JSONObject? = null,
    val smallPushData: Data,
)
