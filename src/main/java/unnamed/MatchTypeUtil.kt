package unnamed

import com.belderia.cloud.im.proto.AigIMContent

object MatchTypeUtil {
    /** A real (live) match, not a precached video. */
    fun isRealMatch(live: AigIMContent.MsgMatchMutiLive?): Boolean = MatchController.isRealLive(live)
}
