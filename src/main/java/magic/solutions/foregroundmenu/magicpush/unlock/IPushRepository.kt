/*
 * Oldest-first queue of string-keyed maps: append, peek at the head, remove it, and test for
 * emptiness.
 */
package magic.solutions.foregroundmenu.magicpush.unlock

interface IPushRepository {
    fun savePushData(params: Map<String, Any>)
    fun getOldestPush(): Map<String, Any>
    fun deleteOldest()
    fun hasData(): Boolean
}
