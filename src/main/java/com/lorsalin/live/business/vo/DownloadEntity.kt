package com.lorsalin.live.business.vo

import com.jalberex.video.chat.business.gift.vo.LiveGiftEntity

/** One gift resource to download: from url into savePath, for that gift. */
class DownloadEntity(val url: String, val savePath: String, val entity: LiveGiftEntity?, val type: DownloadType)
