package com.jalberex.video.chat.common.livedata

import androidx.lifecycle.LiveData

/** A LiveData that always holds a value: it starts with [initial], so value is never null. */
open class NotNullLiveData<T : Any>(initial: T) : LiveData<T>(initial) {
    override fun getValue(): T = super.getValue()!!
}
