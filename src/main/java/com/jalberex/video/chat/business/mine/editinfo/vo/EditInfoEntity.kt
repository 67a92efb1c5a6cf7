package com.jalberex.video.chat.business.mine.editinfo.vo

/**
 * One choice of a profile field list (occupation, education...): its code and its text.
 */
data class EditInfoEntity(val code: Long?, val name: String)
