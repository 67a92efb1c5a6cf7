package unnamed

import com.belderia.pepper.proto.JalberexSysStrategyConfig.JalberexSysStrategyConfigRes
import com.jalberex.video.chat.common.UserConfig

/** A match can start with a free match left or with enough diamonds for its price. */
object MatchBalanceChecker {
    fun canMatch(freeCount: Int?, config: JalberexSysStrategyConfigRes?): Boolean {
        if ((freeCount ?: 0) > 0) return true
        return (UserConfig.assetDiamondLiveData.value ?: 0L) >= matchPrice(config)
    }
}
