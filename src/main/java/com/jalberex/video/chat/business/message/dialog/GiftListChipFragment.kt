/*
 * Shows a list of gifts from the arguments in a four-column grid and tracks which gift is
 * selected. The selected gift id is kept in GiftViewModel.messageText, not in this fragment. A
 * click writes the id there, and the observer then asks the adapter to highlight it. VIP-only
 * gifts open a VIP prompt instead of being selected when the user has no VIP.
 */
package com.jalberex.video.chat.business.message.dialog

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.dorrivo.log.PPLog
import com.jalberex.video.chat.base.BaseSimpleFragment
import unnamed.OnItemClickListener
import com.jalberex.video.chat.business.gift.vo.LiveGiftEntity
import com.jalberex.video.chat.business.message.adapter.GiftListAdapter
import com.jalberex.video.chat.business.message.vm.GiftViewModel
import com.jalberex.video.chat.common.UserConfig
import com.jalberex.video.chat.databinding.FragmentRechargeListBinding
import com.jalberex.video.chat.util.showVipDialog
import com.videochat.video.R

class GiftListChipFragment : BaseSimpleFragment<FragmentRechargeListBinding>(),
    OnItemClickListener<LiveGiftEntity> {

    companion object {
        const val ARG_GIFT_LIST = "bundle_key_gift_list"
        fun newInstance(rechargeList: List<LiveGiftEntity>): GiftListChipFragment {
            return GiftListChipFragment().apply {
                arguments = Bundle().apply {
                    // putParcelableArrayList takes an ArrayList, so the incoming List is copied
                    // into one.
                    val rechargeArrayList = ArrayList<LiveGiftEntity>()
                    rechargeArrayList.addAll(rechargeList)
                    putParcelableArrayList(ARG_GIFT_LIST, rechargeArrayList)
                }
            }
        }
    }

    private var gifts: List<LiveGiftEntity>? = null
    val viewModel: GiftViewModel by lazy {
        getActivityViewModel(GiftViewModel::class.java)
    }

    override fun getLayoutId() = R.layout.fragment_recharge_list

    val adapter by lazy { GiftListAdapter() }

    override fun initView() {
        // This is null when the arguments lack the key, and that null is passed to addItems as is.
        gifts = arguments?.getParcelableArrayList<LiveGiftEntity>(ARG_GIFT_LIST)
        PPLog.i("GiftListChipFragment", gifts.toString())
        val binding = binding
        with(binding) {
            recyclerView.run {
                adapter = this@GiftListChipFragment.adapter.apply {
                    setItemClickListenerNonNull(this@GiftListChipFragment)
                }
                layoutManager = GridLayoutManager(context, 4)
                setPadding(0, 0, 0, 0)
            }
        }
        adapter.addItems(gifts)
        // Observing with viewLifecycleOwner stops updates once the view is destroyed. Because the
        // id lives in the view model, a recreated view highlights the current value again.
        viewModel.messageText.observe(viewLifecycleOwner) {
            onGiftIdChanged(it)
        }
    }


    private fun onGiftIdChanged(text: String) {
        // An empty id means nothing is selected, so the adapter is left unchanged.
        if (text != "") {
            adapter.selectGift(text)
        }
    }

    override fun onEmptyHook() {

    }

    override fun onItemClick(v: View, t: LiveGiftEntity, position: Int) {
        // For a gift with vipGift == 1 and a user without VIP, the dialog opens and messageText
        // stays unchanged, so the previous selection remains highlighted.
        if (t.vipGift == 1 && !UserConfig.hasVip()) {
            showVipDialog(from = 408)
        } else {
            // Setting the id triggers the observer above, which calls selectGift with it.
            viewModel.messageText.value = t.giftId
        }

    }

}
