/*
 * Declares Room queries and writes for the message list, chat, strategy history, message version,
 * page info, phrase, follow, hint, gift-take, conversation and chat-source tables, and Room
 * generates the implementation. Every method reaches a single table and returns directly, blocking
 * the calling thread, so callers own threading. Conflict handling differs per insert: REPLACE
 * removes a row with a clashing key and writes the new one, IGNORE skips it, and ABORT or no
 * strategy makes the insert fail. Boolean arguments are bound as 1 or 0.
 */
package unnamed

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update

import com.jalberex.video.chat.business.message.vo.ChatEntity
import com.jalberex.video.chat.business.message.vo.ChatHintRecord
import com.jalberex.video.chat.business.message.vo.FollowRecordEntity
import com.jalberex.video.chat.business.message.vo.GiftTakeRecordEntity
import com.jalberex.video.chat.business.message.vo.MessageEntity
import com.jalberex.video.chat.business.message.vo.MessageListEntity
import com.jalberex.video.chat.business.message.vo.MessageVersionEntity
import com.jalberex.video.chat.business.message.vo.MsgVersionPageInfoEntity
import com.jalberex.video.chat.business.message.vo.PhraseEntity
import com.jalberex.video.chat.common.UserConfig

@Dao
interface MessageDao {

    /**
     * Leaves out the row for uid itself (the current user by default) and chatWithId 10003, keeps
     * chatSendType 0, sorts higher topFlag first and then newest receiveTime, and returns at most
     * 150 rows inside one transaction.
     */
    @Query("SELECT * FROM messagelistentity WHERE chatWithId != :uid  AND chatWithId != 10003 AND chatSendType = 0 ORDER BY topFlag DESC,receiveTime DESC LIMIT 150")
    @Transaction
    fun getMessageList(uid:Long = UserConfig.uidLong):List<MessageEntity>?

    @Delete
    fun deleteMessageList(messageList: MessageListEntity)


    @Query("UPDATE messagelistentity SET badge = 0 WHERE chatWithId = :chatWithId")
    fun clearBadge(chatWithId:Long)

    @Query("SELECT SUM(badge)  FROM messagelistentity")
    fun sumBadge():Int

    /**
     * Returns the row id of the written row; with REPLACE an existing row with the same key is
     * removed first.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertMessageList(messageListEntity: MessageListEntity):Long


    @Query("UPDATE messagelistentity SET badge = 0 ")
    fun clearAllBadges()

    /**
     * No strategy means ABORT, so one clashing key makes the whole call fail, unlike
     * insertMessageList.
     */
    @Insert
    fun insertMessageLists(vararg messageLists: MessageListEntity)

    /**
     * Keyed by row id rather than chatWithId; since getMessageList sorts topFlag descending, a
     * larger value lists the chat earlier.
     */
    @Query("UPDATE messagelistentity SET topFlag = :top WHERE id = :id")
    fun updateTopFlag(id:Long,top:Int)

    /**
     * With no ORDER BY, which row comes back is unspecified if several share chatWithId; null when
     * none does.
     */
    @Query("SELECT * FROM messagelistentity WHERE chatWithId = :chatWithId LIMIT 1")
    fun getMessageListByChat(chatWithId:Long):MessageListEntity?

    @Query("UPDATE messagelistentity SET redPackage = :redPackage WHERE id = :id")
    fun updateRedPackage(id:Long,redPackage:Int)

    @Query("DELETE FROM MessageListEntity WHERE chatWithId = :uid")
    fun deleteMessageListByChat(uid:Long)

    /**
     * ABORT means inserting a row whose key already exists throws instead of overwriting it.
     */
    @Insert(onConflict = OnConflictStrategy.ABORT)
    fun insertConversation(conversation:ConversationEntity)

    /**
     * Matches by primary key and changes nothing when that row is absent; it never inserts.
     */
    @Update
    fun updateConversation(conversation:ConversationEntity)

    @Update
    fun updateChat(chat:ChatEntity)

    @Delete
    fun deleteChat(chat:ChatEntity)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertChat(chat:ChatEntity):Long

    /**
     * IGNORE drops a duplicate hint without error; countHints counts what was kept.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insertHint(chat:ChatHintRecord)


    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertChats(chat:List<ChatEntity>)

    /**
     * Sets readFlag from 0 to 1 across every chat; markReadByChat does the same for one chat.
     */
    @Query("UPDATE chatentity SET readFlag = 1 WHERE readFlag = 0")
    fun markAllRead()

    @Query("DELETE  FROM followrecordentity")
    fun clearFollowRecords()

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insertFollowRecord(followRecordEntity: FollowRecordEntity?)

