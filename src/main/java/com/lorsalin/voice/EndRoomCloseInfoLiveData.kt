/*
 * LiveData for room close info that logs each value set, null included, under the MultiVoiceEnd
 * tag, after super.setValue has notified active observers.
 */
package com.lorsalin.voice

import androidx.lifecycle.MutableLiveData

import com.dorrivo.log.PPLog
import com.lorsalin.voice.vo.MultiRoomCloseEntity

class EndRoomCloseInfoLiveData : MutableLiveData<MultiRoomCloseEntity>() {

    override fun setValue(value: MultiRoomCloseEntity?) {
        super.setValue(value)
        PPLog.d("MultiVoiceEnd", "roomCloseInfo:${value}")
    }

}
