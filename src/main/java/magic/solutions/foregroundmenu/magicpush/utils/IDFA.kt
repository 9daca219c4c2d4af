package magic.solutions.foregroundmenu.magicpush.utils

import android.content.Context
import android.provider.Settings
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import magic.solutions.foregroundmenu.log.Logify

object IDFA {

    /**
     * The advertising id from Google Play services. It blocks, so call it off the main thread.
     * Where Play services can't give one, the device's Android id stands in, or "" without either.
     */
    @JvmStatic
    fun getIDFA(context: Context): String {
        return try {
            AdvertisingIdClient.getAdvertisingIdInfo(context).id
        } catch (exception: Exception) {
            Logify.e(exception)
            null
        } ?: Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID) ?: ""
    }
}
