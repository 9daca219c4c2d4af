package com.soltevex

import android.content.Context
import com.tenjin.android.TenjinSDK

/**
 * Each call of getInstance looks up the SDK with this fixed key, not the key TenjinWrapper
 * receives.
 */
class TenjinCreatorWrapper() {

    fun getInstance(context: Context): TenjinSDK {
        return TenjinSDK.getInstance(context, "YOUR_TENJIN_SDK_KEY")
    }

}
