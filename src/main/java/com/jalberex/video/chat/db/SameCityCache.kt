package com.jalberex.video.chat.db

import com.jalberex.video.chat.business.intracity.vo.SameCityEntity
import com.jalberex.video.chat.business.message.vo.BriefProfileEntity
import com.jalberex.video.chat.common.UserConfig
import unnamed.ProfileDao

/**
 * Keeps the last same-city users as brief profiles under the current user's city (country field),
 * so the nearby list can be shown from the database when the server sends too few.
 */
class SameCityCache(private val profileDao: ProfileDao) {
    fun save(users: List<SameCityEntity>) {
        val city = UserConfig.country
        if (city.isNullOrBlank()) return
        profileDao.insertAll(users.map { user ->
            BriefProfileEntity().apply {
                id = user.uid
                username = user.username
                avatar = user.avatar
                gender = user.gender
                age = user.age
                greetStatus = user.greetStatus
                onLineState = user.onlineStatus
                distance = user.distance
                country = city
            }
        })
    }
}
