package unnamed

import com.belderia.pepper.proto.JalberexSysStrategyConfig

/** Whether the diamonds cover one more match. */
object MatchCostChecker {
    fun canMatch(diamonds: Long?, config: JalberexSysStrategyConfig.JalberexSysStrategyConfigRes?): Boolean =
        (diamonds ?: 0L) >= config.matchGenderPrice()
}
