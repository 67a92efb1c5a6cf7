/*
 * A singleton sends protobuf-encoded POST requests through the shared OkHttp client, using
 * RequestFactory to build each request. It covers live room lookups, a silent login, strategy
 * triggers and generic protobuf posts. Calls are enqueued, so their callbacks run on OkHttp
 * background threads. Toasts and the splash relaunch are pushed onto the main thread through one
 * Handler. Live room results go out on the LiveEventBus channels "event_name_living_push" and
 * "event_name_living_no_push", and LiveHelper.roomId and pullUrl are updated as shared state. Both
 * live room fetches send the same request and differ only in their callback; when PhoneCallManager
 * reports busy, they show a toast and send nothing.
 */
package com.jalberex.video.chat.api

import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.widget.Toast
import com.belderia.pepper.proto.LiveRoomInfo
import com.belderia.pepper.proto.StrategyTrigger
import com.belderia.pepper.proto.UserLogin
import com.dorrivo.log.PPLog
import com.jalberex.video.chat.BMApplication
import com.jalberex.video.chat.business.match.vo.SendStrategyModelVo
import com.jalberex.video.chat.business.phonecall.manager.PhoneCallManager
import com.jalberex.video.chat.business.splash.SplashActivity
import com.jalberex.video.chat.common.UserConfig
import com.jalberex.video.chat.util.AppUtils
import com.jalberex.video.chat.util.JumpUtils
import com.videochat.video.R
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lorsalin.live.business.LiveHelper
import com.lorsalin.live.gift.vo.LiveInfoEntity
import okhttp3.Call
import okhttp3.Callback
import okhttp3.MediaType
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.Response
import org.json.JSONObject
import java.io.IOException
import unnamed.AppConfig
import unnamed.HttpClientHolder
import unnamed.LocationManager
import unnamed.RequestFactory
import unnamed.ToastCompat

object ApiUtils {

    const val LOG_TAG = "APIUtil"

    /**
     * Bound to the main looper, so Runnables posted from OkHttp callback threads run on the UI
     * thread, where Toasts can be shown.
     */
    private val mainHandler: Handler = Handler(Looper.getMainLooper())

