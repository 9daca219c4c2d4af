/*
 * Contract for turning a JSON string into the one MessageConfig to use.
 */
package magic.solutions.foregroundmenu.service.receiver.base.parse

import magic.solutions.foregroundmenu.service.receiver.config.MessageConfig

interface IConfigProvider {
    fun convert(json: String): MessageConfig
}
