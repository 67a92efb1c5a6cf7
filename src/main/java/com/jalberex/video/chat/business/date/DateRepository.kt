/*
 * Wraps the dynamic-feed and video-chat endpoints so callers get typed results instead of raw
 * service responses. Most methods build a one-off SNBResource whose createCall starts the request
 * on DynamicInfoService or DateService and whose processResponse turns a successful ApiResponse
 * into the value carried by the returned LiveData<Resource>. The add, delete and like calls pass
 * the protobuf body through unchanged, while detail, hot, personal, recommend and video-chat
 * bodies are wrapped in DateResEntity. showList is the coroutine route, returning an ApiResult
 * directly. No state is kept between calls beyond the injected executors and services.
 */
package com.jalberex.video.chat.business.date

import androidx.lifecycle.LiveData

import com.belderia.pepper.feed.rest.dto.VideoChat
import com.belderia.pepper.proto.DynamiRecommendList
import com.belderia.pepper.proto.DynamicPersonalList
import com.jalberex.video.chat.api.SNBResource
import com.jalberex.video.chat.api.defaultApiCall
import com.jalberex.video.chat.business.date.vo.DateResEntity

import kotlinx.coroutines.withContext

import unnamed.ApiError
import unnamed.ApiFailure
import unnamed.ApiLoading
import unnamed.ApiResponse
import unnamed.ApiResult
import unnamed.AppExecutors
import unnamed.DateService
import kotlinx.coroutines.Dispatchers
import unnamed.DynamicInfoService
import javax.inject.Inject
import unnamed.Resource

/**
 * The AppExecutors instance is handed to every SNBResource this repository creates, so all
 * LiveData-based calls share the same executors.
 */
