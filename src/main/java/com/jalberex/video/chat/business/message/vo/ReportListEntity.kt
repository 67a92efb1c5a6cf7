package com.jalberex.video.chat.business.message.vo

/** One report reason: the text shown and the violation type sent with the report. */
class ReportListEntity {
    var reason: String = ""
    var violatType: Int = 0
}
