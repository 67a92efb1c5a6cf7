package com.jalberex.video.chat.business.message.vo

/** Profiles answered by a batch profile query. */
class BriefProfileRes(var list: List<BriefProfileEntity> = emptyList())
