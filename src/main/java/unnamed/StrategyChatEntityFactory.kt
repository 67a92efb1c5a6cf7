package unnamed

import android.os.Handler
import android.os.Looper
import com.google.gson.Gson
import com.jalberex.video.chat.business.message.im.ChatCenter
import com.jalberex.video.chat.business.message.vo.ChatEntity
import com.jalberex.video.chat.business.message.vo.MsgNormalEntity
import com.jalberex.video.chat.business.strategy.vo.StrategyReqRes
import com.jalberex.video.chat.business.strategy.vo.StrategyUserInfoEntity
import com.jalberex.video.chat.common.UserConfig
import com.jalberex.video.chat.db.DBManager

/**
 * Turns the scripted messages of a strategy into incoming chat messages from the scripted user,
 * each delivered at its own time (receiveTime, epoch milliseconds).
 */
object StrategyChatEntityFactory {
    private val gson = Gson()
    private val handler = Handler(Looper.getMainLooper())

    /** Completes [toEntity] (cmd and body already set) as a message from [boyInfo] to the current user. */
    fun createChatEntity(toEntity: ChatEntity, rowEntity: MsgNormalEntity, boyInfo: StrategyUserInfoEntity): ChatEntity {
        toEntity.sendUid = boyInfo.uid
        toEntity.chatWithId = boyInfo.uid
        toEntity.receiver = UserConfig.uidLong
        toEntity.receiveTime = rowEntity.delay_millinTime
        toEntity.revokeSeconds = rowEntity.undo_second.toFloat().toLong()
        toEntity.type = rowEntity.chat_msg_type.toInt()
        toEntity.strategy = gson.toJson(rowEntity)
        return toEntity
    }

    /**
     * Records the message in the strategy history (with the question's answer labels for a Q&A)
     * and delivers it to the conversation when its time comes.
     */
    fun dispatchEntities(chatEntity: ChatEntity, answers: HashMap<String, HashMap<String, ArrayList<Any>>>?, res: StrategyReqRes?) {
        if (chatEntity.msgId.isEmpty()) {
            chatEntity.msgId = "strategy-${res?.strategyType}-${res?.loginDays}-${chatEntity.sendUid}-${UserConfig.uid}_" +
                MsgIdEncoder.encode(chatEntity.strategy.orEmpty().replace("\\", ""))
        }
        val history = StrategyHistoryEntity().apply {
            msgId = chatEntity.msgId
            chatWithId = chatEntity.chatWithId
            strategyType = (res?.strategyType ?: 0).toInt()
            playTime = chatEntity.receiveTime
            content = answers?.mapValues { it.value.keys.toList() }?.let { gson.toJson(it) } ?: ""
        }
        ChatCenter.getExecutor().diskIO().execute {
            DBManager.getDao(MessageDao::class.java)?.insertStrategy(history)
        }
        val delay = (chatEntity.receiveTime - System.currentTimeMillis()).coerceAtLeast(0)
        handler.postDelayed({ ChatCenter.saveMessageAndNotify(chatEntity) }, delay)
    }
}
