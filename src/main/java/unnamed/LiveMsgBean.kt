package unnamed

import com.belderia.chatroom.protocol.msg.CustomMsg

/**
 * One entry of the live room's big-animation queue: 1 a gift animation, 2 another user's ride
 * entering the room, 3 the user's own ride. For rides, goodsId is the ride's goods id and the
 * user fields describe who enters.
 */
data class LiveMsgBean(
    val customMsg: CustomMsg?,
    val msgType: Int,
    val goodsId: String? = null,
    val userName: String? = null,
    val avatar: String? = null,
    val vip: Int? = null,
    val gender: Int? = null,
    val uid: Long? = null
) {
    /** The goods id the entry notice of a ride carries. */
    val noticeText: String get() = goodsId ?: ""
}
