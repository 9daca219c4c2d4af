/* Stand-in for React Native (a host that needs native libraries, not run here): only what the SDK calls. */
package com.facebook.react.bridge;

public interface WritableArray {
    void pushNull();

    void pushBoolean(boolean value);

    void pushInt(int value);

    void pushDouble(double value);

    void pushString(String value);

    void pushMap(WritableMap value);

    void pushArray(WritableArray value);
}
