/*
 * Exposes usage-stats permission checks to JavaScript as the native module MSSwitcherModule and
 * answers through Promises. checkStatPermission only reports the current state via AppCheckerKt.
 * requestPermission passes a title and message to StatPermission and registers a one-shot
 * activity-result listener before launching the request. It settles the promise from a fresh check
 * once the result arrives.
 */
package magic.solutions.foregroundmenu.reactHelpers;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;

import com.facebook.react.bridge.BaseActivityEventListener;
import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;

import magic.solutions.foregroundmenu.permission.StatPermission;
import magic.solutions.foregroundmenu.switcher.AppCheckerKt;

class SwitcherModule extends ReactContextBaseJavaModule {

    public SwitcherModule(ReactApplicationContext context) {
        super(context);
    }

    @Override
    public String getName() {
        return "MSSwitcherModule";
    }

    @ReactMethod
    public void checkStatPermission(final Promise promise) {
        // Resolves with true or rejects; it never resolves with false.
        if (AppCheckerKt.hasUsageStatsPermission(getReactApplicationContext())) {
            promise.resolve(true);
        } else {
            promise.reject(new Throwable("Permission was denied"));
        }
    }

    @ReactMethod
    public void requestPermission(String title, String msg, final Promise promise) {
        // Rejects when no Activity is current or the device runs below Android 5.0 (API 21).
        if (getCurrentActivity() != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            final StatPermission permHelper = new StatPermission(
                    title,
                    msg,
                    getCurrentActivity()
            );
            if (!permHelper.hasPermission()) {
                final BaseActivityEventListener listener = new BaseActivityEventListener() {
                    @Override
                    public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
                        super.onActivityResult(activity, requestCode, resultCode, data);
                        // Results with other request codes are passed over, and the listener stays
                        // registered.
                        if (requestCode == StatPermission.REQUEST_CODE) {
                            // The listener is removed before settling, so a later result with the
                            // same code cannot reach this promise again.
                            getReactApplicationContext().removeActivityEventListener(this);
                            // The outcome comes from rechecking the permission, not from
                            // resultCode.
                            if (AppCheckerKt.hasUsageStatsPermission(getReactApplicationContext())) {
                                promise.resolve(true);
                            } else {
                                promise.reject(new Throwable("Permission was denied"));
                            }
                        }
                    }
                };
                // Registered before the request starts, so the result cannot arrive while no
                // listener is in place.
                getReactApplicationContext().addActivityEventListener(listener);

                permHelper.requestPermission();
            } else {
                promise.resolve(true);
            }
        } else {
            promise.reject(new Throwable("No activity to request the permission from"));
        }
    }
}
