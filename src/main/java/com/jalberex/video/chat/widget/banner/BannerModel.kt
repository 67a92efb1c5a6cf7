package com.jalberex.video.chat.widget.banner

import com.belderia.pepper.proto.BannerOuterClass

/** One banner: its image, where a tap leads (link / goto type and uri) and its id. */
class BannerModel() {
    var bannerId: Long = 0L
    var image: String = ""
    var jump: String = ""
    var gotoType: String = ""
    var gotoUri: String = ""
    /** The activity label (the banner's goto type) shown for live-room banners. */
    var activeLabel: String = ""

    constructor(banner: BannerOuterClass.Banner) : this() {
        bannerId = banner.id.toLong()
        image = banner.img
        jump = banner.link
        gotoType = banner.gotoType
        gotoUri = banner.gotoUri
        activeLabel = banner.gotoType
    }
}
