package com.jalberex.video.chat.common.livedata

import android.os.Looper
import androidx.lifecycle.LiveData
import unnamed.Resource

/** Emits a new event on each trigger(); the data is the number of triggers so far. */
class EventTriggerLiveData : LiveData<Resource<Int>>() {
    private var count = 0

    fun trigger() {
        val event = Resource.success(++count)
        if (Looper.myLooper() == Looper.getMainLooper()) value = event else postValue(event)
    }
}
