package com.jalberex.video.chat.business.pay

import com.jalberex.video.chat.common.UserConfig

/** Pay-related questions about the signed-in user. */
object PayHelper {
    /** True while the user holds VIP (vip level above 0). */
    fun isVipUser(): Boolean = UserConfig.hasVip()
}
