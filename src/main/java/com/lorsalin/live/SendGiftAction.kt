/*
 * Unless comboMode is exactly 1, posts the entity, which may be null, to LiveHelper's gift
 * LiveData and hides the combo.
 */
package com.lorsalin.live

import com.jalberex.video.chat.business.gift.vo.LiveGiftEntity
import com.lorsalin.live.business.LiveHelper

internal class SendGiftAction(val logic: LiveFloatViewUiLogic, val entity: LiveGiftEntity?) : () -> Unit {

    override fun invoke() {
        val value = logic.comboMode
        if (value == null || value != 1) {
            LiveHelper.liveGiftEntityLiveData.postValue(entity)
            logic.hideCombo()
        }
    }
}
