package com.jalberex.video.chat.business.videochat

import com.jalberex.video.chat.base.BaseViewModel
import com.jalberex.video.chat.business.profile.ProfileRepository
import javax.inject.Inject
import unnamed.ChatRepository
import unnamed.FriendRepository
import unnamed.PhoneCallRepository

/** The video chat screen's state over the chat, profile, friend and phone-call repositories. */
class VideoChatViewModel @Inject constructor(
    private val respository: ChatRepository,
    private val profileRespository: ProfileRepository,
    private val friendRespository: FriendRepository,
    private val phoneCallRepository: PhoneCallRepository
) : BaseViewModel()
