package com.jalberex.video.chat.business.profile

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel

/**
 * A piece of ViewModel logic with its own coroutine scope (main thread). The owning ViewModel
 * calls [close] when it is cleared; that cancels the scope and closes the use cases passed in.
 */
open class BaseProfileUseCase(vararg useCases: BaseProfileUseCase) {

    private val children: List<BaseProfileUseCase> = useCases.toList()

    val scope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)

    fun scope(): CoroutineScope = scope

    /** Sets [value] on the MutableLiveData behind a LiveData the use case exposes (main thread). */
    protected fun <T> setLiveData(liveData: LiveData<T>, value: T) {
        (liveData as MutableLiveData<T>).value = value
    }

    /** Posts [value] to the MutableLiveData behind a LiveData the use case exposes (any thread). */
    protected fun <T> postLiveData(liveData: LiveData<T>, value: T) {
        (liveData as MutableLiveData<T>).postValue(value)
    }

    protected fun <T> postToLiveData(liveData: LiveData<T>, value: T) = postLiveData(liveData, value)

    open fun close() {
        scope.cancel()
        children.forEach { it.close() }
    }
}
