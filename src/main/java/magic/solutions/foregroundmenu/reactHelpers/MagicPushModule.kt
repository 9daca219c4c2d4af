/*
 * Exposes MagicPush notification events to React Native JavaScript as device events. The
 * constructor stores the context and registers the module for host lifecycle callbacks, so host
 * destruction clears MagicPush open listeners. JavaScript must call subscribeEvents before any
 * events flow: opened notifications are sent as string maps, and token refreshes are sent as token
 * and idfa pairs.
 */
package magic.solutions.foregroundmenu.reactHelpers

import com.facebook.react.bridge.LifecycleEventListener
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReactContextBaseJavaModule
import com.facebook.react.bridge.ReactMethod
import com.facebook.react.bridge.WritableMap
import com.facebook.react.bridge.WritableNativeMap
import com.facebook.react.modules.core.DeviceEventManagerModule
import magic.solutions.foregroundmenu.log.Logify
import magic.solutions.foregroundmenu.magicpush.entity.MagicPushNotificationContext
import magic.solutions.foregroundmenu.magicpush.entity.toMap
import magic.solutions.foregroundmenu.magicpush.rn.IMPNotificationEvent
import magic.solutions.foregroundmenu.magicpush.rn.MagicPush
import org.json.JSONException

class MagicPushModule(reactContext: ReactApplicationContext?) :
  ReactContextBaseJavaModule(reactContext), LifecycleEventListener {

  val reactContext: ReactApplicationContext?
  var init = false

  /**
   * Copies each entry into a React map and writes null values as JS null. An entry whose put
   * throws JSONException is dropped while the rest are still copied.
   */
  fun toWritableMap(map: Map<String,String>): WritableMap{

    val writableMap : WritableMap = WritableNativeMap()

    for (key in map.keys) {
      try {
        val value = map[key]
        if (value == null) {
          writableMap.putNull(key)
        } else
          writableMap.putString(key, value)
      } catch (e: JSONException) {
        // Do nothing.
      }
    }

    return writableMap
  }

  override fun getName(): String {
    // JavaScript finds this module under this exact name.
    return "MagicPushModule"
  }

  override fun onHostResume() {
  }

  override fun onHostPause() {
  }

  override fun onHostDestroy() {
    MagicPush.cleanOpenListeners()
  }

  @ReactMethod
  fun subscribeEvents() {
    MagicPush.setEventsListener(object : IMPNotificationEvent {
      override fun onNotificationOpened(result: MagicPushNotificationContext) {
        val data = result.toMap()
        val map = toWritableMap(data)
        sendEvent("MagicPush-remoteNotificationOpened", map)
      }

      override fun onTokenRefresh(token: String, idfa: String) {
        val params: WritableMap = WritableNativeMap()
        params.putString("token", token)
        params.putString("idfa", idfa)
        sendEvent("MagicPush-refreshToken", params)
        Logify.d("Token was sent..")
      }
    })
  }

  /**
   * With a null context the event is silently dropped.
   */
  private fun sendEvent(eventName: String, params: Any?) {
    reactContext
      ?.getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter::class.java)
      ?.emit(eventName, params)
  }

  init {
    // The property is assigned here rather than in its declaration, and the registration lets
    // onHostDestroy run.
    this.reactContext = reactContext

    this.reactContext?.addLifecycleEventListener(this)
  }
}
