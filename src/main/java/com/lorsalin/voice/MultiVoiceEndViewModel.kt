/*
 * Holds room info and room close info in LiveData subclasses that log each value set under the
 * MultiVoiceEnd tag.
 */
package com.lorsalin.voice

import androidx.lifecycle.MutableLiveData

import com.jalberex.video.chat.base.BaseViewModel
import com.lorsalin.voice.vo.MultiRoomCloseEntity
import com.lorsalin.voice.vo.MultiVoiceInfoEntity

import javax.inject.Inject

internal class MultiVoiceEndViewModel @Inject constructor(

) : BaseViewModel() {

    var roomInfo: MutableLiveData<MultiVoiceInfoEntity> = EndRoomInfoLiveData()
    var roomCloseInfo: MutableLiveData<MultiRoomCloseEntity> = EndRoomCloseInfoLiveData()

}
