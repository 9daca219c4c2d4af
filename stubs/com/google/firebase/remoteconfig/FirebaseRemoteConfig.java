/*
 * STAND-IN for Firebase Remote Config (com.google.firebase:firebase-config), not the real client.
 * The real client fetches from a fixed Google server that can't be reached here, so every fetch
 * would fail and the jobs that wait on it would never run. This class keeps only the calls the
 * SDK makes. Its "server" is the run's own config, given through setServerValues: a fetch
 * succeeds and activates those values when a config is given, and fails when none is. Before
 * activation, and for keys the config lacks, the getters give the real client's defaults
 * (empty string, false, 0).
 */
package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.HashMap;
import java.util.Map;

public class FirebaseRemoteConfig {
    private static final FirebaseRemoteConfig INSTANCE = new FirebaseRemoteConfig();

    private static volatile Map<String, String> serverValues;

    private volatile Map<String, String> activeValues = new HashMap<>();

    public static FirebaseRemoteConfig getInstance() {
        return INSTANCE;
    }

    /** The config the "server" hands out from now on; null makes every fetch fail. */
    public static void setServerValues(Map<String, String> values) {
        serverValues = values == null ? null : new HashMap<>(values);
    }

    public Task<Boolean> fetchAndActivate() {
        Map<String, String> fetched = serverValues;
        if (fetched == null) {
            return Tasks.forException(new IllegalStateException("Remote config fetch failed: no config server"));
        }
        boolean changed = !fetched.equals(activeValues);
        activeValues = fetched;
        return Tasks.forResult(changed);
    }

    public String getString(String key) {
        String value = activeValues.get(key);
        return value == null ? "" : value;
    }

    public boolean getBoolean(String key) {
        String value = activeValues.get(key);
        return value != null && (value.equalsIgnoreCase("true") || value.equals("1"));
    }

    public long getLong(String key) {
        try {
            return Long.parseLong(activeValues.get(key));
        } catch (NumberFormatException exception) {
            return 0L;
        }
    }

    public double getDouble(String key) {
        try {
            return Double.parseDouble(activeValues.get(key));
        } catch (NullPointerException | NumberFormatException exception) {
            return 0.0;
        }
    }
}
