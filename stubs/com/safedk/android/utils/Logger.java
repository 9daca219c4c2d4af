/*
 * STAND-IN for SafeDK's Logger (com.safedk.android.utils.Logger), which no registry here serves.
 * Only the call the SDK makes: d(message), written to logcat under the tag "SafeDK".
 */
package com.safedk.android.utils;

import android.util.Log;

public class Logger {
    public static void d(String message) {
        Log.d("SafeDK", message);
    }
}
