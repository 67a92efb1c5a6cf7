package com.jalberex.video.chat.common.livedata

import android.os.Looper
import androidx.lifecycle.LiveData

/** Emits once per fire(), so a switchMap on it reloads its source each time. */
class TriggerLiveData : LiveData<Unit>() {
    fun fire() {
        if (Looper.myLooper() == Looper.getMainLooper()) value = Unit else postValue(Unit)
    }
}
