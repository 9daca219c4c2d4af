/*
 * Opens the private preferences file named AD_PREFS, which AdModule provides as the ad-qualified
 * preferences that the repository writes to.
 */
package magic.solutions.foregroundmenu.ad.data

import android.content.Context
import android.content.SharedPreferences

import javax.inject.Inject

class AdSharedPreferencesFactory @Inject constructor(){

    companion object {
        private const val AD_PREFS = "AD_PREFS"
    }

    fun build(context: Context): SharedPreferences {
        return context.getSharedPreferences(AD_PREFS, Context.MODE_PRIVATE)
    }
}
