package com.jalberex.video.chat.business.message.vo

/** One report reason: its server [type] and shown [name]. */
class ReportListEntity(var type: Int = 0, var name: String = "", var isSelected: Boolean = false)
