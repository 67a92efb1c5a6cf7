package com.lorsalin.live.gift

import com.jalberex.video.chat.base.BaseFragment
import com.lorsalin.live.business.LiveHelper
import com.lorsalin.live.business.LiveViewModel
import com.lorsalin.live.gift.vo.GiftLabelList
import javax.inject.Inject

/**
 * The live room's gift panel host. Its gift pages ([GiftFragment]) take their gifts from the label
 * lists kept here, one page per label.
 */
class LiveGiftFragment : BaseFragment() {

    @Inject
    lateinit var giftViewModel: LiveViewModel

    companion object {
        // The gift labels of the room, as last loaded.
        @JvmStatic
        fun giftLabelLists(): List<GiftLabelList> = LiveHelper.giftLabelListLiveData.value ?: emptyList()
    }
}
