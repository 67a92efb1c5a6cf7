/*
 * Hands pay-screen requests to JumpUtils: diamond recharge from a fragment, the VIP dialog with
 * position and source, or the diamond dialog by type.
 */
package com.jalberex.video.chat.util

import android.app.Activity
import androidx.fragment.app.Fragment

/** Opens the pay screens. */
object Router {
    fun openRecharge(fragment: Fragment) = JumpUtils.openDiamondRecharge(fragment)
    fun openVipPage(activity: Activity?, fragment: Fragment?, position: Int, from: Int) =
        JumpUtils.showVipDialog(activity, fragment, position, from)
    fun openRechargeDialog(type: Int) = JumpUtils.showDiamondDialog(type)
}