    @Query("SELECT COUNT(*)  FROM followrecordentity")
    fun getFollowCount():Int

    @Query("UPDATE chatentity SET readFlag = 1 WHERE readFlag = 0 AND chatWithId = :chatWithId")
    fun markReadByChat(chatWithId : Long)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertStrategies(strategyHistoryEntity: List<StrategyHistoryEntity>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertStrategy(strategyHistoryEntity: StrategyHistoryEntity)

    /**
     * Returns unplayed rows with a positive playTime, earliest first; markPlayedByType sets played
     * to 1 for a whole strategyType, removing those rows from this result.
     */
    @Query("SELECT * FROM strategyhistory WHERE played = 0 AND playTime > 0 ORDER BY playTime ")
    fun getStrategy():List<StrategyHistoryEntity>

    @Query("SELECT * FROM strategyhistory ORDER BY playTime ")
    fun getAllStrategies():List<StrategyHistoryEntity>

    /**
     * msgType is compared with strategyType.
     */
    @Query("UPDATE strategyhistory SET played=1 WHERE strategyType = :msgType")
    fun markPlayedByType(msgType:Int)

    @Delete
    fun deleteStrategy(strategyHistoryEntity: StrategyHistoryEntity)

    /**
     * If several rows match, only the first one read comes back; null when none match.
     */
    @Query("SELECT * FROM strategyhistory WHERE msgId = :msgId AND chatWithId = :chatWithId ")
    fun getStrategyByMsg(msgId:String,chatWithId: Long):StrategyHistoryEntity?

    @Update
    fun updateStrategy(strategyHistoryEntity: StrategyHistoryEntity)

    /**
     * LIMIT 1 means the list holds at most one row.
     */
    @Query("SELECT * FROM strategyhistory WHERE chatWithId =:chatWithId AND played = 1 LIMIT 1")
    fun getPlayedStrategies( chatWithId: Long):List<StrategyHistoryEntity>

    @Query("SELECT COUNT(*)  FROM chatentity WHERE readFlag = 0 AND chatWithId = :chatWithId")
    fun countUnread(chatWithId: Long) : Int

    /**
     * Filters on msgStatus 0, not readFlag, and on receiveTime strictly below time; it counts
     * exactly the rows getUnreadChats pages through, without the limit.
     */
    @Query("SELECT COUNT(*) FROM chatentity WHERE chatWithId = :uid AND msgStatus = 0 AND receiveTime <:time")
    fun countUnreadBefore(uid:Long,time:Long):Int

    /**
     * Same rows as countUnreadBefore, newest first, at most count of them; for count 20 and 45
     * matching rows, the 20 newest come back.
     */
    @Query("SELECT * FROM chatentity WHERE chatWithId = :uid AND msgStatus = 0 AND receiveTime <:time ORDER BY receiveTime DESC LIMIT :count")
    fun getUnreadChats(uid: Long, time: Long, count: Int):List<ChatEntity>?

    @Query("SELECT * FROM chatentity WHERE chatWithId = :chatWithId AND msgStatus = 0 ORDER BY receiveTime DESC LIMIT 1")
    fun getLatestUnreadChat(chatWithId: Long):ChatEntity?


    @Query("SELECT COUNT(*)  FROM chatentity WHERE chatWithId = :chatWithId AND receiveTime >:time ")
    fun countChatsAfter(chatWithId : Long,time:Long) : Int

    @Query("SELECT COUNT(*)  FROM chatentity WHERE chatWithId = :chatWithId ")
    fun countChats(chatWithId : Long) : Int

    /**
     * Counts only chatSendType 0 rows, the same filter getMessageList applies to the message list.
     */
    @Query("SELECT COUNT(*)  FROM chatentity WHERE chatWithId = :chatWithId AND chatSendType = 0")
    fun countSentChats(chatWithId : Long) : Int

    /**
     * Matches on receiver, not chatWithId, and LIMIT 1 without ORDER BY leaves the choice among
     * several matches unspecified.
     */
    @Query("SELECT * FROM chatentity WHERE cmd =:cmd AND receiver =:chatWithId LIMIT 1")
    fun getChatByReceiver(chatWithId : Long,cmd: Int):ChatEntity?

    @Query("SELECT * FROM chatentity WHERE cmd =:cmd AND chatWithId =:chatWithId ORDER BY receiveTime DESC LIMIT 1")
    fun findLatestChatByCmd(chatWithId : Long,cmd: Int):ChatEntity?

    @Query("SELECT * FROM chatentity WHERE chatWithId = :chatWithId AND cmd = :cmd ORDER BY receiveTime DESC LIMIT 1")
    fun getLastChatByCmd(chatWithId : Long,cmd: Int):ChatEntity?


    @Query("SELECT * FROM chatentity WHERE msgId = :msgId")
    fun findChatByMsgId(msgId: String): ChatEntity?

    @Query("SELECT * FROM chatentity WHERE msgId = :msgId AND msgVersion = :msgVersion AND chatWithId = :chatWithId")
    fun findChatByMsgIdAndVersion(msgId: String,msgVersion: Long, chatWithId: Long): ChatEntity?

    @Query("SELECT * FROM chatentity WHERE chatWithId = :uid AND msgId = :msgId LIMIT 1")
    fun findChatByUidAndMsg(uid: Long,  msgId: String): ChatEntity?


    @Query("DELETE FROM chatentity WHERE chatWithId = :chatWithId")
    fun deleteChatsByChat(chatWithId : Long)

    /**
     * An empty uids list makes NOT IN match every row, deleting all chats; a very long list can
     * exceed SQLite's bound-parameter limit.
     */
    @Query("DELETE FROM chatentity WHERE chatWithId NOT IN (:uids)")
    fun deleteChatsNotIn(uids : List<Long>)

    /**
     * Strictly older than time; a row at exactly time is kept.
     */
    @Query("DELETE FROM chatentity WHERE chatWithId = :uid  AND receiveTime <:time ")
    fun deleteChatsBefore(uid : Long, time : Long)



    /**
     * Only the first row is returned, which the DESC order makes the highest msgVersion among the
     * other types.
     */
    @Query("SELECT * FROM messageversionentity WHERE type != :type ORDER BY msgVersion DESC")
    fun getVersionExcludingType(type : Int) : MessageVersionEntity?

    @Query("SELECT * FROM messageversionentity WHERE type = :type ORDER BY msgVersion DESC")
    fun getVersionByType(type : Int) : MessageVersionEntity?

    @Query("SELECT * FROM messageversionentity WHERE type = :type AND cc = :cc")
    fun getVersionByTypeAndCc(type : Int,cc:String) : MessageVersionEntity?


    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertMessageVersion(msgVersionEntity: MessageVersionEntity)

    @Query("DELETE FROM messageversionentity WHERE type = :type")
    fun deleteVersionsByType(type: Int)

    @Delete
    fun deleteMessageVersion(msgVersionEntity: MessageVersionEntity)

    @Update
    fun updateMessageVersion(messageVersion:MessageVersionEntity)



    @Query("SELECT * FROM msgversionpageinfoentity WHERE cmd = :cmd AND hasPull = :hasPull")
    fun getPageInfos(cmd:Int,hasPull: Boolean):List<MsgVersionPageInfoEntity>


    @Query("SELECT COUNT(*)  FROM msgversionpageinfoentity WHERE cmd = :cmd AND hasPull = :hasPull")
    fun countPageInfos(cmd:Int,hasPull: Boolean):Int


    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insertPageInfo(pageInfo:MsgVersionPageInfoEntity)

    @Update
    fun updatePageInfo(pageInfo:MsgVersionPageInfoEntity)

    /**
     * Matches pages with startVersion at or above msgVersion and endVersion at or below it, so for
     * start 100 and end 50, msgVersion 80 matches; returns how many rows changed.
     */
    @Query("UPDATE msgversionpageinfoentity SET hasPull = :hasPull WHERE  startVersion >= :msgVersion AND endVersion<= :msgVersion AND cmd = :cmd")
    fun updatePullFlag(msgVersion:Long,cmd:Int,hasPull:Boolean):Int


    /**
     * Returns the matching page with the highest startVersion, or null.
     */
    @Query("SELECT * FROM msgversionpageinfoentity WHERE hasPull = :hasPull AND cmd = :cmd ORDER BY startVersion DESC")
    fun getLatestPageInfo(hasPull: Boolean,cmd: Int):MsgVersionPageInfoEntity?


    @Query("DELETE FROM msgversionpageinfoentity WHERE cmd = :cmd")
    fun deletePageInfoByCmd(cmd: Int)

    @Query("SELECT COUNT(*)  FROM chat_from WHERE uid = :uid")
    fun countChatFromUid(uid: Long):Int

    @Query("SELECT COUNT(*)  FROM chat_from WHERE type = :type")
    fun countChatFromByType(type: Long):Int

    @Query("SELECT COUNT(*) FROM chat_hint_record WhERE chatWithId = :chatWithId")
    fun countHints(chatWithId:Long):Int

    /**
     * Newest cmd 2005 row sent by uid in this chat with msgFromType 0, or null.
     */
    @Query("SELECT * FROM chatentity WHERE sendUid = :uid AND chatWithId = :chatWithId AND msgFromType = 0 AND cmd = 2005 ORDER BY receiveTime DESC LIMIT 1")
    fun findLatestChatFromUser(uid:Long,chatWithId:Long):ChatEntity?

    @Query("SELECT * FROM chatentity WHERE sendUid = :uid AND chatWithId = :chatWithId AND msgFromType = 0 AND cmd = 2001 AND receiveTime > :reasonableTime ORDER BY receiveTime")
    fun getRecentChatsFromUser(uid:Long,chatWithId:Long,reasonableTime:Long):List<ChatEntity>?

    @Query("SELECT * FROM phraseentity WHERE userId = :userId  ORDER BY useNumber DESC ")
    fun getPhrases(userId: Long):List<PhraseEntity>


    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertPhrase(phraseEntity: PhraseEntity)

    @Query("SELECT * FROM chatentity WHERE cmd = 2043")
    fun getCmd2043Chats():List<ChatEntity>?

    @Update
    fun updatePhrase(phraseEntity: PhraseEntity)

    @Delete
    fun deletePhrase(phraseEntity: PhraseEntity)

    /**
     * Newest count rows of the chat whose cmd is in cmds; an empty cmds list matches nothing.
     */
    @Query("SELECT * FROM chatentity WHERE chatWithId = :chatWithId AND cmd IN (:cmds) ORDER BY receiveTime DESC LIMIT :count")
    fun searchIsReply(chatWithId: Long, cmds:List<Int>, count: Int = 1): List<ChatEntity>

    /**
     * Same query as searchIsReply, with count defaulting to 2.
     */
    @Query("SELECT * FROM chatentity WHERE chatWithId = :chatWithId AND cmd IN (:cmds) ORDER BY receiveTime DESC LIMIT :count")
    fun payRedPoint(chatWithId: Long,cmds:List<Int>, count: Int = 2): List<ChatEntity>

    /**
     * Filters by sender across all chats rather than by chatWithId.
     */
    @Query("SELECT * FROM chatentity WHERE sendUid = :sendUid AND cmd IN (:cmds) ORDER BY receiveTime DESC LIMIT :count")
    fun checkRedPointBinding(sendUid: Long,cmds:List<Int>, count: Int = 1): List<ChatEntity>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertGiftTakeRecord(record: GiftTakeRecordEntity)
    /**
     * Compares chatWithId against the id column.
     */
    @Query("SELECT * FROM gifttakerecordentity WHERE id = :chatWithId")
    fun getGiftTakeRecord(chatWithId : Long):GiftTakeRecordEntity?

    @Query("SELECT COUNT(*) FROM conversationentity WHERE chatWithId = :chatWithId")
    fun countChatFrom(chatWithId: Long): Int

    /**
     * Counts rows where sendUid equals chatWithId, both bound to the same argument.
     */
    @Query("SELECT COUNT(*) FROM chatentity WHERE chatWithId = :chatWithId AND sendUid = :chatWithId")
    fun countReceivedMessages(chatWithId: Long): Int

    /**
     * An empty uids list deletes every message-list row, as in deleteChatsNotIn.
     */
    @Query("DELETE FROM messagelistentity WHERE chatWithId NOT IN (:uids)")
    fun deleteMessageListExcept(uids: List<Long>)

    /**
     * Loads the whole table at once, with no limit.
     */
    @Query("SELECT * FROM chatentity")
    fun getAllChatEntities(): List<ChatEntity>?

    @Query("SELECT * FROM chatentity WHERE chatWithId = :chatWithId ORDER BY receiveTime DESC LIMIT 1")
    fun getLastChatEntity(chatWithId: Long): ChatEntity?

    /** Newest first (the later stored first among those of one time): the [count] messages of the chat older than [time]. */
    @Query("SELECT * FROM chatentity WHERE chatWithId = :uid AND msgStatus = 0 AND receiveTime < :time ORDER BY receiveTime DESC, id DESC LIMIT :count")
    fun getChatEntities(uid: Long, time: Long, count: Int): List<ChatEntity>?

    @Query("SELECT COUNT(*) FROM chatentity WHERE chatWithId = :uid AND msgStatus = 0 AND receiveTime < :time")
    fun countEarlier(uid: Long, time: Long): Int

    @Query("SELECT COUNT(*) FROM chatentity")
    fun getChatCount(): Int
}
