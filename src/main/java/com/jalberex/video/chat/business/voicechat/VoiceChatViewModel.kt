package com.jalberex.video.chat.business.voicechat

import com.jalberex.video.chat.base.BaseViewModel
import com.jalberex.video.chat.business.intracity.SameCityRepository
import com.jalberex.video.chat.business.profile.ProfileRepository
import javax.inject.Inject

/** The voice chat screen's state over the profile and same-city repositories. */
class VoiceChatViewModel @Inject constructor(
    private val respository: ProfileRepository,
    private val sameRespository: SameCityRepository
) : BaseViewModel()
