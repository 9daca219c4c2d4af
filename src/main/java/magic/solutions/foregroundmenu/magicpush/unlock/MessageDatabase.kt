/*
 * Room database holding only the messages table at schema version 1, with Converters storing the
 * params map as JSON text.
 */
package magic.solutions.foregroundmenu.magicpush.unlock

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters

@Database(entities = [MessageEntity::class], version = 1)
@TypeConverters(Converters::class)
abstract class MessageDatabase : RoomDatabase() {
    abstract fun messageDao(): MessageDao
}
