/*
 * A thin static wrapper over Firebase Analytics: each method gets the FirebaseAnalytics instance
 * for the given context and logs one event. Open, dismiss and received use fixed event names, with
 * received first converting the push notification into a bundle via AnalyticUtil. anyEvent logs
 * under a tag the caller chooses.
 */
package magic.solutions.foregroundmenu.analitics;

import android.content.Context;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.onesignal.OSNotification;

import magic.solutions.foregroundmenu.support.onesignal.mods.util.AnalyticUtil;

public class Tracker {

    public static void trackOpen(Context context, Bundle bundle) {
        FirebaseAnalytics.getInstance(context).logEvent("custom_notification_opened", bundle);
    }

    public static void trackDismiss(Context context, Bundle bundle) {
        FirebaseAnalytics.getInstance(context).logEvent("custom_notification_dismiss", bundle);
    }

    public static void trackReceived(Context context, OSNotification osNotification) {
        Bundle bundle = AnalyticUtil.osNotificationToBundle(osNotification);
        FirebaseAnalytics.getInstance(context).logEvent("custom_notification_received", bundle);
    }

    public static void anyEvent(Context context, Bundle bundle, String tag) {
        FirebaseAnalytics.getInstance(context).logEvent(tag, bundle);
    }

    /**
     * Passes an empty bundle rather than null, so the event is logged with no parameters.
     */
    public static void anyEvent(Context context, String tag) {
        FirebaseAnalytics.getInstance(context).logEvent(tag, new Bundle());
    }
}
