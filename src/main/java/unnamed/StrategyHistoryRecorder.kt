package unnamed

import com.jalberex.video.chat.business.message.im.ChatCenter
import com.jalberex.video.chat.db.DBManager

/**
 * Stores the answer the user picked for a scripted Q&A: the strategy's content (its answer labels)
 * becomes the chosen label and the strategy counts as played.
 */
object StrategyHistoryRecorder {
    fun record(entity: StrategyHistoryEntity, answer: String) {
        entity.content = answer
        entity.played = 1
        ChatCenter.getExecutor().diskIO().execute {
            DBManager.getDao(MessageDao::class.java)?.updateStrategy(entity)
        }
    }

    fun updateAnswer(entity: StrategyHistoryEntity, answer: String) = record(entity, answer)
}
