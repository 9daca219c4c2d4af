/*
 * Keeps the push token in a private SharedPreferences file. getToken returns an empty string when
 * nothing is saved, and getFirebaseToken reads that as a cue to fetch.
 */
package magic.solutions.foregroundmenu.magicpush.utils

import android.content.Context

internal object Prefs {

    private const val SAVE_TAG = "arg:token"
    private const val TOKEN = "token"

    fun saveToken(context: Context, token: String) {
        context.getSharedPreferences(SAVE_TAG, Context.MODE_PRIVATE).edit()
            .putString(TOKEN, token)
            .apply()
    }

    fun getToken(context: Context): String {
        val pref = context.getSharedPreferences(SAVE_TAG, Context.MODE_PRIVATE)
        return pref.getString(TOKEN, "") ?: ""
    }

}
