/*
 * Registers MagicPushModule, SwitcherModule and OneSignalCustomModule with React Native, creating
 * a new instance of each per React context, and supplies no view managers.
 */
package magic.solutions.foregroundmenu.reactHelpers

import android.view.View
import com.facebook.react.ReactPackage
import com.facebook.react.bridge.NativeModule
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.uimanager.ReactShadowNode
import com.facebook.react.uimanager.ViewManager
import java.util.Collections

class MagicPushPackage : ReactPackage {
  public override fun createNativeModules(reactContext: ReactApplicationContext): List<NativeModule> {
    val modules: MutableList<NativeModule> = ArrayList()

    modules.add(MagicPushModule(reactContext))
    modules.add(SwitcherModule(reactContext))
    modules.add(OneSignalCustomModule(reactContext))

    return modules
  }

  /**
   * The empty list means this package adds no native UI components.
   */
  public override fun createViewManagers(reactContext: ReactApplicationContext): List<ViewManager<View, ReactShadowNode<*>>> {
    return Collections.emptyList()
  }
}
