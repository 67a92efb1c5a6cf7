package unnamed

import androidx.room.Entity

/**
 * A scripted strategy message of a conversation; played once it was shown, playTime when it is due.
 */
@Entity(tableName = "strategyhistory", primaryKeys = ["msgId", "chatWithId"])
class StrategyHistoryEntity {
    var msgId: String = ""
    var chatWithId: Long = 0
    var strategyType: Int = 0
    var played: Int = 0
    var playTime: Long = 0

    /** For a Q&A: the question's answer labels (JSON), empty otherwise. */
    var content: String = ""
}
