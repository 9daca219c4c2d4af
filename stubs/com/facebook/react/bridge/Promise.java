/* Stand-in for React Native (a host that needs native libraries, not run here): only what the SDK calls. */
package com.facebook.react.bridge;

/** The answer of a module method to JavaScript; the host hands one in. */
public interface Promise {
    void resolve(Object value);

    void reject(Throwable throwable);
}
