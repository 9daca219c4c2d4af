/* Stand-in for the Tenjin SDK (attribution; not served here): only what the SDK calls. */
package com.tenjin.android;

import android.content.Context;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * One instance per API key. It records what it is told (store, connect, events); the attribution
 * is whatever the run gives {@link #setAttributionInfo}, and a request waits until there is one.
 */
public class TenjinSDK {
    public enum AppStoreType { unspecified, googleplay, amazon }

    /** Hears the attribution once it is known. */
    public interface AttributionInfoCallback {
        void onSuccess(Map<String, String> data);
    }

    private static final Map<String, TenjinSDK> instances = new HashMap<>();
    private static Map<String, String> attribution;
    private static final List<AttributionInfoCallback> waiting = new CopyOnWriteArrayList<>();

    public final String apiKey;
    public final List<String> events = new CopyOnWriteArrayList<>();
    public AppStoreType appStore = AppStoreType.unspecified;
    public int connects = 0;

    private TenjinSDK(String apiKey) {
        this.apiKey = apiKey;
    }

    public static synchronized TenjinSDK getInstance(Context context, String apiKey) {
        TenjinSDK instance = instances.get(apiKey);
        if (instance == null) {
            instance = new TenjinSDK(apiKey);
            instances.put(apiKey, instance);
        }
        return instance;
    }

    /** The run's attribution; requests that wait for it get it now. */
    public static void setAttributionInfo(Map<String, String> info) {
        attribution = info;
        for (AttributionInfoCallback callback : waiting) callback.onSuccess(new HashMap<>(info));
        waiting.clear();
    }

    public void setAppStore(AppStoreType appStore) {
        this.appStore = appStore;
    }

    public void connect() {
        connects++;
    }

    public void eventWithName(String name) {
        events.add(name);
    }

    public void getAttributionInfo(AttributionInfoCallback callback) {
        if (attribution != null) callback.onSuccess(new HashMap<>(attribution));
        else waiting.add(callback);
    }
}
