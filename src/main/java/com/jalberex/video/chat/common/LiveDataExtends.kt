/*
 * LiveData helpers that react to API Resource states. apiSwitchMap shows or hides a loading
 * indicator and error toasts as each value arrives, then maps it. checkResource applies the same
 * toast rules and passes a Resource to status callbacks. Both read a numeric code from the payload
 * by reflection and treat a non-zero code on SUCCESS as an error the server reported. The two cast
 * helpers write only when the LiveData really is a MutableLiveData.
 */
package com.jalberex.video.chat.common

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import com.jalberex.video.chat.BMApplication
import com.jalberex.video.chat.api.Status
import com.jalberex.video.chat.business.profile.LoadingUseCase
import com.jalberex.video.chat.util.Utils
import unnamed.Resource

fun <X, Y> LiveData<X>.apiSwitchMap(
    loadingUseCase: LoadingUseCase? = null,
    isShowLoading: Boolean = true,
    defaultErrorToast: Boolean = true,
    isShowNetErrorToast: Boolean = true,
    transform: (X) -> LiveData<Y>
) =
    this.switchMap { input ->
        if (input is Resource<*>) {
            // The code comes from a reflective getCode call, so any payload class with that getter
            // works. A missing method, a null payload or a non-numeric value leaves it null.
            var errorCode: Int? = null
            try {
                val data = input.data
                val getCodeMethod = data?.javaClass?.getMethod("getCode")
                errorCode = getCodeMethod?.invoke(input.data)?.toString()?.toIntOrNull()
            } catch (e: Exception) {
                // the payload has no readable code
            }
            when (input.status) {
                Status.LOADING -> {
                    loadingUseCase?.showLoading()
                }

                Status.ERROR -> {
                    loadingUseCase?.dismissLoading()
                    if (isShowNetErrorToast) {
                        Utils.toastServiceError(BMApplication.context!!, "")
                    }

                }

                Status.SUCCESS -> {
                    loadingUseCase?.dismissLoading()
                    // A code of 0 counts as success; a payload whose getCode returns 1001 toasts
                    // that code even though the request itself succeeded.
                    if (errorCode != null && errorCode != 0 && defaultErrorToast) {
                        Utils.toastError(BMApplication.context!!, errorCode)

                    }
                }
            }
        }
        // Inputs that are not Resources skip all of the above and go straight to transform.
        transform(input)
    }

/**
 * Does nothing when the receiver is a plain LiveData.
 */
fun <T> LiveData<T>.postIfMutable(value: T) {
    (this as? MutableLiveData<T>)?.postValue(value)
}

fun <T> LiveData<T>.setValueIfMutable(value: T) {
    (this as? MutableLiveData<T>)?.value = value
}

fun <T> checkResource(
    resource: Resource<out T>,
    isShowSuccessToast: Boolean = true,
    isShowErrorToast: Boolean = true,
    onSuccess: ((T) -> Unit)? = null,
    onFailure: (() -> Unit)? = null,
    onCodeValue: ((Int) -> Unit)? = null,
    onError: (() -> Unit)? = null,
    onLoading: (() -> Unit)? = null
) {
    var errorCode: Int? = null
    try {
        val data = resource.data
        val getCodeMethod = data?.javaClass?.getMethod("getCode")
        errorCode = getCodeMethod?.invoke(resource.data)?.toString()?.toIntOrNull()
    } catch (e: Exception) {
        // the payload has no readable code
    }
    when (resource.status) {
        Status.LOADING -> {
            onLoading?.invoke()
        }

        Status.ERROR -> {
            if (isShowErrorToast) {
                Utils.toastServiceError(BMApplication.context!!, "")
            }
            onError?.invoke()
            onFailure?.invoke()
        }

        Status.SUCCESS -> {
            // Same non-zero rule as apiSwitchMap; here the code is also passed to onCodeValue and
            // onFailure.
            if (errorCode != null && errorCode != 0) {
                if (isShowSuccessToast) {
                    Utils.toastError(BMApplication.context!!, errorCode)
                }
                onCodeValue?.invoke(errorCode)
                onFailure?.invoke()
            }
            val data = resource.data
            onSuccess?.invoke(data as T)
        }
    }
}
