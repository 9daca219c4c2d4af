/*
 * Handles each incoming remote push: it records that the push arrived, then gathers the
 * notification, Android context and receive event into one shared context object. It then runs two
 * chains of mods supplied by subclasses. UI mods run inside the display extender once a builder
 * exists; background mods run right away. Both chains stop at the first mod whose onCustomize
 * returns true.
 */
package magic.solutions.foregroundmenu.support.onesignal.customsignal;

import android.content.Context;
import android.util.Log;

import com.onesignal.OSMutableNotification;
import com.onesignal.OSNotification;
import com.onesignal.OSNotificationReceivedEvent;
import com.onesignal.OneSignal;

import java.util.List;

import magic.solutions.foregroundmenu.analytics.Tracker;

public abstract class NotificationExtender implements OneSignal.OSRemoteNotificationReceivedHandler {

    public NotificationExtender() {
    }

    public abstract List<CustomizeNotification> provideUIMods(OneSignalNotificationContext context);

    public abstract List<CustomizeNotification> provideBackgroundMods(OneSignalNotificationContext context);

    @Override
    public void remoteNotificationReceived(Context context, OSNotificationReceivedEvent notificationReceivedEvent) {
        Log.d("Notification","notification was recived");
        OSNotification notification = notificationReceivedEvent.getNotification();
        Tracker.trackReceived(context,notification);

        // Changes go to a mutable copy, and that copy is what is passed to complete at the end.
        OSMutableNotification mutableNotification = notification.mutableCopy();

        OneSignalNotificationContext oneSignalNotificationContext = new OneSignalNotificationContext();
        oneSignalNotificationContext.setNotification(notification);
        oneSignalNotificationContext.setContext(context);
        oneSignalNotificationContext.setNotificationReceivedEvent(notificationReceivedEvent);

        mutableNotification.setExtender(builder -> {
            // UI mods reach the builder only through the shared context, so it must be set before
            // provideUIMods is called.
            oneSignalNotificationContext.setBuilder(builder);

            List<CustomizeNotification> uiModsList = provideUIMods(oneSignalNotificationContext);
            if (uiModsList == null) {
                return builder;
            }

            for (CustomizeNotification task : uiModsList) {
                if (task.onCustomize()) {
                    break;
                }
            }

            return builder;
        });

        List<CustomizeNotification> mods = provideBackgroundMods(oneSignalNotificationContext);

        for (CustomizeNotification cn : mods) {
            boolean isHandled = cn.onCustomize();
            if (isHandled) {
                break;
            }
        }

        // Reached after the background loop in every case, including when a mod stopped the loop.
        notificationReceivedEvent.complete(mutableNotification);
    }
}
