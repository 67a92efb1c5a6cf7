/*
 * Shows one page of gifts in a four-column grid. The page index comes from the fragment arguments
 * and the gift list from LiveGiftFragment.giftLabelLists(). Tapping a gift is refused with a toast
 * while LiveHelper.playState is SHOW. Otherwise the tap sets gift source 1 and posts the gift on
 * the "gift_click_key" event bus channel. diamondBalance follows UserConfig.assetDiamondLiveData.
 */
package com.lorsalin.live.gift

import android.os.Bundle
import android.widget.Toast
import androidx.recyclerview.widget.GridLayoutManager
import com.jalberex.video.chat.base.BaseSimpleFragment
import com.jalberex.video.chat.business.gift.vo.LiveGiftEntity
import com.jalberex.video.chat.common.UserConfig
import com.jalberex.video.chat.databinding.FragmentGiftBinding
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lorsalin.live.LiveFloatViewUiLogic
import com.lorsalin.live.business.LiveHelper
import com.videochat.video.R
import unnamed.LiveState
import com.jalberex.video.chat.base.lifecycleActivity

class GiftFragment : BaseSimpleFragment<FragmentGiftBinding>() {

  companion object {
    const val KEY_CURRENT_PAGE = "key-current-page"

    /**
     * The page index goes into the arguments bundle rather than a field, so initView can read it
     * again after the fragment is recreated.
     */
    fun newInstance(currentPage: Int): GiftFragment {
      val fragment = GiftFragment()
      fragment.arguments = Bundle().apply {
        putInt(KEY_CURRENT_PAGE, currentPage)
      }
      return fragment
    }
  }

  /**
   * Starts from the LiveData's current value, or 0 when it has none, and is then kept in step by
   * the observer in initView.
   */
  var diamondBalance: Long = UserConfig.assetDiamondLiveData.value ?: 0
  private val adapter: GiftAdapter by lazy {
    GiftAdapter { gift ->
      // While the user is broadcasting, a gift would go to themselves
      if (LiveHelper.playState == LiveState.SHOW) {
        val message = getString(R.string.cant_send_gift_to_yourself)
        lifecycleActivity?.let { activity ->
          Toast.makeText(activity, message, Toast.LENGTH_SHORT).show()
        }
        return@GiftAdapter
      }

      LiveFloatViewUiLogic.setGiftSource(1)
      LiveEventBus.get("gift_click_key", LiveGiftEntity::class.java).post(gift)
    }
  }

  override fun getLayoutId(): Int = R.layout.fragment_gift

  override fun initView() {
    // Missing arguments fall back to page 0, and the index must exist in giftLabelLists(). For
    // example, with 3 labels, page 3 throws.
    val currentPage = arguments?.getInt(KEY_CURRENT_PAGE) ?: 0
    val currentItems = LiveGiftFragment.giftLabelLists()[currentPage].liveGiftList
    // The observer is bound to this fragment's lifecycle, so balance updates stop once it is
    // destroyed.
    UserConfig.assetDiamondLiveData.observe(this) {
      diamondBalance = it
    }

    binding.recyclerView.apply {
      layoutManager = GridLayoutManager(lifecycleActivity, 4)
      adapter = this@GiftFragment.adapter
    }

    // The `!!` throws if the selected label's liveGiftList is null.
    adapter.replaceItems(currentItems!!)
  }

  override fun onEmptyHook() {}
}
