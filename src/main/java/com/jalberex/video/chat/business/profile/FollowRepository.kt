package com.jalberex.video.chat.business.profile

import javax.inject.Inject
import unnamed.AppExecutors
import unnamed.FollowApi

/**
 * The profile screens' name for the follow repository (same requests as unnamed.FollowRepository).
 */
class FollowRepository @Inject constructor(appExecutors: AppExecutors, service: FollowApi) :
    unnamed.FollowRepository(appExecutors, service)
