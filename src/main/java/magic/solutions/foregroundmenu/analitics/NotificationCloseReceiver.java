/*
 * Logs an analytics event when a notification is dismissed. The EVENT_TYPE extra selects a fixed
 * dismiss tag for the battery and package flows, and app-state notifications log nothing. Any
 * other type, including a missing one, falls through to Tracker.trackDismiss with the full extras
 * bundle.
 */
package magic.solutions.foregroundmenu.analitics;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class NotificationCloseReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        handleDismissNotification(context, intent);
    }

    /**
     * Being static, it needs no receiver instance. The four fixed dismiss tags are logged with an
     * empty bundle, so the notification's extras are sent only on the default path.
     */
    public static void handleDismissNotification(Context context, Intent intent) {

        String event = intent.getExtras().getString(EventTag.EVENT_TYPE, "");

        switch (event) {
            case EventTag.EVENT_REMOVE_APP:
                Tracker.anyEvent(context, EventTag.REMOVE_APP_DISMISS);
                break;
            case EventTag.EVENT_INSTALL_APP:
                Tracker.anyEvent(context, EventTag.INSTALL_APP_DISMISS);
                break;
            case EventTag.EVENT_BATTERY_LOW:
                Tracker.anyEvent(context, EventTag.BATTERY_LOW_DISMISS);
                break;
            case EventTag.EVENT_BATTERY_CHARGE:
                Tracker.anyEvent(context, EventTag.BATTERY_CHARGE_DISMISS);
                break;

            case EventTag.EVENT_APP_STATE:
                break;

            default:
                Tracker.trackDismiss(context, intent.getExtras());
                break;
        }
    }
}
