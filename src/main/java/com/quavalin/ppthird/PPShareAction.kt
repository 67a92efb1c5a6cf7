package com.quavalin.ppthird

import android.app.Activity

/** A share on one platform, started from [activity]; the channel is set by the share manager. */
open class PPShareAction(val activity: Activity) {
    var channel: PP_SHARE_CHANNEL? = null
        private set

    fun setChannel(channel: PP_SHARE_CHANNEL): PPShareAction {
        this.channel = channel
        return this
    }
}
