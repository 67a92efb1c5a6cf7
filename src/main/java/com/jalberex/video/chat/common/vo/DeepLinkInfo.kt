package com.jalberex.video.chat.common.vo

/** The link an install or launch deep link carried (Firebase Dynamic Links / Facebook app link). */
class DeepLinkInfo {
    private var deepLink: String? = null

    fun setDeepLink(link: String?) {
        deepLink = link
    }

    fun getDeepLink(): String? = deepLink
}
