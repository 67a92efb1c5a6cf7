package com.jalberex.video.chat.business.mine.princess.automessage.vo

/**
 * One answer choice of a Q&A message and the automatic reply it triggers.
 */
class QAItemModel {
    var selectItem: String? = null
    var repeatItem: String? = null
}
