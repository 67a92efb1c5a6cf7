package com.lorsalin.live.business.vo

import com.jalberex.video.chat.widget.banner.BannerModel

/** One banner image to download: from url into savePath, for that banner. */
class DownloadImageEntity(val url: String, val savePath: String, val entity: BannerModel, val type: DownloadType)
