/*
 * Converts between FCM messages, WorkManager Data, Bundles, maps and MagicPushNotificationContext,
 * and fetches the push token in a blocking call. An incoming RemoteMessage becomes worker Data,
 * with optional channel data and Firebase payload added as JSON strings. Data or an Intent's
 * extras are later mapped to a notification context, and each absent key gets a fixed default.
 * getFirebaseToken returns the token cached in Prefs and asks Firebase only when that cache is
 * empty.
 */
package magic.solutions.foregroundmenu.magicpush.utils

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.work.Data
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.messaging.RemoteMessage
import com.google.gson.Gson
import magic.solutions.foregroundmenu.magicpush.entity.MagicPushNotificationContext
import magic.solutions.foregroundmenu.notification.data.NotificationChannelData
import org.json.JSONObject
import java.util.HashMap
import java.util.concurrent.CountDownLatch

/**
 * Copies every data entry as a string, then adds the optional extras as Gson JSON under fixed
 * keys. WorkManager limits the serialized size of Data, so an oversized payload makes build throw.
 */
internal fun RemoteMessage.toWorkerData(
    channelData: NotificationChannelData? = null,
    firebasePayload: JSONObject?
): Data {
    return with(Data.Builder()) {
        this@toWorkerData.data.keys.forEach { key ->
            putString(key, this@toWorkerData.data[key])
        }
        val gson = Gson()
        channelData?.let {
            putString("KEY_NOTIFICATION_CHANNEL_DATA", gson.toJson(it))
        }
        firebasePayload?.let {
            putString("FIREBASE_PAYLOAD_KEY", gson.toJson(it))
        }
        build()
    }
}

/**
 * Absent or non-string keys take defaults: "none" for id, mailingId, templateId and pushFlow, and
 * empty text elsewhere. push_flow takes precedence over pushFlow. For example, stylize "TRUE"
 * gives true and "yes" gives false.
 */
internal fun Data.toNotificationContext(): MagicPushNotificationContext {
    return MagicPushNotificationContext(
        id = getString("collapseId") ?: "none",
        title = getString("title") ?: "",
        message = getString("body") ?: "",
        mailingId = getString("mailingId") ?: "none",
        templateId = getString("templateId") ?: "none",
        pushFlow = (getString("push_flow") ?: getString("pushFlow")) ?: "none",
        stylize = getString("stylize")?.toUnsafeBoolean() ?: false,
        icon = getString("icon") ?: "",
        buttonText = getString("buttonText") ?: "",
        styleTag = getString("styleTag") ?: "",
        params = this.toMap(),
        firebasePayload = this.getString("FIREBASE_PAYLOAD_KEY"),
        android12ButtonText = this.getString("android12ButtonText")
    )
}

/**
 * Only string values carry over; getString returns null for an entry of any other type, so that
 * key is stored with a null value.
 */
internal fun Data.toBundle(): Bundle {
    val bundle = Bundle()
    this.keyValueMap.keys.forEach {
        bundle.putString(it, getString(it))
    }
    return bundle
}

/**
 * Returns WorkManager's read-only map as is, including any JSON keys added by
 * RemoteMessage.toWorkerData.
 */
internal fun Data.toMap(): Map<String, Any> {
    return this.keyValueMap
}

internal fun Bundle.toMap(): HashMap<String, Any> {
    val map = HashMap<String, Any>()
    val keys = this.keySet()
    keys.forEach {
        // Null bundle values become empty strings because the map does not allow null values.
        val any: Any = this.get(it) ?: ""
        map[it] = any
    }
    return map
}

/**
 * Puts primitive values into Data and throws IllegalArgumentException for any other type. For a
 * map that Converters read back through Gson, a stored 5 comes back as the Double 5.0 and goes
 * through putDouble, while a nested object throws.
 */
internal fun Map<String, Any>.toWorkerData(): Data {
    val builder = Data.Builder()
    this.keys.forEach {
        val value = this[it]
        when (value) {
            is String -> builder.putString(it, value)
            is Boolean -> builder.putBoolean(it, value)
            is Int -> builder.putInt(it, value)
            is Long -> builder.putLong(it, value)
            is Float -> builder.putFloat(it, value)
            is Byte -> builder.putByte(it, value)
            is Double -> builder.putDouble(it, value)
            else -> throw IllegalArgumentException()
        }
    }
    return builder.build()
}

internal fun String.toUnsafeBoolean(): Boolean {
    // Case-insensitive exact match: "True" gives true, while " true" or "1" give false.
    return this.contentEquals("true", true)
}

/**
 * Mirrors Data.toNotificationContext with three differences: mailingId and templateId default to
 * empty strings, and only push_flow is read. The firebasePayload and android12ButtonText arguments
 * are also not passed. Null extras give every default.
 */
internal fun intentToNotification(intent: Intent): MagicPushNotificationContext {

    val bundle: Bundle? = intent.extras
    return MagicPushNotificationContext(
        id = bundle?.getString("collapseId") ?: "none",
        title = bundle?.getString("title") ?: "",
        message = bundle?.getString("body") ?: "",
        mailingId = bundle?.getString("mailingId") ?: "",
        templateId = bundle?.getString("templateId") ?: "",
        pushFlow = bundle?.getString("push_flow") ?: "none",
        stylize = bundle?.getString("stylize")?.toUnsafeBoolean() ?: false,
        icon = bundle?.getString("icon") ?: "",
        buttonText = bundle?.getString("buttonText") ?: "",
        styleTag = bundle?.getString("styleTag") ?: "",
        params = bundle?.toMap() ?: HashMap()
    )
}

@Throws(InterruptedException::class)
internal fun getFirebaseToken(context: Context): String {
    var token = Prefs.getToken(context)
    // Only an empty cached token triggers a Firebase request.
    if (token.isEmpty()) {
        // Task listeners added without an executor run on the main thread, so calling this on the
        // main thread would block there forever.
        val signal = CountDownLatch(1)

        FirebaseMessaging.getInstance().token
            .addOnCompleteListener { task ->
                // Release the waiting thread only after the token has been stored
                try {
                    if (!task.isSuccessful) {
                        // On failure the token stays empty, and the empty string is returned.
                        return@addOnCompleteListener
                    }
                    token = task.result
                } finally {
                    signal.countDown()
                }
            }
        // Waits with no timeout.
        signal.await()
    }
    return token
}
