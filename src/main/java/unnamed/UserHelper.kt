package unnamed

import com.jalberex.video.chat.common.UserConfig

object UserHelper {
    /** The signed-in user's uid (0 when nobody is signed in). */
    fun currentUid(): Long = UserConfig.uidLong
}
