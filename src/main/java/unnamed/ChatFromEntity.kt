package unnamed

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Where a chat with a user started (type), one row per user.
 */
@Entity(tableName = "chat_from")
class ChatFromEntity {
    @PrimaryKey(autoGenerate = false)
    var uid: Long = 0
    var type: Long = 0
}
