package com.jalberex.video.chat.business.strategy

import kotlinx.coroutines.Job

/**
 * The pending work of a server-triggered (strategy) call, e.g. its delayed follow-up; the call
 * screen cancels it once the user answers or hangs up.
 */
object StrategyHelper {
    var callJob: Job? = null
}
