/*
 * Shows backpack gifts in a four-column grid and lets the user pick one to send. The list comes
 * from LiveHelper.validatedGiftLabelLiveData. A REFRESH_EVENT on LiveEventBus decrements a gift's
 * count after a send and removes the gift when the count reaches zero. A pick writes the backpack
 * source and transaction id into LiveFloatViewUiLogic and posts the gift to the activity-scoped
 * CommonGiftViewModel.selectedGift, so other pages of the same activity can read it. The companion
 * refreshFlag blocks further refresh events until setRefreshing(false) is called.
 */
package com.lorsalin.live.gift

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import com.jalberex.video.chat.base.BaseSimpleFragment
import com.jalberex.video.chat.business.gift.vo.GiftLabelRes
import com.jalberex.video.chat.business.gift.vo.LiveGiftEntity
import com.jalberex.video.chat.databinding.FragmentGiftBinding
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lorsalin.live.LiveFloatViewUiLogic
import com.lorsalin.live.business.LiveHelper
import com.lorsalin.live.business.LiveViewModel
import com.videochat.video.R
import javax.inject.Inject
import unnamed.LiveState
import com.jalberex.video.chat.base.lifecycleActivity

/**
 * 背包礼物
 */
class GiftBackFragment : BaseSimpleFragment<FragmentGiftBinding>() {
    companion object {
        const val TAG: String = "GiftBackFragment"
        const val REFRESH_EVENT = "REFRESH_BACKPACK_GIFT" // 刷新背包礼物
        fun newInstance(): GiftBackFragment {
            return GiftBackFragment().apply {
                arguments = Bundle()
            }
        }

        /**
         * It lives in the companion, so every instance of this fragment shares it and it outlives
         * each one.
         */
        private var refreshFlag = false

        /**
         * 礼物刷新是否处于一个点击的流程
         */
        fun isRefreshing() = refreshFlag

        fun setRefreshing(enable: Boolean) {
            refreshFlag = enable
        }
    }

    private var selectedPosition = 0

    @Inject
    lateinit var liveVM: LiveViewModel
    private val adapter by lazy {
        LiveGiftBackAdapter({ gift, position ->
            if (LiveHelper.playState == LiveState.SHOW) {
                val message = getString(R.string.cant_send_gift_to_yourself)
                lifecycleActivity?.let {
                    Toast.makeText(it, message, Toast.LENGTH_SHORT).show()
                }
                return@LiveGiftBackAdapter
            }
            LiveFloatViewUiLogic.apply {
                currentGiftSource = 2
                // A transaction id that is not a number becomes 0. For example, "12" gives 12L and
                // "abc" gives 0L.
                currentBackpackTransactionId = gift.backpackTransactionId.toLongOrNull() ?: 0L
            }
            (binding.recyclerView.adapter as? LiveGiftBackAdapter)?.apply {
                selectPosition(position)
            }
            getActivityViewModel(CommonGiftViewModel::class.java).selectedGift.postValue(gift)
        })
    }

    override fun initView() {
        binding.recyclerView.layoutManager = GridLayoutManager(lifecycleActivity, 4)
        binding.recyclerView.adapter = adapter
        LiveHelper.validatedGiftLabelLiveData
            .observe(this, Observer<GiftLabelRes?> { result: GiftLabelRes? ->
                val giftList =
                    result?.backpackGiftInfo?.filter { it.giftAmount != 0 }
                if (giftList == null || giftList.isEmpty()) {
                    binding.emptyView.visibility =  View.VISIBLE
                    adapter.updateList(emptyList(), result?.serverTime)
                } else {
                    binding.emptyView.visibility = View.GONE
                    adapter.updateList(giftList, result?.serverTime)
                }
            })
        LiveEventBus.get(REFRESH_EVENT, LiveGiftEntity::class.java)
            .observe(this) { giftRsp ->
                // 若处于点击流程中，不刷新
                if(refreshFlag){
                    return@observe
                }
                if (giftRsp.backpackGiftPos >= 0 && adapter.getItems().size != 0) {
                    // Only a matching giftId at the sent position is decremented. For example, an
                    // amount of 1 becomes 0, and the next check then removes that row and posts
                    // LIVE_REFRESH_GIFT so that listeners reload the gifts.
                    if (giftRsp.giftId == adapter.getItems()[giftRsp.backpackGiftPos].giftId) {
                        val newGift = adapter.getItems()[giftRsp.backpackGiftPos]
                        newGift.giftAmount--
                        adapter.notifyItemChanged(giftRsp.backpackGiftPos)
                    }
                    if (adapter.getItems()[giftRsp.backpackGiftPos].giftAmount == 0) {
                        adapter.removeAt(giftRsp.backpackGiftPos)
                        LiveEventBus.get<Any>("LIVE_REFRESH_GIFT").post("REFRESH")
                    }
                    // The flag is set after every event with a non-negative position and a
                    // non-empty list, so later events are skipped until the flag is cleared.
                    refreshFlag = true
                }
            }

        // 清除按钮的状态
        getActivityViewModel(CommonGiftViewModel::class.java).selectedGift.observe(this, Observer {
            // A null selection calls clearList on the adapter. Any non-null gift is ignored here.
            if (it == null) {
                adapter.clearList()
            }
        })
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_gift
    }

    override fun onEmptyHook() {
    }
}
