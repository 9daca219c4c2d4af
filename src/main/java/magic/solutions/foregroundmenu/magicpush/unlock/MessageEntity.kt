/*
 * One queued push: its id, its save time in milliseconds for ordering, and its params map.
 */
package magic.solutions.foregroundmenu.magicpush.unlock

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "messages")
data class MessageEntity(
    @PrimaryKey val id: Int,
    val timestamp: Long,
    val params: Map<String, Any>?
)
