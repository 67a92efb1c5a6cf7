package com.jalberex.video.chat.business.common

import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer

/**
 * Holds observers added with observeForever outside any lifecycle; [clear] removes them all.
 */
class DisposableBag {
    private val removers = mutableListOf<() -> Unit>()

    fun <T> observe(liveData: LiveData<T>, observer: (T?) -> Unit) {
        val o = Observer<T> { observer(it) }
        liveData.observeForever(o)
        removers.add { liveData.removeObserver(o) }
    }

    fun clear() {
        removers.forEach { it() }
        removers.clear()
    }
}
