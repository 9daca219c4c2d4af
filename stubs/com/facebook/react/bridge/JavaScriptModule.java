/* Stand-in for React Native (a host that needs native libraries, not run here): only what the SDK calls. */
package com.facebook.react.bridge;

/** A JavaScript-side module that native code calls. */
public interface JavaScriptModule {
}
