/*
 * LiveData that only ever holds null, posted once as each instance is built through create().
 */
package com.jalberex.video.chat.api

class AbsentLiveData<T> private constructor(): androidx.lifecycle.LiveData<T>() {
    init {
        postValue(null)
    }

    companion object {
        fun <T> create(): androidx.lifecycle.LiveData<T> {
            return AbsentLiveData()
        }
    }
}
