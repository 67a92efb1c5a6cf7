package com.lorsalin.live.business.vo

/** What a downloaded file is: a gift animation, a gift sound or a banner image. */
enum class DownloadType { ANIM, AUDIO, IMAGE }
