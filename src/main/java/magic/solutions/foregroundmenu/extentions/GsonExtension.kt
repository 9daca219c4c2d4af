/*
 * Captures the full generic Type of T, such as List<String>, for Gson deserialization.
 */
package magic.solutions.foregroundmenu.extentions

import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type

inline fun <reified T> getGenericType(): Type = object : TypeToken<T>() {}.type
