/*
 * Converts a MessageConfig to a generic map for analytics by serializing it with Gson and parsing
 * the JSON back through the withNativeOrder parser from GSONFabric.
 */
package magic.solutions.foregroundmenu.analytics

import com.google.gson.Gson

import magic.solutions.foregroundmenu.service.receiver.config.MessageConfig
import magic.solutions.foregroundmenu.util.GSONFabric

fun MessageConfig.mapForAnalytics(): Map<*, *> {
    val json = Gson().toJson(this)
    return GSONFabric.withNativeOrder().fromJson(json, Map::class.java)
}
