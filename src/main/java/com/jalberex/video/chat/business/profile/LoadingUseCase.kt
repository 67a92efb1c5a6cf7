/*
 * Publishes a loading flag through LiveData and keeps the indicator from vanishing too soon after
 * it appears. showLoading cancels any pending hide and records the show time. dismissLoading
 * compares against that time to hide at once, or after a delay on the inherited scope.
 */
package com.jalberex.video.chat.business.profile

import androidx.lifecycle.MutableLiveData
import unnamed.Resource
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * describe : loading UseCase
 */
class LoadingUseCase @Inject constructor() : BaseProfileUseCase() {

    val loadingState = MutableLiveData<Resource<Boolean>>()

    private var lastShowTime = 0L

    private var hideJob: Job? = null

    fun dismissLoading(){
        // For example, if the loader was shown 200 ms ago, 200 is not over 500, so the hide is
        // posted 300 ms later instead.
        if (System.currentTimeMillis() - lastShowTime >500) {
            loadingState.value = Resource(false)
        } else {
            hideJob = scope.launch {
                delay(300)
                loadingState.value = Resource(false)
            }
        }
    }

    fun showLoading(){
        hideJob?.cancel()
        hideJob = null
        loadingState.value = Resource(true)
        lastShowTime = System.currentTimeMillis()
    }

}
