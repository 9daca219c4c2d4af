/* Stand-in for React Native (a host that needs native libraries, not run here): only what the SDK calls. */
package com.facebook.react.bridge;

import java.util.HashMap;

/** A map for JavaScript; toHashMap() gives what it holds. */
public class WritableNativeMap implements WritableMap {
    private final HashMap<String, Object> values = new HashMap<>();

    @Override public void putNull(String key) { values.put(key, null); }
    @Override public void putBoolean(String key, boolean value) { values.put(key, value); }
    @Override public void putInt(String key, int value) { values.put(key, value); }
    @Override public void putDouble(String key, double value) { values.put(key, value); }
    @Override public void putString(String key, String value) { values.put(key, value); }
    @Override public void putMap(String key, WritableMap value) { values.put(key, value); }
    @Override public void putArray(String key, WritableArray value) { values.put(key, value); }

    public HashMap<String, Object> toHashMap() {
        return new HashMap<>(values);
    }
}
