package com.jalberex.video.chat.business.message

import com.jalberex.video.chat.base.BaseSimpleFragment
import com.jalberex.video.chat.business.message.vm.GiftViewModel
import com.jalberex.video.chat.databinding.FragmentVideoRedEnvelopeLayoutBinding
import com.videochat.video.R

/** The video red envelope page; its gift view model is set by VideoRedEnvelopeFragmentMembersInjector. */
class VideoRedEnvelopeFragment : BaseSimpleFragment<FragmentVideoRedEnvelopeLayoutBinding>() {

    lateinit var giftViewModel: GiftViewModel

    override fun getLayoutId(): Int = R.layout.fragment_video_red_envelope_layout
}