    /**
     * Shows nothing when the application context is null; called only from fetchLiveRoomInfo.
     */
    private fun showCannotWatchLiveToast(){
        val context = BMApplication.getContext()
        context?.let {
            ToastCompat.makeText(it,AppUtils.getString(R.string.can_t_watch_live_during_call),Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Shows the same string as showCannotWatchLiveToast; called only from
     * fetchLiveRoomInfoAndOpen.
     */
    private fun showCannotWatchLiveToastAgain(){
        val context = BMApplication.getContext()
        context?.let {
            ToastCompat.makeText(it,AppUtils.getString(R.string.can_t_watch_live_during_call),Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Callers get the result only through the event bus: a LiveInfoEntity on the push channel when
     * a non-empty pullUrl is found, otherwise toUid as a Long on the no-push channel.
     */
    fun fetchLiveRoomInfo(toUid:Long)  {
        PPLog.e(LOG_TAG,"uid = $toUid")
        // While busy, no request is made and no event is posted, so observers of either channel
        // get nothing.
        if (PhoneCallManager.isBusy()){
            mainHandler.post(Runnable {
                showCannotWatchLiveToast()
            })
        }else{
            HttpClientHolder.client()
                .newCall(
                    RequestFactory.create(
                        "liveroom/liveroom/info",
                        Request.Builder()
                    ).post(
                        RequestBody.create(
                            MediaType.parse("application/x-protobuf"),
                            LiveRoomInfo.LiveRoomInfoReq.newBuilder()
                                .setUid(toUid)
                                .build().toByteArray()
                        )
                    ).build()
                ).enqueue(LiveRoomNoPushCallback(toUid))
        }
    }

    /**
     * roomId is not sent to the server; it is only stored in LiveHelper on success. liveType is
     * only logged.
     */
    fun fetchLiveRoomInfoAndOpen(toUid:Long, roomId:Long, liveType:Long)  {
        PPLog.e(LOG_TAG,"uid = $toUid, roomid = $roomId, liveType = $liveType")
        if (PhoneCallManager.isBusy()){
            mainHandler.post(Runnable {
                showCannotWatchLiveToastAgain()
            })
        }else{
            HttpClientHolder.client().newCall(
                RequestFactory.create(
                    "liveroom/liveroom/info",
                    Request.Builder()
                ).post(
                    RequestBody.create(
                        MediaType.parse("application/x-protobuf"),
                        LiveRoomInfo.LiveRoomInfoReq.newBuilder()
                            .setUid(toUid)
                            .build().toByteArray()
                    )
                ).build()
            ).enqueue(LiveRoomInfoCallback(roomId, toUid))
        }
    }

    /**
     * 静默登录
     */
    fun autoLogin() {
        PPLog.d(LOG_TAG,"APIUtils 自动登录")
        // Requires UserConfig.uid to be set, because the !! throws before any request is built.
        // Location prefers the latest LocationManager value and falls back to the coordinates
        // saved in UserConfig.
        HttpClientHolder.client().newCall(
            RequestFactory.create("/user-web/user/login", Request.Builder())
                .post(
                    RequestBody.create(
                        MediaType.parse("application/x-protobuf"),
                        UserLogin.UserLoginReq.newBuilder()
                            .setUid(UserConfig.uid!!)
                            .setLatitude(LocationManager.locationLiveData.value?.latitude
                                ?: UserConfig.latitude)
                            .setLongitude(LocationManager.locationLiveData.value?.longitude
                                ?: UserConfig.longitude)
                            .setPassword(UserConfig.password).build().toByteArray()
                    )
                ).build()
        ).enqueue(AutoLoginCallback())
    }

    /**
     * Opens the room when a pull URL is present. Code 26017 opens the user's profile, and any
     * other non-zero code relaunches the splash screen.
     */
    private class LiveRoomInfoCallback(private val roomId:Long, private val uid:Long) : Callback {
        override fun onFailure(call: Call, e: IOException) {
            PPLog.e(" loadRoomInto请求失败")
        }

        override fun onResponse(call: Call, response: Response) {
            // A response without a body produces no event, navigation or log beyond the request
            // itself.
            if (null != response.body()) {
                PPLog.d(LOG_TAG,"接口返回数据" + response.body())
                val res = LiveRoomInfo.LiveRoomInfoRes.parseFrom(response.body()!!.bytes())
                val code = res.code
                if (code == 0) {
                    val entity = LiveInfoEntity(res)
                    val liveMsg = entity.liveMsg
                    // An empty liveMsg still posts the entity, but with LiveHelper.pullUrl
                    // cleared, so subscribers see an empty URL rather than no event.
                    if (liveMsg.isNullOrEmpty()) {
                        PPLog.e(LOG_TAG,"liveMsg is empty")
                        LiveHelper.pullUrl = ""
                        LiveEventBus.get("event_name_living_push", LiveInfoEntity::class.java)
                            .post(entity)
                    } else {
                        // Throws JSONException if liveMsg is not valid JSON; there is no catch, so
                        // no event follows.
                        val jsonObject = JSONObject(entity.liveMsg)
                        if (jsonObject.has("pullUrl")) {
                            val pullUrl = jsonObject.getString("pullUrl") ?: ""
                            // For example, liveMsg {"pullUrl":""} lands in the same empty branch
                            // as a liveMsg with no pullUrl key.
                            if (pullUrl.isNotEmpty()) {
                                PPLog.d(LOG_TAG,"message success")
                                // Uses the caller's roomId, while LiveRoomNoPushCallback takes the
                                // room id from the response.
                                LiveHelper.roomId = roomId
                                LiveHelper.pullUrl = pullUrl
                                // Set to 4 here and to 5 in LiveRoomNoPushCallback.
                                entity.trackFrom = 4
                                LiveEventBus.get("event_name_living_push", LiveInfoEntity::class.java)
                                    .post(entity)
                            } else {
                                PPLog.e(LOG_TAG,"pull is empty")
                                LiveHelper.pullUrl = ""
                                LiveEventBus.get("event_name_living_push", LiveInfoEntity::class.java)
                                    .post(entity)
                            }
                        } else {
                            PPLog.e(LOG_TAG,"pull is empty")
                            LiveHelper.pullUrl = ""
                            LiveEventBus.get("event_name_living_push", LiveInfoEntity::class.java)
                                .post(entity)
                        }
                    }
                } else if (code == 26017) {
                    // The profile intent is started directly from the callback thread, without
                    // going through mainHandler.
                    PPLog.d(LOG_TAG,"live room not onlive")
                    val intent = JumpUtils.createProfileIntent(uid)
                    BMApplication.getContext()?.startActivity(intent)

                } else {
                    PPLog.e(LOG_TAG,"error code ${res.code}")
                    // Every other non-zero code returns the app to SplashActivity and then passes
                    // the code to AppUtils.handleErrorCode on the main thread.
                    mainHandler.post(
                        Runnable {
                            BMApplication.getContext()?.let {
                                val intent = Intent(BMApplication.getContext(), SplashActivity::class.java)
                                // Needed so the start succeeds when the context is not an
                                // Activity.
                                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                                it.startActivity(intent)
                            }
                            AppUtils.handleErrorCode(BMApplication.getContext(), res.code)
                        }
                    )
                }
            }
        }
    }

    //查询直播间信息，没有可用的拉流地址时发送 event_name_living_no_push
    private class LiveRoomNoPushCallback(private val uid:Long) : Callback {
        /**
         * A network failure only logs, so no-push observers are not notified in this case.
         */
        override fun onFailure(call: Call, e: IOException) {
            PPLog.e(" loadRoomInto请求失败")
        }

        override fun onResponse(call: Call, response: Response) {
            if (null != response.body()) {
                PPLog.d(LOG_TAG,"接口返回数据" + response.body())
                val res = LiveRoomInfo.LiveRoomInfoRes.parseFrom(response.body()!!.bytes())
                // Every outcome other than a non-empty pullUrl posts the uid on the no-push
                // channel, including non-zero codes. A null body posts nothing.
                if (res.code == 0) {
                    val entity = LiveInfoEntity(res)
                    val liveMsg = entity.liveMsg
                    if (liveMsg.isNullOrEmpty()) {
                        LiveEventBus.get("event_name_living_no_push", Long::class.java)
                            .post(uid)
                    } else {
                        val jsonObject = JSONObject(entity.liveMsg)
                        if (jsonObject.has("pullUrl")) {
                            val pullUrl = jsonObject.getString("pullUrl") ?: ""
                            if (pullUrl.isNotEmpty()) {
                                // Falls back to 0 when the response has no room id.
                                LiveHelper.roomId = entity.roomId ?: 0L
                                LiveHelper.pullUrl = pullUrl
                                entity.trackFrom = 5
                                LiveEventBus.get("event_name_living_push", LiveInfoEntity::class.java)
                                    .post(entity)
                            } else {
                                LiveEventBus.get("event_name_living_no_push", Long::class.java)
                                    .post(uid)
                            }
                        }else{
                            LiveEventBus.get("event_name_living_no_push", Long::class.java)
                                .post(uid)
                        }
                    }
                } else {
                    //error code
                    LiveEventBus.get("event_name_living_no_push", Long::class.java)
                        .post(uid)
                }
            }
        }
    }

    /**
     * Ignores network failures. A null body makes the !! throw on the callback thread.
     */
    private class AutoLoginCallback : Callback {
        override fun onFailure(call: Call, e: IOException) {}
        override fun onResponse(call: Call, response: Response) {
            val res = UserLogin.UserLoginRes.parseFrom(response.body()!!.bytes())
            // Only code 0 changes state; country is stored as an empty string when the profile has
            // none.
            if (res.code == 0) {
                PPLog.i(LOG_TAG,"doAutoLogin success")
                UserConfig.country = res.profile.country ?: ""
                UserConfig.saveLoginInfo(res.profile)
            }
        }
    }

    /**
     * @param onFailure 默认只打印请求失败日志
     */
    fun postProtobuf(
        url: String,
        arrayByte: ByteArray,
        onSuccess: (Response) -> Unit = { it.close() },
        onFailure: (Exception) -> Unit = { PPLog.e("$url 请求失败") }
    ) {
        // The default onSuccess closes the response. A custom onSuccess takes ownership of the
        // Response and has to read or close it itself.
        HttpClientHolder.client().newCall(
            RequestFactory.create(url, Request.Builder()).post(
                RequestBody.create(MediaType.parse("application/x-protobuf"), arrayByte)
            ).build()
        ).enqueue(CallbackAdapter(onFailure, onSuccess))
    }

    /**
     * Accepts a failure handler for a nullable Exception, which fits where postProtobuf expects a
     * non-null one. Callers must supply both handlers, since this overload has no defaults.
     */
    fun post(url: String, arrayByte: ByteArray, onSuccess: (Response) -> Unit, onFailure: (Exception?) -> Unit) =
        postProtobuf(url, arrayByte, onSuccess, onFailure)

    /**
     * Runs on the calling thread and blocks until the response arrives, so callers stay off the
     * main thread. The caller owns the returned Response and must close it; IOException propagates
     * to the caller.
     */
    fun postProtobufSync(url: String, arrayByte: ByteArray): Response =
        HttpClientHolder.client().newCall(
            RequestFactory.create(url, Request.Builder()).post(
                RequestBody.create(MediaType.parse("application/x-protobuf"), arrayByte)
            ).build()
        ).execute()

    /**
     * Forwards OkHttp results to the lambdas. OkHttp calls onResponse for any received HTTP
     * status, so success also sees non-2xx responses.
     */
    private class CallbackAdapter(
        private val failure: (Exception) -> Unit,
        private val success: (Response) -> Unit
    ) : Callback {
        override fun onFailure(call: Call, e: IOException) {
            failure(e)
        }

        override fun onResponse(call: Call, response: Response) {
            success(response)
        }
    }

    /**
     * func:匹配添加策略
     */
    fun sendStrategyTrigger(data: SendStrategyModelVo) {
        // Copies the four fields of the SendStrategyModelVo; its name is used only in the logs.
        val postBody = StrategyTrigger.StrategyTriggerReq.newBuilder()
            .setTemplateId(data.templateId)
            .setAnchorId(data.anchorId)
            .setDelaySeconds(data.delaySeconds)
            .setAnswer(data.answer)
            .build()

        // Sets the token, app, language and content headers directly on this request, on top of
        // the builder returned by RequestFactory.
        HttpClientHolder.client().newCall(
            RequestFactory.create("strategy-web/strategy/trigger", Request.Builder())
                .addHeader("UserToken", UserConfig.userToken)
                .addHeader("UserAgent", AppConfig.userAgentOrBuild())
                .addHeader("Appid", AppConfig.appSecret)
                .addHeader("Accept-Language", AppConfig.httpLanguageOrDefault())
                .addHeader("Charset", "UTF-8")
                .addHeader("Content-Type", "application/x-protobuf")
                .addHeader("Accept", "application/x-protobuf")
                .post(
                    RequestBody.create(
                        MediaType.parse("application/x-protobuf"),
                        postBody.toByteArray()
                    )
                ).build()
        ).enqueue(StrategyTriggerCallback(data))
    }

    /**
     * Only logs the outcome; sendStrategyTrigger's caller receives no result or error.
     */
    private class StrategyTriggerCallback(
        private val vo: SendStrategyModelVo
    ) : Callback {
        override fun onFailure(call: Call, e: IOException) {
            PPLog.w("match_tag", "net err 策略下发失败,name:${vo.name}\nerr:$e")
        }

        override fun onResponse(call: Call, response: Response) {
            // A missing body is logged as a success with a null result instead of being parsed.
            val bytes = response.body()?.bytes()
            if (bytes == null) {
                PPLog.i("match_tag", "策略name:${vo.name}下发成功,但reuslt = null")
            } else {
                val trigger = StrategyTrigger.StrategyTriggerRes.parseFrom(bytes)
                if (trigger.code == 0) {
                    PPLog.i("match_tag", "策略name:${vo.name}下发成功")
                } else {
                    PPLog.i(
                        "match_tag",
                        "策略name:${vo.name}下发失败，" + "code:${trigger.code}\n" + "message:${trigger.msg}"
                    )
                }
            }
        }
    }
}
