/*
 * Sends notification and custom events to Firebase Analytics through static helpers. Each helper
 * looks up the FirebaseAnalytics instance for the given context and logs one event. The open,
 * dismiss and received helpers use fixed event names, and received builds its parameters from a
 * OneSignal notification. The two anyEvent overloads take the event name from the caller.
 */
package magic.solutions.foregroundmenu.analytics;

import android.content.Context;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.onesignal.OSNotification;

import magic.solutions.foregroundmenu.support.onesignal.mods.util.AnalyticUtil;

public class Tracker {

    public static void trackOpen(Context context, Bundle bundle) {
        FirebaseAnalytics analytics = FirebaseAnalytics.getInstance(context);
        analytics.logEvent("custom_notification_opened", bundle);
    }

    public static void trackDismiss(Context context, Bundle bundle) {
        FirebaseAnalytics analytics = FirebaseAnalytics.getInstance(context);
        analytics.logEvent("custom_notification_dismiss", bundle);
    }

    public static void trackReceived(Context context, OSNotification notification) {
        Bundle bundle = AnalyticUtil.osNotificationToBundle(notification);
        FirebaseAnalytics analytics = FirebaseAnalytics.getInstance(context);
        analytics.logEvent("custom_notification_received", bundle);
    }

    public static void anyEvent(Context context, Bundle bundle, String eventName) {
        FirebaseAnalytics analytics = FirebaseAnalytics.getInstance(context);
        analytics.logEvent(eventName, bundle);
    }

    /**
     * An empty bundle is passed, so the event is logged with no parameters.
     */
    public static void anyEvent(Context context, String eventName) {
        FirebaseAnalytics analytics = FirebaseAnalytics.getInstance(context);
        Bundle bundle = new Bundle();
        analytics.logEvent(eventName, bundle);
    }
}
