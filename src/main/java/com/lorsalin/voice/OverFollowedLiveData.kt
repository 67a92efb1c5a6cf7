/*
 * Boolean LiveData that logs each followed value set, null included, under the MultiVoiceOver tag.
 */
package com.lorsalin.voice

import androidx.lifecycle.MutableLiveData

import com.dorrivo.log.PPLog

class OverFollowedLiveData : MutableLiveData<Boolean>() {

    override fun setValue(value: Boolean?) {
        super.setValue(value)
        PPLog.d("MultiVoiceOver","followed:${value}")
    }

}
