package com.soltevex

import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReactContextBaseJavaModule
import com.facebook.react.bridge.ReactMethod

class TenjinWrapperModule(val reactContext: ReactApplicationContext) :
    ReactContextBaseJavaModule(reactContext) {

    /**
     * Callable from JavaScript; every call builds a new wrapper and fetches the SDK instance
     * again.
     */
    @ReactMethod
    fun logEvent(eventName: String) {
        TenjinCreatorWrapper().getInstance(reactContext).eventWithName(eventName)
    }

    /**
     * JavaScript finds this module under this name.
     */
    override fun getName() = "TenjinWrapperModule"
}
