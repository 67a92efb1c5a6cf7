package com.jalberex.video.chat.business.gift.vo

/** A gift animation to play: the gift's image url and whether I sent it (else it was sent to me). */
class MultiGiftPlayVo(val giftImg: String?, val sendByMe: Boolean)
