package com.jalberex.video.chat.business.strategy

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import unnamed.ConfigPrefs

/**
 * State of the server-triggered ("strategy") calls: [load] reads the call settings saved from the
 * system config, [callTimeout] is how long, in seconds, an incoming strategy call rings.
 */
object StrategyManager {
    private val timeout = MutableLiveData<Int>()

    val callTimeout: LiveData<Int> get() = timeout

    /** Publishes the ring time: the configured maximum match-call time, when one is saved. */
    fun load() {
        val seconds = ConfigPrefs.getMatchVideoMaxTime()
        if (seconds > 0) timeout.postValue(seconds)
    }
}
