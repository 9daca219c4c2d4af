/*
 * Holds one process-wide slot for the data of an opened notification and hands it to a single
 * registered callback. An open is cached first, so a callback registered later still receives it
 * at once. notificationFeedback clears the cache to stop that replay.
 */
package magic.solutions.foregroundmenu.support.onesignal;

import org.json.JSONObject;

public class OneSignalCustom {
    private static OneSignalCustom instance;
    private JSONObject cachedNotification;
    private NotificationOpenCallback notificationOpenCallback;

    public interface NotificationOpenCallback {
        void onOpenNotification(JSONObject additionalData);
    }

    public static OneSignalCustom getInstance() {
        if (instance == null) {
            instance = new OneSignalCustom();
        }
        return instance;
    }

    public void setNotificationOpenCallback(NotificationOpenCallback notificationOpenCallback) {
        this.notificationOpenCallback = notificationOpenCallback;
        // Replays the cached open, which also stores the same object in the cache again.
        if (cachedNotification != null) {
            handleNotificationOpen(cachedNotification);
        }
    }

    public void handleNotificationOpen(JSONObject additionalData) {
        cachedNotification = additionalData;
        if (notificationOpenCallback != null) notificationOpenCallback.onOpenNotification(additionalData);
    }

    public void notificationFeedback(){
        cachedNotification = null;
    }

    public JSONObject getCacheNotification() {
        return cachedNotification;
    }
}
