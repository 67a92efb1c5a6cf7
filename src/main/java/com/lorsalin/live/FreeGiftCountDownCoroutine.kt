/*
 * After a half-second wait, posts LiveHelper.defaultTab down to zero to tabLiveData, one value per
 * second; a negative value posts nothing.
 */
package com.lorsalin.live

import com.lorsalin.live.business.LiveHelper
import kotlinx.coroutines.delay

internal suspend fun freeGiftCountDownCoroutine() {
    delay(500)
    val defaultTabTime = LiveHelper.defaultTab
    if (defaultTabTime < 0) {
        return
    }
    for (i in 0..defaultTabTime) {
        LiveHelper.tabLiveData.postValue(defaultTabTime - i)
        delay(1000)
    }
}
