/*
 * Room access to the messages table, used as a queue ordered by timestamp.
 */
package magic.solutions.foregroundmenu.magicpush.unlock

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query

@Dao
interface MessageDao {
    /**
     * Room's default conflict strategy aborts, so an id already present throws instead of
     * inserting.
     */
    @Insert
    fun insert(message: MessageEntity)

    @Query("SELECT * FROM messages ORDER BY timestamp ASC LIMIT 1")
    fun getOldest(): MessageEntity?

    @Delete
    fun delete(message: MessageEntity)
}
