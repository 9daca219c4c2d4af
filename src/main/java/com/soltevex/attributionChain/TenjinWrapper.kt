package com.soltevex.attributionChain

import android.content.Context
import android.util.Log
import com.tenjin.android.TenjinSDK
import java.util.HashMap

class TenjinWrapper(private val context: Context, private val sdkKey: String, private val prefsWrapper: AttributionSharedPrefs) {

    fun initialize(onAttributionInfoReceived: ((HashMap<String, String>, Boolean) -> Unit)) {
        // Attribution is fetched only when nothing is stored; later calls reuse the saved map and
        // pass false to the callback.
        if (prefsWrapper.getTenjinResponse() == null) {
            val instance = TenjinSDK.getInstance(context, sdkKey)
            instance.setAppStore(TenjinSDK.AppStoreType.googleplay)
            instance.connect()
            instance.getAttributionInfo {
                val tenjinInfo = it as HashMap<String, String>

                prefsWrapper.setTenjinResponse(tenjinInfo)

                Log.d("TENJIN", "SUCCESS $it")

                onAttributionInfoReceived.invoke(tenjinInfo, true)
            }
        } else {
            // Stored non-organic installs still connect the SDK on every call; organic ones skip
            // it.
            if (prefsWrapper.getTenjinResponse()!!.get("campaign_name") != "Organic") {
                val instance = TenjinSDK.getInstance(context, sdkKey)
                instance.setAppStore(TenjinSDK.AppStoreType.googleplay)
                instance.connect()
            }
            onAttributionInfoReceived.invoke(prefsWrapper.getTenjinResponse()!!, false)
        }
    }
}
