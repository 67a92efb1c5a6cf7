/*
 * Room info LiveData that logs every value set, null included, under the MultiVoiceOver tag after
 * active observers are notified.
 */
package com.lorsalin.voice

import androidx.lifecycle.MutableLiveData

import com.dorrivo.log.PPLog
import com.lorsalin.voice.vo.MultiVoiceInfoEntity

class OverRoomInfoLiveData : MutableLiveData<MultiVoiceInfoEntity>() {

    override fun setValue(value: MultiVoiceInfoEntity?) {
        super.setValue(value)
        PPLog.d("MultiVoiceOver","roomInfo:${value}")
    }

}
