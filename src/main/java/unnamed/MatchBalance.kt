package unnamed

import com.belderia.pepper.proto.JalberexSysStrategyConfig
import com.jalberex.video.chat.common.UserConfig

/** Whether the user can pay for one more match. */
object MatchBalance {
    /** A match ticket left, or diamonds enough for the match price of [config]. */
    fun canSkip(tickets: Int?, config: JalberexSysStrategyConfig.JalberexSysStrategyConfigRes?): Boolean {
        if ((tickets ?: 0) > 0) return true
        return (UserConfig.getAssetDiamond() ?: 0L) >= config.matchGenderPrice()
    }
}
