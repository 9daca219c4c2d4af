/*
 * Carries everything a mod needs about one received push between NotificationExtender and the
 * mods, and can serialize the notification into a JSON envelope.
 */
package magic.solutions.foregroundmenu.support.onesignal.customsignal;

import android.content.Context;

import androidx.core.app.NotificationCompat;

import com.onesignal.OSNotification;
import com.onesignal.OSNotificationReceivedEvent;

import magic.solutions.foregroundmenu.log.Logify;

import org.json.JSONException;
import org.json.JSONObject;

public class OneSignalNotificationContext {
    private Context context;
    private OSNotification notification;
    private OSNotificationReceivedEvent notificationReceivedEvent;
    /**
     * Set only inside the display extender; until that runs it is null.
     */
    private NotificationCompat.Builder builder;

    public Context getContext() {
        return context;
    }

    public void setContext(Context context) {
        this.context = context;
    }

    public OSNotification getNotification() {
        return notification;
    }

    public void setNotification(OSNotification notification) {
        this.notification = notification;
    }

    public NotificationCompat.Builder getBuilder() {
        return builder;
    }

    public void setBuilder(NotificationCompat.Builder builder) {
        this.builder = builder;
    }

    public OSNotificationReceivedEvent getNotificationReceivedEvent() {
        return notificationReceivedEvent;
    }

    public void setNotificationReceivedEvent(OSNotificationReceivedEvent notificationReceivedEvent) {
        this.notificationReceivedEvent = notificationReceivedEvent;
    }

    /**
     * Returns an object shaped {"notification": ..., "action": {"type": 0}}. On a JSONException
     * the error is logged and whatever was already put is returned, so the result is never null.
     */
    public JSONObject toJsonObject() {
        JSONObject total = new JSONObject();
        try {
            total.put("notification",  notification.toJSONObject());
            total.put("action", new JSONObject().put("type", 0));
        } catch (JSONException e) {
            Logify.INSTANCE.e(e);
        }
        return total;
    }
}
