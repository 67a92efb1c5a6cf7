/*
 * ViewModel base that owns a DisposableBag, two LiveData channels for messages and boolean
 * results, and the use cases it closes in onCleared. Use cases come from the constructor, from
 * addUseCase, or from the LoadingUseCase made on first getUseCaseList call, which registers itself
 * so it is closed with the rest.
 */
package com.jalberex.video.chat.base

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.jalberex.video.chat.business.common.DisposableBag
import com.jalberex.video.chat.business.profile.BaseProfileUseCase
import com.jalberex.video.chat.business.profile.LoadingUseCase
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import unnamed.Resource

/**
 * <pre>
 *     desc   : BaseViewModel基类
 * </pre>
 */
open class BaseViewModel(vararg userCase: BaseProfileUseCase) : ViewModel() {
    private val commonHelper = DisposableBag()
    private val messageLiveData = MutableLiveData<Resource<String>>()
    private val resultLiveData = MutableLiveData<Resource<Boolean>>()
    private var baseUseCases: Array<out BaseProfileUseCase> = userCase
    /**
     * Never built unless getUseCaseList is called; on first access it is appended to baseUseCases.
     */
    private val useCaseList: Lazy<LoadingUseCase> = lazy {
        LoadingUseCase().also {
            addUseCase(it)
        }
    }

    open fun addUseCase(useCase: BaseProfileUseCase) {
        // Concatenation builds a new array each call; the cast is needed because an Array<out>
        // cannot take the added element.
        @Suppress("UNCHECKED_CAST") baseUseCases = (baseUseCases as Array<BaseProfileUseCase>) + useCase
    }

    /**
     * postValue may be called from any thread; both helpers do nothing when the LiveData is not
     * mutable.
     */
    fun <T> LiveData<T>.postLiveValue(newValue: T) {
        (this as? MutableLiveData<T>)?.postValue(newValue)
    }

    /**
     * Assigns value directly, so it must run on the main thread.
     */
    fun <T> LiveData<T>.setLiveValue(newValue: T) {
        (this as? MutableLiveData<T>)?.value = newValue
    }

    /**
     * Runs in viewModelScope, so the callback is cancelled with the ViewModel; the returned Job
     * lets callers cancel it sooner.
     */
    fun dellyLoadingJob(l: Long = 300L, back:()->Unit) = viewModelScope.launch{
        delay(l)
        back()
    }

    fun getCommonHelper() = commonHelper
    fun getUseCaseList() = useCaseList.value
    fun getResultLiveData(): LiveData<Resource<Boolean>> = resultLiveData
    fun getMessageLiveData(): LiveData<Resource<String>> = messageLiveData
    fun getMutableResultLiveData(): MutableLiveData<Resource<Boolean>> = resultLiveData
    fun getMutableMessageLiveData(): MutableLiveData<Resource<String>> = messageLiveData
    /**
     * The bag is cleared first, then every use case is closed, before super.onCleared.
     */
    override fun onCleared() {
        commonHelper.clear()
        baseUseCases.forEach {
            it.close()
        }
        super.onCleared()
    }
}
