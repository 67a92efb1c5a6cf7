package com.jalberex.video.chat.business.mine.notice.vo

/**
 * One row of the notice list, built from an IM notice: type 1 secret media (picture), 2 new
 * follower, 3 "complete your info", 4 a like of a dynamic (videoId, picture = its cover).
 */
class NoticeEntity {
    var type: Int = 0
    var vid: Long? = null
    var avatar: String? = null
    var username: String? = null
    var content: String? = null
    var time: String? = null
    var picture: String? = null
    var videoId: String? = null
}
