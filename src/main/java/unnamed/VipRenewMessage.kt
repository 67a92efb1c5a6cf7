package unnamed

import com.jalberex.video.chat.business.message.vo.ChatEntity

/** cmd 2095 is the VIP renewal message (ChatCenter posts "vip_renew_gift_hint" for it). */
const val CMD_VIP_RENEW = 2095

fun isVipRenew(entity: ChatEntity?): Boolean = entity?.cmd == CMD_VIP_RENEW
