package unnamed

import com.dorrivo.log.PPLog
import com.jalberex.video.chat.api.ApiUtils
import com.jalberex.video.chat.business.match.vo.SendStrategyModelVo

/**
 * The strategies a match game triggered, queued until the game ends: [resetAll] sends each one to
 * the server (which delivers it after its delay) and empties the queue; [clear] drops them.
 */
class StateMachineType(private val holder: NotNullHolder<SendStrategyModelVo>) {

    @Synchronized
    fun add(model: SendStrategyModelVo) {
        holder.items.add(model)
    }

    @Synchronized
    fun resetAll() {
        holder.items.forEach {
            PPLog.i("match_tag", "send strategy ${it.name}, templateId:${it.templateId}")
            ApiUtils.sendStrategyTrigger(it)
        }
        holder.items.clear()
    }

    @Synchronized
    fun clear() {
        holder.items.clear()
    }
}
