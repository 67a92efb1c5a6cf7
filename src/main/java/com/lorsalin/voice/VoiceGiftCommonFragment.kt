/*
 * Shows one page of a voice-room gift grid and sends taps on it into a shared gift selection.
 * Gifts come from the fragment arguments and go to VoiceGiftCommonListAdapter. A tap writes the
 * gift into CommonGiftViewModel.selectedGift, and the observer of that value calls
 * adapter.selectGift to move the highlight. Only page 0 observes the follow-free gift and the
 * countdown in LiveHelper, so only that page puts a free gift at the front of its list and updates
 * its timer.
 */
package com.lorsalin.voice

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorrivo.log.PPLog
import com.jalberex.video.chat.base.BaseSimpleFragment
import com.jalberex.video.chat.business.gift.vo.LiveGiftEntity
import com.jalberex.video.chat.common.UserConfig
import com.jalberex.video.chat.databinding.FragmentGiftBinding
import com.jalberex.video.chat.widget.FontTextView
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lorsalin.live.LiveFloatViewUiLogic
import com.lorsalin.live.business.LiveHelper
import com.lorsalin.live.business.LiveViewModel
import com.lorsalin.live.gift.CommonGiftFragment
import com.lorsalin.live.gift.CommonGiftViewModel
import com.videochat.video.R
import kotlinx.coroutines.Job
import unnamed.AppPreferences
import unnamed.OnItemClickListener
import unnamed.TimeFormatter
import javax.inject.Inject
import com.jalberex.video.chat.base.getLifecycleActivity

