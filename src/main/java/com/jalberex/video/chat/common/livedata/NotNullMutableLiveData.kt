/*
 * Makes setValue and postValue public, which LiveData keeps protected, while the type still keeps
 * values non-null.
 */
package com.jalberex.video.chat.common.livedata

/** The settable form of [NotNullLiveData]. */
class NotNullMutableLiveData<T : Any>(initial: T) : NotNullLiveData<T>(initial) {
    public override fun setValue(value: T) = super.setValue(value)
    public override fun postValue(value: T) = super.postValue(value)
}
