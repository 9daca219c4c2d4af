/* Stand-in for React Native (a host that needs native libraries, not run here): only what the SDK calls. */
package com.facebook.react.bridge;

import java.util.ArrayList;

/** An array for JavaScript; toArrayList() gives what it holds. */
public class WritableNativeArray implements WritableArray {
    private final ArrayList<Object> values = new ArrayList<>();

    @Override public void pushNull() { values.add(null); }
    @Override public void pushBoolean(boolean value) { values.add(value); }
    @Override public void pushInt(int value) { values.add(value); }
    @Override public void pushDouble(double value) { values.add(value); }
    @Override public void pushString(String value) { values.add(value); }
    @Override public void pushMap(WritableMap value) { values.add(value); }
    @Override public void pushArray(WritableArray value) { values.add(value); }

    public ArrayList<Object> toArrayList() {
        return new ArrayList<>(values);
    }
}
