/*
 * Parses the JSON directly as a single MessageConfig with the shared GSONFabric setup, keeping no
 * index state.
 */
package magic.solutions.foregroundmenu.service.receiver.base.parse

import magic.solutions.foregroundmenu.service.receiver.config.MessageConfig
import magic.solutions.foregroundmenu.util.GSONFabric

class SimpleConfigProvider : IConfigProvider {
    override fun convert(json: String): MessageConfig {
        val gson = GSONFabric.create()
        return gson.fromJson(json, MessageConfig::class.java)
    }
}
