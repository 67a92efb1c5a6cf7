/*
 * Presenter that takes the recharge view model and the VIP description binding. It exposes a
 * VIPSubAdapter that is created on first access.
 */
package unnamed

import com.jalberex.video.chat.business.pay.adapter.VIPSubAdapter
import com.jalberex.video.chat.business.recharge.RechargeViewModel
import com.jalberex.video.chat.common.BasePresenter
import com.jalberex.video.chat.databinding.LayoutVipDescUseLogicBinding

class VipDescUseLogic(vm: RechargeViewModel, binding: LayoutVipDescUseLogicBinding) :
    BasePresenter() {


    val vipSubAdapter by lazy { VIPSubAdapter() }


}
