/*
 * Acts as a pass-through activity for notification taps. It logs a click event for the
 * notification's type, then starts or brings forward the app's launch activity with the same
 * extras, and finishes itself. onCreate and onNewIntent both run this path, so a tap that reaches
 * an existing instance is also tracked. Typed notifications map to fixed AN_ click names, while
 * any other type goes to the generic open tracker and the custom push handler.
 */
package magic.solutions.foregroundmenu.analytics;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.safedk.android.utils.Logger;

import magic.solutions.foregroundmenu.log.Logify;
import magic.solutions.foregroundmenu.support.onesignal.OneSignalCustom;
import magic.solutions.foregroundmenu.support.onesignal.mods.util.Params;

import org.json.JSONException;
import org.json.JSONObject;

@Deprecated
public class NotificationOpenedReceiver extends Activity {

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Intent intent = getIntent();
        handleAnalitic(intent);
        startAndFinish(intent);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        handleAnalitic(intent);
        startAndFinish(intent);
    }

    /**
     * The event is chosen only from EVENT_TYPE. The app state type logs nothing but still opens
     * the app afterwards.
     */
    public void handleAnalitic(Intent intent) {
        String eventStr = intent.getExtras().getString(EventTag.EVENT_TYPE, "");
        switch (eventStr) {
            case EventTag.EVENT_BATTERY_LOW:
                track(intent.getExtras(), EventTag.BATTERY_LOW_CLICK);
                break;
            case EventTag.EVENT_BATTERY_CHARGE:
                track(intent.getExtras(), EventTag.BATTERY_CHARGE_CLICK);
                break;
            case EventTag.EVENT_REMOVE_APP:
                track(intent.getExtras(), EventTag.REMOVE_APP_CLICK);
                break;
            case EventTag.EVENT_INSTALL_APP:
                track(intent.getExtras(), EventTag.INSTALL_APP_CLICK);
                break;
            case EventTag.EVENT_APP_STATE:
                break;
            case EventTag.EVENT_FOREGROUND_SIMPLE:
                track(intent.getExtras(), EventTag.FOREGROUND_SIMPLE_CLICK);
                break;
            default:
                // The open event is logged before the payload is parsed. A missing payload is
                // skipped and malformed JSON is only logged, so the open is still counted.
                Tracker.trackOpen(this, intent.getExtras());
                try {
                    String payload = intent.getExtras().getString(Params.ONE_SIGNAL_PAYLOAD_DATA);
                    if (payload != null) {
                        OneSignalCustom.getInstance().handleNotificationOpen(new JSONObject(payload));
                    }
                } catch (JSONException e) {
                    Logify.INSTANCE.e(e);
                }
        }
    }

    /**
     * Parameter name used in place of the pushFlow extra key, the only key that track renames.
     */
    private static final String KEY_PUSH_FLOW = "push_flow";

    /**
     * Copies every extra into a new bundle as a string, renaming pushFlow to push_flow, and logs
     * it under the given event name. For example, extras {EVENT_TYPE=BATTERY_LOW_EVENT,
     * pushFlow=a} become {EVENT_TYPE=BATTERY_LOW_EVENT, push_flow=a}, logged as
     * AN_battery_low_click.
     */
    private void track(Bundle extras, String event) {
        Bundle bundle = new Bundle();
        Object[] keys = extras.keySet().toArray();
        for (Object key : keys) {
            String value = extras.getString((String) key);
            if (key.equals(EventTag.PUSH_FLOW)) {
                bundle.putString(KEY_PUSH_FLOW, value);
            } else {
                bundle.putString((String) key, value);
            }
        }
        Tracker.anyEvent(this, bundle, event);
    }

    /**
     * The app is started before finish, so this activity closes only after the launch request has
     * been made.
     */
    private void startAndFinish(Intent intent) {
        startOrResumeApp(this, intent);
        finish();
    }

    /**
     * Builds the package's launch intent, adds all extras of the incoming intent, clears the
     * intent's package setting and starts it in a new task.
     */
    private void startOrResumeApp(Activity inContext, Intent intent) {
        Intent launchIntent = inContext.getPackageManager().getLaunchIntentForPackage(inContext.getPackageName());
        launchIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (intent != null && intent.getExtras() != null) {
            launchIntent.putExtras(intent.getExtras());
        }
        launchIntent.setPackage(null);

        safeStartActivity(inContext, launchIntent);
    }

    /**
     * Logs a fixed message before anything else, then returns without starting anything when the
     * intent is null.
     */
    public static void safeStartActivity(Activity activity, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/app/Activity;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        activity.startActivity(intent);
    }
}
