/*
 * Room-backed IPushRepository that treats the messages table as a first-in, first-out queue. A
 * save appends a row stamped with the current time. Every read, delete and check acts on the row
 * with the smallest timestamp.
 */
package magic.solutions.foregroundmenu.magicpush.unlock

import android.content.Context
import androidx.room.Room
import kotlin.random.Random

class PushDatabase(val context: Context, dbName: String) : IPushRepository {

    /**
     * Built without allowMainThreadQueries, so each DAO call here must run off the main thread, or
     * Room throws.
     */
    val db = Room.databaseBuilder(
        context.applicationContext,
        MessageDatabase::class.java, dbName
    ).build()

    override fun savePushData(params: Map<String, Any>) {
        val id = Random.nextInt()
        val entity = MessageEntity(id, System.currentTimeMillis(), params)
        db.messageDao().insert(entity)
    }

    override fun getOldestPush(): Map<String, Any> {
        val oldestMessage = db.messageDao().getOldest()
        // Gives an empty map both when the table is empty and when the stored params are null.
        return oldestMessage?.params ?: emptyMap()
    }

    override fun deleteOldest() {
        val oldestMessage = db.messageDao().getOldest()
        // Does nothing when the table is empty.
        oldestMessage?.let { db.messageDao().delete(it) }
    }

    override fun hasData(): Boolean {
        val oldestMessage = db.messageDao().getOldest()
        return oldestMessage != null
    }
}
