package unnamed

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A conversation known to the app, keyed by the user it is with.
 */
@Entity
class ConversationEntity {
    @PrimaryKey(autoGenerate = false)
    var chatWithId: Long = 0
    var updateTime: Long = 0
    /** How the conversation started: a ChatFromType.typeCode. */
    var fromType: Int = 0

    var uid: Long
        get() = chatWithId
        set(value) { chatWithId = value }

    var chatFrom: Int
        get() = fromType
        set(value) { fromType = value }
}
