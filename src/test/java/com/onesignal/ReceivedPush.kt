package com.onesignal

import android.content.Context
import org.json.JSONObject

/**
 * OneSignal's part: the event that its SDK hands to the app's receive handler, built from a push
 * payload. Like OneSignal's, it takes the first completion only; it records it instead of displaying.
 */
class ReceivedPush(context: Context, title: String, body: String, additionalData: JSONObject?) :
    OSNotificationReceivedEvent(
        OSNotificationController(OSNotificationGenerationJob(context), false, false),
        OSNotification(payload(title, body, additionalData))
    ) {
    val completions = mutableListOf<OSNotification?>()

    override fun complete(notification: OSNotification?) {
        if (completions.isEmpty()) completions += notification
    }

    private companion object {
        fun payload(title: String, body: String, additionalData: JSONObject?) = JSONObject()
            .put("title", title)
            .put("alert", body)
            .put("custom", JSONObject().put("i", "os-${title.hashCode()}").put("a", additionalData).toString())
    }
}
