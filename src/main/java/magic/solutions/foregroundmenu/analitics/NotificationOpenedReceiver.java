/*
 * An activity opened by a notification tap: it logs a click event chosen from the EVENT_TYPE
 * extra, then starts the app's launch activity with the same extras and finishes. onCreate and
 * onNewIntent run these two steps in the same order, so tracking happens before the app starts.
 * Known flows get a fixed click tag with their extras copied into a fresh bundle. Unknown types
 * are logged as a generic open and handed to the push library's open handler.
 */
package magic.solutions.foregroundmenu.analitics;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import magic.solutions.foregroundmenu.log.Logify;
import magic.solutions.foregroundmenu.support.onesignal.OneSignalCustom;
import magic.solutions.foregroundmenu.support.onesignal.mods.util.Params;

import org.json.JSONException;
import org.json.JSONObject;

@Deprecated
public class NotificationOpenedReceiver extends Activity {

    /**
     * Bundle key that replaces EventTag.PUSH_FLOW when the extras are copied for logging.
     */
    private final static String KEY_PUSH_FLOW = "push_flow";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        handleAnalitic(getIntent());
        startAndFinish(getIntent());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        // This runs when the existing activity receives a new tap. getIntent() would still return
        // the earlier intent, so the intent passed in is the one that is tracked and forwarded.
        super.onNewIntent(intent);

        handleAnalitic(intent);
        startAndFinish(intent);
    }

    public void handleAnalitic(Intent intent) {

        // A missing EVENT_TYPE reads as an empty string, which matches no case, so it takes the
        // default push path.
        String event = intent.getExtras().getString(EventTag.EVENT_TYPE, "");

        switch (event) {
            case EventTag.EVENT_APP_STATE:
                break;

            case EventTag.EVENT_REMOVE_APP:
                track(intent.getExtras(), EventTag.REMOVE_APP_CLICK);
                break;

            case EventTag.EVENT_INSTALL_APP:
                track(intent.getExtras(), EventTag.INSTALL_APP_CLICK);
                break;

            case EventTag.EVENT_BATTERY_LOW:
                track(intent.getExtras(), EventTag.BATTERY_LOW_CLICK);
                break;

            case EventTag.EVENT_BATTERY_CHARGE:
                track(intent.getExtras(), EventTag.BATTERY_CHARGE_CLICK);
                break;

            case EventTag.EVENT_FOREGROUND_SIMPLE:
                track(intent.getExtras(), EventTag.FOREGROUND_SIMPLE_CLICK);
                break;

            // Unrecognised types are treated as push payloads. The ONE_SIGNAL_PAYLOAD_DATA extra
            // is parsed as JSON and passed to OneSignalCustom. A missing payload is skipped and a
            // parse failure is only logged, and the app is still launched afterwards.
            default:
                Tracker.trackOpen(this, intent.getExtras());
                try {
                    String custom = intent.getExtras().getString(Params.ONE_SIGNAL_PAYLOAD_DATA);
                    if (custom != null)
                        OneSignalCustom.getInstance().handleNotificationOpen(new JSONObject(custom));
                } catch (JSONException e) {
                    Logify.INSTANCE.e(e);
                }
                break;
        }
    }

    /**
     * Copies every extra into a new bundle as a string, renaming the pushFlow key to push_flow.
     * For example, {pushFlow: "a", id: "7"} becomes {push_flow: "a", id: "7"}. Extras that are not
     * strings come back from getString as null.
     */
    private void track(Bundle bundle, String eventTag) {
        Bundle pushBundle = new Bundle();
        for (String key : bundle.keySet()) {
            String param = bundle.getString(key);
            if (key.equals(EventTag.PUSH_FLOW)) {
                pushBundle.putString(KEY_PUSH_FLOW, param);
            } else {
                pushBundle.putString(key, param);
            }
        }

        Tracker.anyEvent(this, pushBundle, eventTag);
    }

    /**
     * finish() comes after the launch so that this activity leaves no screen of its own behind the
     * app.
     */
    private void startAndFinish(Intent intent) {
        startOrResumeApp(this, intent);
        finish();
    }

    private void startOrResumeApp(Activity inContext, Intent notificationIntent) {
        Intent launchIntent = inContext.getPackageManager().getLaunchIntentForPackage(inContext.getPackageName());
        // setFlags replaces any flags the launch intent already had. setPackage(null) then clears
        // the package, leaving the component from getLaunchIntentForPackage to pick the activity.
        launchIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        // Extras are forwarded only when present, so the launched activity sees the same
        // EVENT_TYPE and payload fields.
        if (notificationIntent != null && notificationIntent.getExtras() != null)
            launchIntent.putExtras(notificationIntent.getExtras());

        launchIntent.setPackage(null);
        inContext.startActivity(launchIntent);
    }
}
