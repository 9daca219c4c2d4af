/*
 * Wraps a SharedPreferences instance with typed getters and setters for subclasses, storing
 * objects as Gson JSON strings and reporting missing values as null. Each write goes through
 * edit() and apply(), so the in-memory value changes at once and the disk write happens later.
 * getJson builds on getString, and setJson builds on setString.
 */
package magic.solutions.foregroundmenu.magicpush.web.sharedprefs

import android.content.SharedPreferences
import com.google.gson.Gson
import java.lang.reflect.Type

abstract class BaseSharedPreferencesWrapper(
    private val sharedPreferences: SharedPreferences,
    private val gson: Gson
) {

    protected fun <T> setJson(key: String, value: T) {
        setString(key, gson.toJson(value))
    }

    /**
     * Returns null when the key is absent, without calling Gson; this Type overload serves generic
     * types such as sets.
     */
    protected fun <T> getJson(key: String, type: Type): T? {
        return getString(key)?.let {
            gson.fromJson<T>(it, type)
        }
    }

    protected fun <T> getJson(key: String, type: Class<T>): T? {
        return getString(key)?.let { gson.fromJson(it, type) }
    }

    protected fun setString(
        key: String,
        value: String?
    ) {
        sharedPreferences
            .edit()
            .putString(key, value)
            .apply()
    }

    protected fun getString(key: String): String? {
        return sharedPreferences.getString(key, null)
    }

    protected fun getLong(key: String): Long? {
        // -1 doubles as the absent marker, so a missing key and a stored -1 both read back as
        // null, and setLong(null) writes -1.
        val result = sharedPreferences.getLong(key, DEFAULT_LONG)
        return if (result == DEFAULT_LONG) {
            null
        } else {
            result
        }
    }

    protected fun setLong(key: String, value: Long?) {
        val preparedValue = value ?: DEFAULT_LONG
        sharedPreferences
            .edit()
            .putLong(key, preparedValue)
            .apply()
    }

    protected fun getBoolean(key: String): Boolean {
        return sharedPreferences.getBoolean(key, false)
    }

    protected fun setBoolean(key: String, value: Boolean) {
        sharedPreferences.edit().putBoolean(key, value).apply()
    }

    protected companion object {

        const val DEFAULT_LONG = -1L
    }

}
