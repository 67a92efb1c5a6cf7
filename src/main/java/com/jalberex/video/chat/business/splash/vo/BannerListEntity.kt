package com.jalberex.video.chat.business.splash.vo

import com.belderia.pepper.proto.BannerList
import com.jalberex.video.chat.widget.banner.BannerModel

class BannerListEntity(it: BannerList.BannerListRes) {
    var code: Int? = null
    var msg: String? = ""
    var banners:List<BannerModel>? = null

    init {
        code = it.code
        msg = it.msg
        // Each proto list entry becomes one BannerModel in the same order, so an empty proto list
        // gives an empty list rather than null.
        banners = it.listList.map {
            BannerModel(it)
        }
    }
}
