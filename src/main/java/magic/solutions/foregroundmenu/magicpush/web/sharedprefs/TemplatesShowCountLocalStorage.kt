/*
 * Keeps show counters in the triggers SharedPreferences, treating an absent counter as 0 and
 * incrementing by a read followed by a write.
 */
package magic.solutions.foregroundmenu.magicpush.web.sharedprefs

import android.content.SharedPreferences
import com.google.gson.Gson
import javax.inject.Inject
import magic.solutions.foregroundmenu.notification.trigger.di.TriggersSharedPreferences

class TemplatesShowCountLocalStorage
@Inject constructor(
    @TriggersSharedPreferences sharedPreferences: SharedPreferences,
    gson: Gson
) :
    BaseSharedPreferencesWrapper(sharedPreferences, gson) {

    fun getCount(type: String, pack: String): Long {
        return getLong(buildKey(type, pack)) ?: 0
    }

    fun incrementCount(type: String, pack: String) {
        val current = getCount(type, pack)
        setLong(buildKey(type, pack), current + 1L)
    }

    fun getCount(type: String): Long {
        return getLong(type) ?: 0
    }

    fun incrementCount(type: String) {
        val current = getCount(type)
        setLong(type, current + 1L)
    }

    // Joins the two parts with a colon, so type "a" and pack "b" give the key "a:b"; the
    // one-argument methods use the type alone as the key.
    private fun buildKey(type: String, pack: String): String {
        return "$type:$pack"
    }
}
