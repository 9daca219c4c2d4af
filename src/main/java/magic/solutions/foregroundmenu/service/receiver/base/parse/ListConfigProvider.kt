/*
 * Parses a JSON list of message configs and returns the item at an index read from the injected
 * repository, so repeated calls can step through the list as callers move the index forward with
 * saveStep. An index past the end wraps to zero and is saved again. The chosen index goes to the
 * converted callback before the item is returned.
 */
package magic.solutions.foregroundmenu.service.receiver.base.parse

import magic.solutions.foregroundmenu.service.receiver.config.MessageConfig
import magic.solutions.foregroundmenu.service.receiver.config.MessagesConfig
import magic.solutions.foregroundmenu.util.GSONFabric

class ListConfigProvider(
    private val repository: IMessageIndexRepo,
    private val converted: (Int) -> Unit,
) : IConfigProvider {

    var messageIndex = 0

    override fun convert(json: String): MessageConfig {
        val gson = GSONFabric.create()
        val config = gson.fromJson(json, MessagesConfig::class.java)

        messageIndex = getIndex()
        // With 3 items and a stored index of 3, 3 > 2, so index 0 is used and persisted.
        if (messageIndex > config.items.size-1) {
            messageIndex = 0
            reset()
        }
        converted.invoke(messageIndex)
        return config.items[messageIndex]
    }

    interface IMessageIndexRepo {
        fun saveStep(index: Int)
        fun getIndex(): Int
        fun saveHash(hash:String)
        fun getHash():String
    }

    private fun reset() {
        saveStep(0)
    }

    private fun getIndex(): Int {
        return repository.getIndex()
    }

    fun saveStep(index: Int) {
        repository.saveStep(index)
    }
}
