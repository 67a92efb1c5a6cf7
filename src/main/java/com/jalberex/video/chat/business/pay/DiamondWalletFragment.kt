/*
 * Full-screen diamond wallet that shows the current balance and the product list for the fixed
 * channel 6601, loaded through rechargeVM. A tapped product is stored as the pending pre-pay item
 * and the checkout activity opens. A pay-success event or a load error ends the host activity.
 */
package com.jalberex.video.chat.business.pay

import android.os.Bundle
import android.view.View
import android.widget.Toast
import com.jalberex.video.chat.base.BaseSimpleFragment
import com.jalberex.video.chat.business.pay.vo.ProductInfoList
import com.jalberex.video.chat.business.recharge.RechargeViewModel
import com.jalberex.video.chat.common.UserConfig
import com.jalberex.video.chat.databinding.FragmentDiamondCenterBinding
import com.jalberex.video.chat.util.adjustStatusBarHeight
import com.jalberex.video.chat.util.startFragmentActivity
import com.jeremyliao.liveeventbus.LiveEventBus
import com.videochat.video.R
import unnamed.ApiError
import unnamed.ApiResponse
import unnamed.ApiResult
import unnamed.BuriedPointManager
import unnamed.DiamondProductAdapter
import unnamed.OnItemClickListener
import javax.inject.Inject

class DiamondWalletFragment : BaseSimpleFragment<FragmentDiamondCenterBinding>(),
    OnItemClickListener<ProductInfoList> {

    @Inject
    lateinit var rechargeVM: RechargeViewModel

    private val adapter by lazy {
        // Created on first access, which is the refresh call in initView, after the binding
        // exists.
        DiamondProductAdapter(this, rechargeVM, binding.rvPackageList, 6601)
    }

    override fun getLayoutId() = R.layout.fragment_diamond_center

    override fun initView() {
        // Sent on each initView call, whereas the dialog fragment sends it from its adapter
        // initializer.
        BuriedPointManager.track("intercept_arrive", "2",
            channelId = 6601
        )

        activity?.let {
            it.adjustStatusBarHeight(binding.stateBarView)
        }
        adapter.refresh()

        binding.toolbar.setNavigationOnClickListener { onBackClicked(it) }

        binding.tvTitle.text = binding.tvTitle.context.resources.getString(R.string.mine_diamond)

        LiveEventBus.get("event_name_pay_success", String::class.java).observe(this, this::onPaymentSuccess)

        rechargeVM.loadDiamondProducts()

        rechargeVM.diamondProducts.observe(this) { state ->
            handleProductState(state)
        }
    }

    override fun onItemClick(view: View, item: ProductInfoList, position: Int) {
        // Stores the tapped product as the pre-pay item and resets the diamond selection to
        // optionNone before the checkout activity starts.
        PayManager.getPrePayInfo().setProductInfoEntity(item)
        PayManager.setDiamondSelection(PayManager.optionNone)

        // This tracking call passes the base amount in its channelId slot, not the page channel
        // 6601.
        BuriedPointManager.track("dmd_Page_Click", channelId = PayManager.getBaseAmount())
        startFragmentActivity(CheckStandActivity::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Observed from onCreate with the fragment as owner; LiveData delivers only once the
        // fragment is started, which comes after its view and binding exist.
        UserConfig.getAssetDiamondLiveData().observe(this) {
            updateBalance(it)
        }
    }

    override fun onResume() {
        super.onResume()
        PayManager.setPayType(PayManager.PayType.DIAMOND)
    }

    override fun onEmptyHook() {}

    companion object {
        fun newInstance(): DiamondWalletFragment {
            return DiamondWalletFragment()
        }
    }

    private fun updateBalance(balance: Long?) {
        // A null balance leaves the previous text in place rather than showing anything.
        if (null != balance) {
            binding.tvBalance.text = balance.toString()
        }
    }

    private fun handleProductState(state: ApiResult<MutableList<ProductInfoList>>?) {
        // Only a response or an error acts: an error shows a toast and closes the host activity,
        // and other states are ignored.
        when (state) {
            is ApiResponse -> adapter.setData(state.data)
            is ApiError -> {
                activity?.apply {
                    Toast.makeText(this, R.string.system_error, Toast.LENGTH_SHORT)
                        .apply { this.show() }
                }
                activity?.finish()
            }
            else -> Unit
        }
    }

    private fun onBackClicked(view: View?) {
        activity?.onBackPressed()
    }

    private fun onPaymentSuccess(it: String?) {
        activity?.finish()
    }
}
