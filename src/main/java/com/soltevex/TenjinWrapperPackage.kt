package com.soltevex

import android.view.View
import com.facebook.react.ReactPackage
import com.facebook.react.bridge.NativeModule
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.uimanager.ReactShadowNode
import com.facebook.react.uimanager.ViewManager
import java.util.Collections

class TenjinWrapperPackage : ReactPackage {

    /**
     * Registers the one native module so React Native can expose it to JavaScript.
     */
    override fun createNativeModules(reactContext: ReactApplicationContext): List<NativeModule> =
        arrayListOf<NativeModule>(TenjinWrapperModule(reactContext))

    /**
     * This package provides no views, so the list is empty.
     */
    override fun createViewManagers(reactContext: ReactApplicationContext) = Collections.emptyList<ViewManager<View, ReactShadowNode<*>>>()
}
