/*
 * JSON wrapper for the list of message configs that ListConfigProvider picks from.
 */
package magic.solutions.foregroundmenu.service.receiver.config

data class MessagesConfig(val items: List<MessageConfig>)
