/*
 * Lets Room store a string-keyed map column as JSON text through Gson, converting in both
 * directions on write and read.
 */
package magic.solutions.foregroundmenu.magicpush.unlock

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class Converters {
    @TypeConverter
    fun fromString(value: String): Map<String, Any> {
        // The TypeToken keeps the generic map type, which a plain class literal would lose to
        // erasure.
        val mapType = object : TypeToken<Map<String, Any>>() {}.type
        return Gson().fromJson(value, mapType)
    }

    @TypeConverter
    fun fromStringMap(map: Map<String, Any>): String {
        return Gson().toJson(map)
    }
}
