package com.soltevex.attributionChain

import android.content.Context
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/**
 * Keeps the attribution that Tenjin answered, so that later starts answer from it.
 */
class AttributionSharedPrefs(context: Context) {

    private val preferences = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE)
    private val gson = Gson()

    fun getTenjinResponse(): HashMap<String, String>? =
        preferences.getString(KEY_TENJIN, null)?.let { gson.fromJson(it, object : TypeToken<HashMap<String, String>>() {}.type) }

    fun setTenjinResponse(response: HashMap<String, String>) {
        preferences.edit().putString(KEY_TENJIN, gson.toJson(response)).apply()
    }

    private companion object {
        const val PREFS = "attribution"
        const val KEY_TENJIN = "tenjin_response"
    }
}
