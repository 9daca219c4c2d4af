/*
 * Serializes a string-to-string HashMap as a flat JSON object whose properties are the map's
 * entries as strings.
 */
package magic.solutions.foregroundmenu.util

import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import java.lang.reflect.Type

class HashMapSerializer : JsonSerializer<HashMap<String, String>> {

    override fun serialize(
        src: HashMap<String, String>?,
        typeOfSrc: Type?,
        context: JsonSerializationContext?
    ): JsonElement {
        val jsonObject = JsonObject()
        // A null map yields an empty object, and properties are added in the map's iteration
        // order.
        src?.onEach { (key, value) -> jsonObject.addProperty(key, value) }
        return jsonObject
    }
}
