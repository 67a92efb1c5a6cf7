package com.jalberex.video.chat.business.intracity

import unnamed.ProfileDao
import unnamed.SameCityApi
import javax.inject.Inject

/** The name the factories and view models give [SameCityRespository]. */
class SameCityRepository @Inject constructor(service: SameCityApi, profileDao: ProfileDao) :
    SameCityRespository(service, profileDao)