class VoiceGiftCommonFragment : BaseSimpleFragment<FragmentGiftBinding>(),
    OnItemClickListener<LiveGiftEntity> {
    private var job: Job? = null
    /**
     * Starts at 0, so a first tap on position 0 does not post typeData; only a tap on a different
     * position than the last one does.
     */
    private var selectedIndex = 0
    /**
     * Seeded from the current diamond LiveData value, or 0 when it has none, and then kept current
     * by updateBalance.
     */
    private var balance: Long = UserConfig.assetDiamondLiveData.value ?: 0
    @Inject
    lateinit var liveVM: LiveViewModel
    lateinit var multiVm: MultiVoiceViewModel
    lateinit var vm: CommonGiftViewModel
    /**
     * Set by showGuide and checked in initView, so the guide is posted at most once per fragment
     * instance.
     */
    private var guideShown = false
    private var giftList: List<LiveGiftEntity>? = null

    private val adapter: VoiceGiftCommonListAdapter by lazy {
        VoiceGiftCommonListAdapter()
    }

    companion object {
        const val LOG_TAG = "GiftCommonFragment"

        const val CURRENT_PAGE_KEY = "key-current-page"

        const val GIFT_LIST_KEY = "rechargeList"
        const val SHOW_GUIDE_KEY = "key_show_guide"

        /**
         * Stores no gift list, so initView gives the adapter no items for a fragment made here.
         */
        fun createWithPage(currentPage: Int) =
            VoiceGiftCommonFragment().apply {
                arguments = Bundle().apply {
                    putInt(CURRENT_PAGE_KEY, currentPage)
                }
            }

        /**
         * The list is copied into an ArrayList because putParcelableArrayList takes only that
         * type.
         */
        fun createWithGifts(giftList: List<LiveGiftEntity>, currentPage: Int) =
            VoiceGiftCommonFragment().apply {
                arguments = Bundle().apply {
                    putParcelableArrayList(GIFT_LIST_KEY, ArrayList(giftList))
                    putInt(CURRENT_PAGE_KEY, currentPage)
                }
            }
    }


    private fun updateBalance(diamondBalance: Long) {
        balance = diamondBalance
    }

    /**
     * Both branches forward the value to the adapter. Only a non-null gift is logged.
     */
    private fun updateSelectedGift(selectedGift: LiveGiftEntity?) {

        if (selectedGift != null) {
            PPLog.e(LOG_TAG, "=======$selectedGift")
            adapter.selectGift(selectedGift)
        } else {
            adapter.selectGift(null)
        }
    }

    private fun showGuide() {
        // The RecyclerView itself is posted so that a listener on SHOW_GUIDE_KEY can anchor the
        // guide to it.
        LiveEventBus.get<Any>(SHOW_GUIDE_KEY).post(binding.recyclerView)
        guideShown = true
    }

    private fun onFreeGiftChanged(freeGift: LiveGiftEntity?) {
        // The free gift is added only while tabLiveData holds a value. A null gift, or no
        // countdown value, removes the follow-free item at index 0 if one is there.
        if (freeGift != null && LiveHelper.tabLiveData.value != null) {
            freeGift.isFollowFreeGift = true
            adapter.addFollowFreeGift(freeGift)
        } else {
            adapter.resetFollowFree()
        }
    }


    /** Shows the remaining time of the follow-free gift on the first item. */
    private fun updateCountDown(remain: Int) {
        // While the timer runs, only the text of item 0 changes and the item is not rebound. When
        // remain reaches 0, isFollowFreeActive becomes false and item 0 is rebound, so bindItem
        // hides the timer and shows the price as "0".
        if (adapter.isSelectedFollowFree()) {
            adapter.isFollowFreeActive = remain > 0
            val layoutManager = binding.recyclerView.layoutManager

            // GridLayoutManager extends LinearLayoutManager, so this cast succeeds.
            // findViewByPosition returns null when item 0 is not laid out, and then nothing is
            // updated.
            val itemView =
                (layoutManager as? LinearLayoutManager)?.findViewByPosition(0)
            itemView?.findViewById<FontTextView>(R.id.voiceItemCountDown)?.let {

                it.text = TimeFormatter.buildTimeString(remain, 1f)

                if (!adapter.isFollowFreeActive) {
                    adapter.notifyItemChanged(0)
                }
            }
        }
    }

     override fun initView() {
        multiVm =
            getActivityViewModel(MultiVoiceViewModel::class.java)
        vm = getActivityViewModel(CommonGiftViewModel::class.java) 
        // getInt returns 0 when the key is missing, so a fragment without arguments is handled as
        // page 0.
        val currentPage = arguments?.getInt(CURRENT_PAGE_KEY) ?: 0
        giftList = arguments?.getParcelableArrayList(GIFT_LIST_KEY)
        UserConfig.assetDiamondLiveData.observe(this, ::updateBalance)

        binding.recyclerView.run {
            layoutManager =
                GridLayoutManager(getLifecycleActivity(), 4)
            adapter = this@VoiceGiftCommonFragment.adapter
            // Only createWithGifts stores giftList. When it is null, no items are set here.
            giftList?.let { this@VoiceGiftCommonFragment.adapter.replaceItems(it) }
            this@VoiceGiftCommonFragment.adapter.setItemClickListenerNonNull(this@VoiceGiftCommonFragment)
        }

        vm.selectedGift.observe(this, ::updateSelectedGift)
        // Once the guide has been scheduled, the preference is marked as shown.
        if (AppPreferences.isSelectGiftOn()) {
            if (!guideShown) {
                binding.recyclerView.post(::showGuide)
            }
            AppPreferences.saveSelectGiftShown()
        }

        // Only the first page subscribes to the free gift and its countdown, so only that page
        // ever holds a follow-free item.
        if (currentPage == 0) {

            LiveHelper.liveGiftEntityLiveData.observe(this, ::onFreeGiftChanged)

            LiveHelper.tabLiveData.observe(this, ::updateCountDown)
        }
    }

    override fun onItemClick(v: View, t: LiveGiftEntity, position: Int) {
        PPLog.e(LOG_TAG, "----------$t")
        // This goes through the shared view model, not straight to the adapter; the observer from
        // initView then calls updateSelectedGift, which highlights the tapped item.
        vm.selectedGift.value = t
        // Every tap resets the send count to 1.
        CommonGiftFragment.lastGiftNumber = 1
        LiveFloatViewUiLogic.setGiftSource(1)
        if (selectedIndex != position) {
            selectedIndex = position
            vm.typeData.postValue(1)

        }
        PPLog.e(
            LOG_TAG,
            "-----${CommonGiftFragment.lastGiftNumber}+===${CommonGiftFragment.lastSendTime}"
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun getLayoutId(): Int = R.layout.fragment_gift
    override fun onEmptyHook() {

    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
    }
}
