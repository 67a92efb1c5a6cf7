package unnamed

import com.belderia.cloud.im.proto.AigIMContent
import com.belderia.pepper.proto.JalberexSysStrategyConfig

/** Reads the match message of a match chat entity. */
object MatchMsgHelper {
    /** The multi-live match message, or null when [msg] is another kind of message. */
    fun asMatchLive(msg: Any?): AigIMContent.MsgMatchMutiLive? = msg as? AigIMContent.MsgMatchMutiLive

    /** The diamond price of one match, shown by the VIP/diamonds dialog. */
    fun toPriceInfo(config: JalberexSysStrategyConfig.JalberexSysStrategyConfigRes?): Int = config.matchGenderPrice()
}

object MatchMsgParser {
    fun toMutiLive(msg: Any?): AigIMContent.MsgMatchMutiLive? = MatchMsgHelper.asMatchLive(msg)
}
