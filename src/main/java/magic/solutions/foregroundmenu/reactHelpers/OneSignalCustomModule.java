/*
 * Forwards notification opens from OneSignalCustom to JavaScript through a React Native module
 * named MSOneSignalCustomModule. JavaScript must call oneSignalCalled first, which sets initDone
 * and registers this module as the open callback. After that, each onOpenNotification converts its
 * JSON payload with jsonToWritableMap and emits it as the OneSignal-remoteNotificationOpened
 * device event. jsonToWritableMap recurses through jsonArrayToWritableArray for nested values.
 */
package magic.solutions.foregroundmenu.reactHelpers;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.bridge.WritableArray;
import com.facebook.react.bridge.WritableMap;
import com.facebook.react.bridge.WritableNativeArray;
import com.facebook.react.bridge.WritableNativeMap;
import com.facebook.react.modules.core.DeviceEventManagerModule;

import java.util.Iterator;

import javax.annotation.Nullable;

import magic.solutions.foregroundmenu.support.onesignal.OneSignalCustom;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class OneSignalCustomModule extends ReactContextBaseJavaModule implements OneSignalCustom.NotificationOpenCallback {

    /**
     * Stays false until JavaScript calls oneSignalCalled, and onOpenNotification checks it.
     */
    private boolean initDone = false;
    private ReactApplicationContext reactContext = null;

    public OneSignalCustomModule(ReactApplicationContext reactContext) {
        super(reactContext);
        this.reactContext = reactContext;
        this.initDone = false;
    }

    @Override
    public String getName() {
        return "MSOneSignalCustomModule";
    }

    /**
     * Returns null both for a null object and for one with no keys, so a nested empty object
     * becomes a null entry. Integers stay ints, while Long, Float and Double go through their
     * string form to a double; for example, Long 5 becomes 5.0. A value of any other class is kept
     * only if it is an enum, stored as its toString text; otherwise the key is left out.
     */
    public static @Nullable
    WritableMap jsonToWritableMap(JSONObject response) {
        WritableMap dataObj = new WritableNativeMap();
        if (response == null) return null;

        Iterator<String> iterator = response.keys();
        if (!iterator.hasNext()) return null;

        while (iterator.hasNext()) {
            String currentKey = iterator.next();

            // A JSONException on one key skips only that key, and the loop goes on.
            try {
                Object value = response.get(currentKey);
                if (value == null || value == JSONObject.NULL)
                    dataObj.putNull(currentKey);
                else if (value instanceof Boolean)
                    dataObj.putBoolean(currentKey, (Boolean) value);
                else if (value instanceof Integer)
                    dataObj.putInt(currentKey, (Integer) value);
                else if (value instanceof Double || value instanceof Long || value instanceof Float)
                    dataObj.putDouble(currentKey, Double.parseDouble(String.valueOf(value)));
                else if (value instanceof String)
                    dataObj.putString(currentKey, value.toString());
                else if (value instanceof JSONObject)
                    dataObj.putMap(currentKey, jsonToWritableMap((JSONObject) value));
                else if (value instanceof JSONArray)
                    dataObj.putArray(currentKey, jsonArrayToWritableArray((JSONArray) value));
                else {
                    if (value.getClass().isEnum()) {
                        dataObj.putString(currentKey, value.toString());
                    }
                }
            } catch (JSONException ignored) {
            }
        }

        return dataObj;
    }

    /**
     * Mirrors jsonToWritableMap element by element. It returns null for a null or zero-length
     * array and uses the same type rules. An element whose read throws JSONException is left out,
     * so the elements after it move up one place.
     */
    public static @Nullable
    WritableArray jsonArrayToWritableArray(JSONArray response) {
        WritableArray dataArray = new WritableNativeArray();
        if (response == null) return null;
        if (response.length() <= 0) return null;

        for (int i = 0; i < response.length(); i++) {
            try {
                Object value = response.get(i);
                if (value == null || value == JSONObject.NULL)
                    dataArray.pushNull();
                else if (value instanceof Boolean)
                    dataArray.pushBoolean((Boolean) value);
                else if (value instanceof Integer)
                    dataArray.pushInt((Integer) value);
                else if (value instanceof Double || value instanceof Long || value instanceof Float)
                    dataArray.pushDouble(Double.parseDouble(String.valueOf(value)));
                else if (value instanceof String)
                    dataArray.pushString(value.toString());
                else if (value instanceof JSONObject)
                    dataArray.pushMap(jsonToWritableMap((JSONObject) value));
                else if (value instanceof JSONArray)
                    dataArray.pushArray(jsonArrayToWritableArray((JSONArray) value));
                else {
                    if (value.getClass().isEnum()) {
                        dataArray.pushString(value.toString());
                    }
                }
            } catch (JSONException ignored) {
            }
        }

        return dataArray;
    }

    @ReactMethod
    public void oneSignalCalled() {
        // initDone is set before registering, so any open that registration hands straight to
        // onOpenNotification is forwarded rather than dropped.
        this.initDone = true;
        OneSignalCustom.getInstance().setNotificationOpenCallback(this);

        // Registering above replays a notification opened before JS was ready; acknowledge it.
        JSONObject cacheNotification = OneSignalCustom.getInstance().getCacheNotification();
        if (cacheNotification != null) {
            OneSignalCustom.getInstance().notificationFeedback();
        }
    }

    public void handleNotificationOpened(JSONObject data) {
        // A null or empty payload reaches JavaScript as a null event body, because
        // jsonToWritableMap returns null for both.
        sendCustomEvent("OneSignal-remoteNotificationOpened", jsonToWritableMap(data));
    }

    private void sendCustomEvent(String event, Object params) {
        // JavaScript listeners subscribe to RCTDeviceEventEmitter by this event name.
        reactContext
                .getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter.class)
                .emit(event, params);
    }

    @Override
    public void onOpenNotification(JSONObject data) {
        // Opens are forwarded only after JavaScript has called oneSignalCalled, and earlier ones
        // are not queued here.
        if (this.reactContext != null && initDone)
            handleNotificationOpened(data);
    }
}
