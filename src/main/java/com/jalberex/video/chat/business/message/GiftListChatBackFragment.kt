/*
 * Shows the backpack gifts in a four-column grid, filled from the shared
 * GiftFragment.giftLabelLiveData. Each emission keeps only gifts with a non-zero amount, hands
 * them to the adapter and appends them to GiftFragment.allGifts. A tap selects the item, posts its
 * gift id through the activity-scoped GiftViewModel and writes GiftFragment's static giftCount and
 * receiveUserId.
 */
package com.jalberex.video.chat.business.message

import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.dorrivo.log.PPLog
import com.jalberex.video.chat.base.BaseSimpleFragment
import com.jalberex.video.chat.business.gift.vo.LiveGiftEntity
import com.jalberex.video.chat.business.message.adapter.GiftBackPackListAdapter
import com.jalberex.video.chat.business.message.dialog.GiftFragment
import com.jalberex.video.chat.business.message.vm.GiftViewModel
import com.jalberex.video.chat.databinding.FragmentRechargeListBinding
import com.videochat.video.R
import unnamed.OnItemClickListener

class GiftListChatBackFragment : BaseSimpleFragment<FragmentRechargeListBinding>(),
    OnItemClickListener<LiveGiftEntity> {

    companion object {
        const val BUNDLE_KEY_GIFT_LIST = "bundle_key_gift_list"

        fun newInstance(): GiftListChatBackFragment {
            return GiftListChatBackFragment()
        }
    }

    /**
     * The view model is taken from the activity, so messageText is shared with the other fragments
     * of the same activity.
     */
    val giftViewModel: GiftViewModel by lazy { getActivityViewModel(GiftViewModel::class.java) }
    val adapter: GiftBackPackListAdapter by lazy { GiftBackPackListAdapter() }

    override fun initView() {
        val recyclerView = binding.recyclerView
        adapter.setItemClickListenerNonNull(this)
        recyclerView.adapter = adapter
        recyclerView.layoutManager = GridLayoutManager(recyclerView.context, 4)
        recyclerView.setPadding(0, 0, 0, 0)

        GiftFragment.giftLabelLiveData.observe(this) {
            val giftList = it?.backpackGiftInfo
                ?.filter { gift -> gift.giftAmount != 0 }
            // A null label or a list whose gifts all have amount 0 shows the empty view.
            if (giftList.isNullOrEmpty()) {
                binding.emptyView.visibility = View.VISIBLE
            } else {
                PPLog.e("chatBackPack==============" + it.backpackGiftInfo.size)
                // The server time is given to the adapter before the items are replaced.
                adapter.serverTime = it.serverTime
                adapter.replaceItems(giftList)
                GiftFragment.allGifts.addAll(giftList)
            }

        }

    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_recharge_list
    }

    override fun onEmptyHook() {
    }

    override fun onItemClick(view: View, gift: LiveGiftEntity, position: Int) {
        adapter.setSelectedPosition(position)
        giftViewModel.messageText.postValue(gift.giftId)
        GiftFragment.giftCount = 2
        // backpackTransactionId is parsed as a Long, and 0 is used when it is not numeric.
        GiftFragment.receiveUserId = gift.backpackTransactionId.toLongOrNull() ?: 0L
    }

}
