/*
 * Retrofit CallAdapter that wraps a Call in a LiveData of ApiResult. The call is enqueued the
 * first time the LiveData gains an active observer. The AtomicBoolean stops later reactivations
 * from enqueuing it again, so they only see the last posted result. Transport errors go to
 * ApiResult.fromError, and every received response, whatever its status, goes to
 * ApiResult.fromResponse.
 */
package com.jalberex.video.chat.api

import androidx.lifecycle.LiveData
import java.lang.reflect.Type
import java.util.concurrent.atomic.AtomicBoolean
import retrofit2.Call
import retrofit2.Callback
import retrofit2.CallAdapter
import retrofit2.Response
import unnamed.ApiResult

class LiveDataCallAdapter<R> (
    private val responseType: Type
) : CallAdapter<R, LiveData<ApiResult<R>>> {

    /**
     * Retrofit uses this type to pick the converter for the response body.
     */
    override fun responseType(): Type = responseType

    override fun adapt(call: Call<R>): LiveData<ApiResult<R>> {
        return object : LiveData<ApiResult<R>>() {
            private val started = AtomicBoolean(false)
            override fun onActive() {
                super.onActive()

                if (started.compareAndSet(false, true)) {
                    call.enqueue(object :
                        Callback<R> {
                        override fun onFailure(
                            call: Call<R>,
                            throwable: Throwable
                        ) {
                            // postValue works from whichever thread the callback runs on.
                            postValue(ApiResult.fromError(throwable))
                        }

                        override fun onResponse(
                            call: Call<R>,
                            response: Response<R>
                        ) {
                            postValue(ApiResult.fromResponse(response))
                        }
                    })
                }
            }
        }
    }
}
