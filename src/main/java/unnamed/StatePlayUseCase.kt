/*
 * Supplies randomized behavior. pickUnused draws ids from a list without repeats per key, tracked
 * in usedIds, until every one has been seen. rollChance and runIfHit fire with probability p
 * against a random roll. runAfterRandomDelay posts work after a random delay to a background
 * looper. sendTextMessage builds a filtered text ChatEntity and saves it through ChatCenter.
 */
package unnamed

import android.os.Handler
import android.os.HandlerThread
import com.belderia.cloud.im.proto.AigIMContent
import com.dorrivo.log.PPLog
import com.jalberex.video.chat.business.message.im.ChatCenter
import com.oblevo.lib_base.vo.SensitiveType
import java.util.ArrayList
import java.util.HashSet
import java.util.Random

object StatePlayUseCase {

    /**
     * Started inside apply so thread.looper is ready when handler is built from it on the next
     * line.
     */
    private val thread: HandlerThread = HandlerThread("StatePlayUseCase").apply { start() }
    private val handler: Handler = Handler(thread.looper)

    /**
     * 互斥内容 Map
     */
    private val usedIds = hashMapOf<String, HashSet<Long>>()

    /**
     * Returns 0 for a null or empty list. Example: list [5, 7] with both already used for this id;
     * drawing 7 finds it used, then drawing 5 empties the pool, so the record is cleared and the
     * pool refilled, and the next draw is returned and recorded.
     */
    fun pickUnused(id: Int, list: List<Long>?): Long {
        if (list.isNullOrEmpty()) {
            return 0
        }
        var result: Long = 0
        val rand = Random()
        val noUseList = ArrayList(list)
        val initialList = ArrayList(list)
        while (noUseList.isNotEmpty()) {
            val index = rand.nextInt(noUseList.size)
            val next = noUseList.removeAt(index)
            // Read again on each pass because a reset swaps in a new set; a new set is stored only
            // once an id is added to it.
            val used = usedIds[id.toString()] ?: hashSetOf()
            // An empty record means either the first draw for this id or a draw just after a
            // reset, so any candidate is accepted.
            if (used.isEmpty()) {
                used.add(next)
                usedIds[id.toString()] = used
                return next
            }
            if (used.contains(next)) {
                // 全部都已用过：清空记录，重新开始
                if (used.contains(next) && noUseList.isEmpty()) {
                    usedIds[id.toString()] = HashSet()
                    noUseList.addAll(initialList)
                }
            } else {
                result = next
                used.add(next)
                usedIds[id.toString()] = used
                break
            }
        }
        PPLog.i("match_tag", "获取随机Id,content:${id},result:${result}")
        return result
    }

    fun getHandler(): Handler {
        return handler
    }

    /**
     * True when p beats a value from RangeUtils.randomInRange(min, max); p = 0 is always false.
     * With the defaults, p = 30 hits when the draw is below 30.
     */
    fun rollChance(p: Int = 0, min: Int = 0, max: Int = 100): Boolean {
        if (p == 0) {
            return false
        }
        return p > RangeUtils.randomInRange(min, max)
    }

    /**
     * 最小、最大延迟（随机范围）
     */
    fun runAfterRandomDelay(
        p: Int,
        min: Int,
        max: Int,
        block: Runnable
    ) {
        if (p == 0) return
        // runIfHit rolls on its default 0–100 range; min and max here are seconds, so a delay draw
        // of 3 posts the block after 3000 ms.
        runIfHit(p) {
            val delay = RangeUtils.randomInRange(min, max)
            getHandler().postDelayed(block, delay * 1000L)
        }
    }

    fun runIfHit(p: Int = 0, min: Int = 0, max: Int = 100, hit: () -> Unit) {
        if (rollChance(p, min, max)) {
            hit()
        }
    }

    /**
     * 发送纯文本消息
     */
    fun sendTextMessage(
        other: Long,
        me: Long,
        content: String
    ) {
        val chatEntity = ChatCenter.createChatEntity(2001, other)
        chatEntity.sendUid = me
        chatEntity.chatSendType = MessageSendType.textSendType()
        chatEntity.msg = AigIMContent.MsgTxt.newBuilder()
            .setContent(
                SensitiveFilter.filter(SensitiveType.SENSITIVE_CHAT.typeCode, content)
            ).build()
        // body holds the serialized MsgTxt, so the saved entity carries both the object and its
        // bytes.
        chatEntity.body = chatEntity.msg?.toByteString()
        chatEntity.sendStatus = MessageSendType.sendingStatus()
        // Nothing in this method hands the entity to IM; it is only saved with a sending status.
        ChatCenter.saveMessage(chatEntity)
    }
}
