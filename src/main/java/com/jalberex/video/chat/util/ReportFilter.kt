/*
 * Removes users the local database records as reported from live-user and same-city lists, and
 * records new reports. Each filter call reloads every stored report through getReportedUsers, so a
 * uid added by addReportedUser is excluded from the next filter call.
 */
package com.jalberex.video.chat.util

import com.jalberex.video.chat.business.discover.vo.RealLiveUserInfoVo
import com.jalberex.video.chat.business.intracity.vo.SameCityEntity
import com.jalberex.video.chat.business.message.vo.ReportUserEntity
import com.jalberex.video.chat.db.DBManager
import unnamed.ReportUserDao

class ReportFilter {
    companion object {
        const val REPORT_SUCCESS_KEY = "report_success"


        /**
         * Builds a fresh map keyed by uid from all stored rows, so the membership checks below are
         * key lookups; a repeated uid keeps the last row.
         */
        fun getReportedUsers() =
            DBManager.getDao(ReportUserDao::class.java).getAll()
                .associateByTo(HashMap<Long, ReportUserEntity>(), ReportUserEntity::uid)

        /**
         * 过滤被举报用户
         */
        fun filterReportedLives(list: List<RealLiveUserInfoVo>?): ArrayList<RealLiveUserInfoVo> {
            // Null or empty input yields a new empty list, and every path returns a new list
            // rather than the input.
            if (list.isNullOrEmpty()) return arrayListOf()

            val result = arrayListOf<RealLiveUserInfoVo>()
            val reportedUsers = getReportedUsers()

            if (reportedUsers.isEmpty()) {
                result.addAll(list)
            } else {
                result.addAll(list.filterNot { it.uid in reportedUsers })
            }

            return result
        }

        /**
         * 过滤被举报用户
         */
        fun filterReportedSameCity(list: List<SameCityEntity>?): ArrayList<SameCityEntity> {
            if (list.isNullOrEmpty()) return arrayListOf()

            val result = arrayListOf<SameCityEntity>()
            val reportedUsers = getReportedUsers()

            if (reportedUsers.isEmpty()) {
                result.addAll(list)
            } else {
                result.addAll(list.filterNot { it.uid in reportedUsers })
            }

            return result
        }

        /**
         * 添加被举报用户
         * 持久化
         */
        fun addReportedUser(uid: Long) {
            val dao = DBManager.getDao(ReportUserDao::class.java)
            // Inserts only when no row exists for this uid, so reporting the same user twice
            // stores one row.
            val report = dao.findByUid(uid)
            if (report == null) {
                dao.insert(ReportUserEntity().apply {
                    this.uid = uid
                })
            }
        }
    }

}