class DateRepository @Inject constructor(
    private val appExecutors: AppExecutors,
    private val service: DateService,
    private val dynamicInfoService: DynamicInfoService,
) {
    fun addDynamic(request: com.belderia.pepper.proto.DynamicAdd.DynamicAddReq): LiveData<Resource<com.belderia.pepper.proto.DynamicAdd.DynamicAddRes>> {
        // Both type arguments are the same response class because processResponse returns the body
        // as is.
        return object : SNBResource<com.belderia.pepper.proto.DynamicAdd.DynamicAddRes, com.belderia.pepper.proto.DynamicAdd.DynamicAddRes>(appExecutors) {
            override fun createCall(): LiveData<ApiResult<com.belderia.pepper.proto.DynamicAdd.DynamicAddRes>> {
                return dynamicInfoService.add(request)
            }

            /**
             * Only the successful ApiResponse case reaches this mapping, so the body is returned
             * without wrapping.
             */
            override fun processResponse(response: ApiResponse<com.belderia.pepper.proto.DynamicAdd.DynamicAddRes>): com.belderia.pepper.proto.DynamicAdd.DynamicAddRes {
                return response.body
            }
        }.getResult()
    }

    fun deleteDynamic(request: com.belderia.pepper.proto.DynamicDel.DynamicDelReq): LiveData<Resource<com.belderia.pepper.proto.DynamicDel.DynamicDelRes>> {
        return object : SNBResource<com.belderia.pepper.proto.DynamicDel.DynamicDelRes, com.belderia.pepper.proto.DynamicDel.DynamicDelRes>(appExecutors) {
            override fun createCall(): LiveData<ApiResult<com.belderia.pepper.proto.DynamicDel.DynamicDelRes>> {
                return dynamicInfoService.delete(request)
            }

            override fun processResponse(response: ApiResponse<com.belderia.pepper.proto.DynamicDel.DynamicDelRes>): com.belderia.pepper.proto.DynamicDel.DynamicDelRes {
                return response.body
            }
        }.getResult()
    }

    fun dynamicDetail(request: com.belderia.pepper.proto.DynamicDetail.DynamicDetailReq): LiveData<Resource<DateResEntity>> {
        // The first type argument is the raw protobuf response and the second is the DateResEntity
        // that observers receive.
        return object : SNBResource<com.belderia.pepper.proto.DynamicDetail.DynamicDetailRes, DateResEntity>(appExecutors) {
            override fun createCall(): LiveData<ApiResult<com.belderia.pepper.proto.DynamicDetail.DynamicDetailRes>> {
                return dynamicInfoService.detail(request)
            }

            /**
             * Wrapping the body in DateResEntity gives the detail, list and video-chat calls one
             * shared result type.
             */
            override fun processResponse(response: ApiResponse<com.belderia.pepper.proto.DynamicDetail.DynamicDetailRes>): DateResEntity {
                return DateResEntity(response.body)
            }
        }.getResult()
    }

    fun likeDynamic(request: com.belderia.pepper.proto.DynamicLike.DynamicLikeReq): LiveData<Resource<com.belderia.pepper.proto.DynamicLike.DynamicLikeRes>> {
        return object : SNBResource<com.belderia.pepper.proto.DynamicLike.DynamicLikeRes, com.belderia.pepper.proto.DynamicLike.DynamicLikeRes>(appExecutors) {
            override fun createCall(): LiveData<ApiResult<com.belderia.pepper.proto.DynamicLike.DynamicLikeRes>> {
                return dynamicInfoService.like(request)
            }

            /**
             * As with add and delete, the like response needs no conversion.
             */
            override fun processResponse(response: ApiResponse<com.belderia.pepper.proto.DynamicLike.DynamicLikeRes>): com.belderia.pepper.proto.DynamicLike.DynamicLikeRes {
                return response.body
            }
        }.getResult()
    }

    /**
     * Hot, personal and recommend lists follow the same pattern and differ only in the service
     * method they call.
     */
    fun hotList(request: com.belderia.pepper.proto.DynamicHotList.DynamicHotListReq): LiveData<Resource<DateResEntity>> {
        return object : SNBResource<com.belderia.pepper.proto.DynamicHotList.DynamicHotListRes, DateResEntity>(appExecutors) {
            override fun createCall(): LiveData<ApiResult<com.belderia.pepper.proto.DynamicHotList.DynamicHotListRes>> {
                return dynamicInfoService.hotList(request)
            }

            override fun processResponse(response: ApiResponse<com.belderia.pepper.proto.DynamicHotList.DynamicHotListRes>): DateResEntity {
                return DateResEntity(response.body)
            }
        }.getResult()
    }

    fun personalList(request: com.belderia.pepper.proto.DynamicPersonalList.DynamicPersonalListReq): LiveData<Resource<DateResEntity>> {
        return object : SNBResource<com.belderia.pepper.proto.DynamicPersonalList.DynamicPersonalListRes, DateResEntity>(appExecutors) {
            override fun createCall(): LiveData<ApiResult<com.belderia.pepper.proto.DynamicPersonalList.DynamicPersonalListRes>> {
                return dynamicInfoService.personalList(request)
            }

            override fun processResponse(response: ApiResponse<com.belderia.pepper.proto.DynamicPersonalList.DynamicPersonalListRes>): DateResEntity {
                return DateResEntity(response.body)
            }
        }.getResult()
    }

    /**
     * DynamiRecommendList is the generated outer class name used by this import, so the request
     * and response types are reached through it.
     */
    fun recommendList(request: DynamiRecommendList.DynamicRecommendListReq): LiveData<Resource<DateResEntity>> {
        return object : SNBResource<DynamiRecommendList.DynamicRecommendListRes, DateResEntity>(appExecutors) {
            override fun createCall(): LiveData<ApiResult<DynamiRecommendList.DynamicRecommendListRes>> {
                return dynamicInfoService.recommendList(request)
            }

            override fun processResponse(response: ApiResponse<DynamiRecommendList.DynamicRecommendListRes>): DateResEntity {
                return DateResEntity(response.body)
            }
        }.getResult()
    }

    /**
     * 获取个人动态列表
     */
    suspend fun showList(vId: Long,pageSize: Int, pageIndex: Int): ApiResult<DateResEntity>
    = withContext(Dispatchers.IO) {
        // Note the parameter order: pageSize comes before pageIndex in the signature, but the
        // builder stores pageIndex as the page. For example, showList(42, 20, 3) asks for page 3
        // with 20 items for vuid 42, with the dynamic type fixed at 1.
        val req = DynamicPersonalList.DynamicPersonalListReq.newBuilder()
            .setVuid(vId)
            .setPage(pageIndex)
            .setPageSize(pageSize)
            .setDynamicType(1)
            .build()
        // The when expression is the value of the withContext block, so each branch rebuilds the
        // result as ApiResult<DateResEntity>. Success and error bodies are both wrapped in
        // DateResEntity and keep their headers, a failure keeps only its error, and loading
        // carries no data.
        when (val result = defaultApiCall(apiCall = { dynamicInfoService.personalListCall(req) })) {
            is ApiResponse -> ApiResponse(DateResEntity(result.body), result.headers)
            is ApiLoading -> ApiLoading<DateResEntity>()
            is ApiFailure -> ApiFailure<DateResEntity>(result.error)
            is ApiError -> ApiError(result.code, DateResEntity(result.body), result.headers)
        }
    }

    /**
     * This call uses DateService instead of DynamicInfoService but returns the same DateResEntity
     * wrapper as the list calls.
     */
    fun videoChat(request: VideoChat.VideoChatReq): LiveData<Resource<DateResEntity>> {
        return object : SNBResource<VideoChat.VideoChatRes, DateResEntity>(appExecutors) {
            override fun createCall(): LiveData<ApiResult<VideoChat.VideoChatRes>> {
                return service.videoChat(request)
            }

            /**
             * The VideoChatRes body is wrapped just like a feed response, so observers get the
             * same type for both.
             */
            override fun processResponse(response: ApiResponse<VideoChat.VideoChatRes>): DateResEntity {
                return DateResEntity(response.body)
            }
        }.getResult()
    }
}
