/*
 * Runs one network call, turns its result into a Resource, and exposes that through the result
 * MediatorLiveData, which starts as loading. The constructor calls createCall and subscribes to
 * its LiveData. On the first emission it drops that source and branches on the ApiResult subtype.
 * A response, or a failure's body, is run through processResponse on the disk executor and
 * reported as success. A loading result reports loadFromDb data as success. An error calls
 * onFetchDone and reports loadFromDb data with the error message. Subclasses supply createCall and
 * processResponse and may override loadFromDb and onFetchDone.
 */
package com.jalberex.video.chat.api

import androidx.annotation.MainThread
import androidx.annotation.WorkerThread
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import unnamed.AppExecutors
import unnamed.ApiError
import unnamed.ApiFailure
import unnamed.ApiLoading
import unnamed.ApiResponse
import unnamed.ApiResult
import unnamed.Resource

/**
 * 自定义实体的返回
 * @param <RequestType>
 * @param <ResultType>
 */
abstract class SNBResource<RequestType, ResultType> @MainThread constructor(
    private val appExecutors: AppExecutors
) {

    @get:JvmName("resultLiveData")
    val result = MediatorLiveData<Resource<ResultType>>()
    fun getResult(): LiveData<Resource<ResultType>> = result
    fun asLiveData(): LiveData<Resource<ResultType>> = result

    /**
     * Runs in the constructor, which must be on the main thread because setting result.value
     * requires it. As a result, createCall is invoked before any subclass property initializers
     * have run.
     */
    init {
        result.value = Resource.loading(null)
        startLoad()
    }

    private fun startLoad() {
        val data = createCall()
        setResultValue(Resource.loading(null))
        // The call's LiveData is observed only while result has an active observer. A call that
        // waits for an observer, such as the one LiveDataCallAdapter returns, therefore starts
        // only once result is observed.
        result.addSource(data) { apiResult->
            onApiResponse(data, apiResult)
        }
    }


    private fun onApiResponse(apiResponse: LiveData<ApiResult<RequestType>>, apiResult: ApiResult<RequestType>) {
        // Removing the source first means only the first ApiResult is handled; later emissions
        // from the call are ignored.
        result.removeSource(apiResponse)
        if(apiResult is ApiResponse){
            appExecutors.mainThread.execute {
                handleSuccess(apiResult)
            }
        }
        else if (apiResult is ApiLoading) {
             appExecutors.mainThread.execute { fallbackToDb() }
        }
        else if (apiResult is ApiError) {
            onFetchDone()
            result.addSource(loadFromDb()) { resultData->
                onRefresh(apiResult, resultData)
            }
        }
        else if (apiResult is ApiFailure) {
            appExecutors.mainThread.execute {
                handleError(apiResult)
            }
        }
    }

    private fun handleSuccess(response: ApiResult<RequestType>) {
        // The disk-executor work starts in this LiveData's init, as soon as the LiveData is
        // created. Its posted value then reaches postLocalResult.
        result.addSource(object:LiveData<ResultType>(){
            init { appExecutors.diskIO.execute { postValue(processResponse(response as ApiResponse<RequestType>)) } }
        }){ resultData->
            postLocalResult(resultData)
        }
    }

    private fun postLocalResult(resultData: ResultType?) {
        setResultValue(Resource.success(resultData))
    }

    private fun fallbackToDb() {
        result.addSource(loadFromDb()) { resultData->
            setDbResult(resultData)
        }
    }

    private fun setDbResult(resultData: ResultType?) {
        setResultValue(Resource.success(resultData))
    }

    private fun onRefresh(apiResult: ApiResult<RequestType>, resultData: ResultType?) {
        // The cast holds because onRefresh is reached only from the ApiError branch.
        setResultValue(Resource.error((apiResult as ApiError).errorMessage, resultData))
    }

    private fun handleError(response: ApiResult<RequestType>) {
        result.addSource(object : LiveData<ResultType>() {

            init {
                val res = response as ApiFailure<RequestType>
                // Wrapping the failure's body and headers as an ApiResponse lets processResponse
                // parse error bodies. The outcome is still reported as success.
                val fResponse = ApiResponse<RequestType>(res.body, res.headers)
                appExecutors.diskIO.execute { postValue(processResponse(fResponse)) }
            }
        }) { resultData->
            setErrorResult(resultData)
        }
    }

    private fun setErrorResult(resultData: ResultType?) {
        setResultValue(Resource.success(resultData))
    }

    @MainThread
    private fun setResultValue(v: Resource<ResultType>) {
        // Skips values equal to the current one, so observers are not notified again for a
        // repeated state.
        if (result.value != v) {
            result.value = v
        }
    }

    open fun onFetchDone() {

    }

    fun emptyResult(): LiveData<ResultType> {
        return AbsentLiveData.create()
    }

    @WorkerThread
    abstract fun processResponse(response: ApiResponse<RequestType>) : ResultType

    @MainThread
    open fun loadFromDb(): LiveData<ResultType> {
        // The default yields only null, so loading and error results carry null data unless a
        // subclass overrides this.
        return AbsentLiveData.create()
    }

    /**
     * 子类实现
     */
    @MainThread
    abstract fun createCall() : LiveData<ApiResult<RequestType>>



}
