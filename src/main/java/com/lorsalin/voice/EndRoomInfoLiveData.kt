/*
 * Room info LiveData that logs every value set, null included, under the MultiVoiceEnd tag once
 * active observers have been notified.
 */
package com.lorsalin.voice

import androidx.lifecycle.MutableLiveData

import com.dorrivo.log.PPLog
import com.lorsalin.voice.vo.MultiVoiceInfoEntity

class EndRoomInfoLiveData : MutableLiveData<MultiVoiceInfoEntity>() {

    override fun setValue(value: MultiVoiceInfoEntity?) {
        super.setValue(value)
        PPLog.d("MultiVoiceEnd", "roomInfo:$value")
    }

}
