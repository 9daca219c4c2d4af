/*
 * Logs an analytics event when a notification is dismissed, choosing the event from the EVENT_TYPE
 * extra of the received intent. The static handleDismissNotification lets other code apply the
 * same mapping without going through the receiver.
 */
package magic.solutions.foregroundmenu.analytics;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class NotificationCloseReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        handleDismissNotification(context, intent);
    }

    public static void handleDismissNotification(Context context, Intent intent) {
        // When EVENT_TYPE is absent, getString with a default yields the empty string, which
        // matches no case.
        String eventStr = intent.getExtras().getString(EventTag.EVENT_TYPE, "");
        switch (eventStr) {
            case EventTag.EVENT_BATTERY_LOW:
                Tracker.anyEvent(context, EventTag.BATTERY_LOW_DISMISS);
                break;
            case EventTag.EVENT_BATTERY_CHARGE:
                Tracker.anyEvent(context, EventTag.BATTERY_CHARGE_DISMISS);
                break;
            case EventTag.EVENT_REMOVE_APP:
                Tracker.anyEvent(context, EventTag.REMOVE_APP_DISMISS);
                break;
            case EventTag.EVENT_INSTALL_APP:
                Tracker.anyEvent(context, EventTag.INSTALL_APP_DISMISS);
                break;
            case EventTag.EVENT_APP_STATE:
                break;
            // Unknown or unset types log the generic dismiss event, with all extras passed as its
            // parameters.
            default:
                Tracker.trackDismiss(context, intent.getExtras());
        }
    }
}
