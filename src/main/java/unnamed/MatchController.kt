package unnamed

import com.belderia.cloud.im.proto.AigIMContent
import com.jalberex.video.chat.common.UserConfigs

/** A match's playing logic; the companion decides how a matched stream is shown. */
interface MatchController {
    companion object {
        /** A real person's stream; a match with a fake video url plays that video instead. */
        fun isRealLive(live: AigIMContent.MsgMatchMutiLive?): Boolean = live != null && live.fakeUrl.isNullOrEmpty()

        /** A fake video starts muted unless the user is VIP; a real stream starts with sound. */
        fun isMuteByDefault(live: AigIMContent.MsgMatchMutiLive): Boolean = !isRealLive(live) && !UserConfigs.isVip()
    }
}
