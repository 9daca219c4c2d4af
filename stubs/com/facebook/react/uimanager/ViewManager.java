/* Stand-in for React Native (a host that needs native libraries, not run here): only what the SDK calls. */
package com.facebook.react.uimanager;

import android.view.View;

public abstract class ViewManager<T extends View, C extends ReactShadowNode> {
}
