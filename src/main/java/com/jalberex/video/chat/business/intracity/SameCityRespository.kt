/*
 * Builds the same-city (nearby) user feed and sends greetings to users. Remote results come from
 * SameCityApi using the stored coordinates, and non-empty remote lists are saved through
 * SameCityCache. Local results come from ProfileDao, keyed by UserConfig.country.
 * matchMainSameCityData runs both reads at once and tops up a short remote list with local
 * entries. greet calls the API, reports tracking events, forwards strategy messages, then sends a
 * chat greeting on the main thread.
 */
package com.jalberex.video.chat.business.intracity

import android.widget.Toast
import com.belderia.pepper.feed.FeedNearby
import com.belderia.pepper.feed.rest.dto.Greet
import com.dorrivo.log.PPLog
import com.jalberex.video.chat.BMApplication
import com.jalberex.video.chat.api.defaultApiCall
import com.jalberex.video.chat.api.mapResult
import com.jalberex.video.chat.business.intracity.vo.SameCityEntity
import com.jalberex.video.chat.business.intracity.vo.SameCityResEntity
import com.jalberex.video.chat.business.message.im.ChatCenter
import com.jalberex.video.chat.business.message.vo.BriefProfileEntity
import com.jalberex.video.chat.business.strategy.vo.StrategyReqRes
import com.jalberex.video.chat.common.UserConfig
import com.jalberex.video.chat.db.SameCityCache
import com.jalberex.video.chat.util.SayHiManager
import com.videochat.video.R
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.ApiError
import unnamed.ApiFailure
import unnamed.ApiLoading
import unnamed.ApiResponse
import unnamed.ApiResult
import unnamed.BuriedPointManager
import unnamed.ProfileDao
import unnamed.Resource
import unnamed.SameCityApi
import unnamed.StrategyMsgDispatcher
import unnamed.doOnSuccess
import unnamed.mapData
import unnamed.safeApiCall

open class SameCityRespository @Inject constructor(
    private val service: SameCityApi,
    private val profileDao: ProfileDao,
) {

    private val tag = "SameCityRespository"
    /**
     * Wraps the same profileDao that nearbyFromLocal reads. It is nullable, so saving is skipped
     * whenever it is null.
     */
    private var cache: SameCityCache? = SameCityCache(profileDao)

    suspend fun greet(uid: Long, greetChannel: Int) = withContext(Dispatchers.IO) {
        val greetReq = Greet.GreetReq.newBuilder().setReceiver(uid).build()
        // Tracking, strategy dispatch and the chat greeting are chained onto the API result.
        // mapData then turns the response into a greet status value.
        safeApiCall { service.greet(greetReq) }.doOnSuccess { greetResp ->
            BuriedPointManager.report("greet_click", type = greetChannel)
            // A null strategyRes compares as null, not 0, so strategies are sent only for an
            // explicit code 0. Exceptions are logged so they don't abort the greeting.
            if (greetResp.strategyRes?.code == 0) {
                try {
                    BuriedPointManager.report("client_request_strategy", type = 2)
                    StrategyMsgDispatcher.sendStrategies(StrategyReqRes(greetResp.strategyRes))
                } catch (e: Exception) {
                    PPLog.e(e.message)
                }
            }
            // withContext waits for its child coroutines, so greet returns only after this
            // main-thread block finishes. The toast still shows if sendGreeting throws, because
            // the catch comes before it.
            launch(Dispatchers.Main) {
                try {
                    ChatCenter.sendGreeting(BMApplication.getAppContext()!!, uid)
                } catch (e: Exception) {
                    PPLog.i("sayHiError$e")
                }
                Toast.makeText(BMApplication.getAppContext()!!, R.string.say_hi_already_send, Toast.LENGTH_SHORT).show()
            }
        }.mapData {
            // A null status from resolveStatus falls back to 0.
            SayHiManager.resolveStatus(it.greetStatus, uid) ?: 0
        }
    }

    suspend fun matchMainSameCityData(): Resource<SameCityResEntity> = withContext(Dispatchers.IO) {
        // Both reads start before either is awaited, so the total wait is about the longer of the
        // two, not their sum.
        val remoteDeferred = async { nearbyDate() }
        val localDeferred = async { nearbyFromLocal() }

        val remoteResult = remoteDeferred.await()
        val localResult = localDeferred.await()

        // 远程数据不足 20 条时与本地数据合并
        when (remoteResult) {
            is ApiResponse -> {
                // Null remote users count as 0. For example, 12 remote and 30 local users give one
                // list of 42, remote first, with duplicates kept. The merged list replaces the
                // users of localResult, so any other fields come from the local entity.
                if ((remoteResult.data.users?.size ?: 0) < 20) {
                    val mergedList = mutableListOf<SameCityEntity>().apply {
                        addAll(remoteResult.data.users ?: emptyList())
                        addAll(localResult.users ?: emptyList())
                    }
                    localResult.users = mergedList
                    Resource.success(localResult)
                } else {
                    remoteResult.mapResult { it } // 直接返回远程结果
                }
            }
            else -> {
                // 使用本地数据
                Resource.success(localResult)
            }
        }
    }

    /**
     * The network DTO is converted into SameCityResEntity for every ApiResult case. On success,
     * the user list is also written to the cache.
     */
    suspend fun nearbyDate(): ApiResult<SameCityResEntity> = withContext(Dispatchers.IO) {
        val nearbyReq = FeedNearby.Req.newBuilder()
            .setLatitude(UserConfig.latitude)
            .setLongitude(UserConfig.longitude)
            .build()

        // 1. 执行网络调用并处理结果
        val apiResult = defaultApiCall { service.nearby(nearbyReq) }
        val finalResult: ApiResult<SameCityResEntity> = when (apiResult) {
            is ApiResponse -> {
                // 封装DTO到实体
                ApiResponse(SameCityResEntity(apiResult.data),apiResult.headers)
            }
            is ApiError -> ApiError(apiResult.error)
            is ApiLoading -> ApiLoading()
            is ApiFailure -> ApiFailure(apiResult.code, SameCityResEntity(apiResult.data), apiResult.headers)
        }
        // Only a successful, non-empty user list is saved. Errors or an empty list leave the
        // earlier cache contents untouched.
        if (finalResult is ApiResponse){
            finalResult.data.users?.takeIf { it.isNotEmpty() }?.let{ users ->
                cache?.save(users)
            }
        }
        return@withContext finalResult
    }

    suspend fun nearbyFromLocal(): SameCityResEntity = withContext(Dispatchers.IO) {
        val city = UserConfig.country
        // A null or blank country returns an empty list without querying the DAO.
        if (city.isNullOrBlank()) {
            return@withContext SameCityResEntity(mutableListOf())
        }
        // The DAO result is cast to MutableList so it can be wrapped. A null result also yields an
        // empty list.
        profileDao.getByCity(city)?.let { SameCityResEntity(it as MutableList<BriefProfileEntity>) }
            ?: SameCityResEntity(mutableListOf()) // 返回空列表而非 null
    }
}
