/*
 * Sends named events to two places from a background coroutine. track builds the same fields
 * twice. A Bundle goes to the analytics logger, and a JSON object is posted by uploadEvent inside
 * a protobuf request over OkHttp; UploadCallback only logs how the upload went. Each payload
 * carries device, user, app and location fields plus up to three text and three number fields,
 * where an empty string or -1 means absent. report, the second track overload and the short
 * wrappers only map their arguments onto those six fields before calling the first track.
 */
package unnamed

import android.os.Build
import android.os.Bundle
import com.belderia.event.api.dto.Event
import com.dorrivo.log.PPLog
import com.jalberex.video.chat.common.UserConfig
import com.networkbench.agent.impl.instrumentation.NBSJSONObjectInstrumentation
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import okhttp3.Call
import okhttp3.Callback
import okhttp3.MediaType
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.Response
import org.json.JSONObject

object BuriedPointManager {

    const val TAG = "BuriedPointManager"

    /**
     * Event names whose server upload is gated by isAllowedTrack. Only the upload is affected;
     * track still logs them to analytics every time.
     */
    private val limitedTracks = arrayListOf(
        "msg_open_arrive",
        "lover_arrive",
        "prefile_arrive",
        "client_request_strategy",
        "greet_click",
        "message_arrive",
        "recommend_arrive",
        "strategy_local",
        "im_online_strategy",
    )

    /**
     * Builds the JSON that uploadEvent sends. It mirrors buildBundle key for key, except that uid
     * comes from getUid here and from getUidLong there.
     */
    private fun buildJson(
        url: String,
        statVar1: String?,
        statVar2: String?,
        statVar3: String?,
        statInt1: Int?,
        statInt2: Int?,
        statInt3: Int?,
    ): JSONObject {
        val data = JSONObject()
        try {
            data.put("smd", AppConfig.getSmdTag())
            data.put("phoneType", Build.MANUFACTURER + "_" + Build.MODEL)
            data.put("osVersion", Build.VERSION.RELEASE)
            data.put("url", url)
            data.put("time", System.currentTimeMillis())
            data.put("uid", UserConfig.getUid())
            data.put("appVersion", "2.5.0")
            data.put("appVersionCode", "2500")
            data.put("feature", AppConfig.getAuthErrorCode())
            data.put("flavor_channel", "google")

            if (LocationManager.location.value != null) {
                data.put(
                    "Country", LocationManager.location.value?.getCountryName() ?: ""
                )
                data.put("City", LocationManager.location.value?.locality ?: "")
            } else {
                data.put("Country", "")
                data.put("City", "")
            }


            // An empty string and -1 are the absent markers used by the track defaults, so those
            // fields are left out of the payload rather than sent empty. For example, statInt1 = 0
            // is sent, while statInt1 = -1 is not.
            if (statVar1 != null && statVar1 != "") data.put("statVar1", statVar1)
            if (statVar2 != null && statVar2 != "") data.put("statVar2", statVar2)
            if (statVar3 != null && statVar3 != "") data.put("statVar3", statVar3)
            if (statInt1 != null && statInt1 != -1) data.put("statInt1", statInt1)
            if (statInt2 != null && statInt2 != -1) data.put("statInt2", statInt2)
            if (statInt3 != null && statInt3 != -1) data.put("statInt3", statInt3)
        } catch (e: Exception) {
            // A failing put is only logged. The object is returned with whatever keys were added
            // before the failure, and the event is still sent.
            e.message?.let { PPLog.d(TAG, it) }
        }
        return data
    }

    /**
     * Builds the analytics copy of the same fields with typed puts: time and uid as longs, stat
     * numbers as ints. It uses the same absent-value rules and failure handling as buildJson.
     */
    private fun buildBundle(
        url: String,
        statVar1: String?,
        statVar2: String?,
        statVar3: String?,
        statInt1: Int?,
        statInt2: Int?,
        statInt3: Int?,
    ): Bundle {
        val params = Bundle()
        try {
            params.putString("smd", AppConfig.getSmdTag())
            params.putString("phoneType", Build.MANUFACTURER + "_" + Build.MODEL)
            params.putString("osVersion", Build.VERSION.RELEASE)
            params.putString("url", url)
            params.putLong("time", System.currentTimeMillis())
            params.putLong("uid", UserConfig.getUidLong())
            params.putString("appVersion", "2.5.0")
            params.putString("appVersionCode", "2500")
            params.putString("feature", AppConfig.getAuthErrorCode())
            params.putString("flavor_channel", "google")

            if (LocationManager.location.value != null) {
                params.putString(
                    "Country", LocationManager.location.value?.getCountryName() ?: ""
                )
                params.putString("City", LocationManager.location.value?.locality ?: "")
            } else {
                params.putString("Country", "")
                params.putString("City", "")
            }


            if (statVar1 != null && statVar1 != "") params.putString("statVar1", statVar1)
            if (statVar2 != null && statVar2 != "") params.putString("statVar2", statVar2)
            if (statVar3 != null && statVar3 != "") params.putString("statVar3", statVar3)
            if (statInt1 != null && statInt1 != -1) params.putInt("statInt1", statInt1)
            if (statInt2 != null && statInt2 != -1) params.putInt("statInt2", statInt2)
            if (statInt3 != null && statInt3 != -1) params.putInt("statInt3", statInt3)
        } catch (e: Exception) {
            e.message?.let { PPLog.d(TAG, it) }
        }

        return params
    }

    // 上传事件接口
    private fun uploadEvent(txt: String, jsonString: String) {
        // Wraps the event name and the JSON text in an EventRestReq, which is serialised to bytes
        // and posted as application/x-protobuf to the relative path given to createRequest.
        val request = HttpClientHolder.client()
            .newCall(
                createRequest("aig-event-rest/event/add", Request.Builder())
                    .post(
                        RequestBody.create(
                            MediaType.parse("application/x-protobuf"),
                            Event.EventRestReq.newBuilder().setEvent(txt).setData(jsonString)
                                .build().toByteArray()
                        )
                    )
                    .build()
            )

        request.enqueue(UploadCallback(jsonString))
    }

    // 列表中的事件仅在 uid 含 0 或 1 时上传
    private fun isAllowedTrack(txt: String): Boolean {
        // Example: uid 2345 has neither digit, so a listed event such as greet_click is not
        // uploaded, while uid 2305 contains a 0 and it is. Events not in the list are always
        // uploaded.
        return if (txt in limitedTracks) {
            UserConfig.getUid().toString().contains("0") ||
                UserConfig.getUid().toString().contains("1")
        } else {
            true
        }
    }

    class UploadCallback(
        private val jsonString: String,
    ) : Callback {
        override fun onFailure(call: Call, e: IOException) {
            PPLog.detail(TAG, e.message)
            PPLog.d(TAG, e.message)
        }

        override fun onResponse(call: Call, response: Response) {
            try {
                // A missing body makes the !! throw. That and any parse error land in the catch
                // below and are only logged. Code 0 means the server accepted the event.
                val res = Event.EventResp.parseFrom(response.body()!!.bytes())
                if (res.code == 0) {
                    PPLog.d(TAG, "埋点上传成功.." + jsonString)
                } else {
                    PPLog.d(TAG, res.msg)
                }
            } catch (e: Exception) {
                PPLog.d(TAG, e.message)
            }
        }
    }

    /**
     * Core entry point. It returns the launched Job at once while all work runs on the IO
     * dispatcher, so callers never block. The default arguments are the absent markers that the
     * builders skip.
     */
    fun track(
        trackId: String,
        statVar1: String? = "",
        statVar2: String? = "",
        statVar3: String? = "",
        statInt1: Int? = -1,
        statInt2: Int? = -1,
        statInt3: Int? = -1,
    ) = GlobalScope.launch(Dispatchers.IO) {
        val params = buildBundle(trackId, statVar1, statVar2, statVar3, statInt1, statInt2, statInt3)
        // Each builder reads the clock separately, so time may differ slightly between the Bundle
        // and the JSON.
        val jsonObject = buildJson(trackId, statVar1, statVar2, statVar3, statInt1, statInt2, statInt3)
        val jsonString = if (jsonObject is JSONObject) {
            NBSJSONObjectInstrumentation.toString(jsonObject)
        } else {
            jsonObject.toString()
        }
        AppConfig.getFirebaseAnalytics().logEvent(trackId, params)

        HttpClientHolder.flush()
        if (isAllowedTrack(trackId)) {
            uploadEvent(trackId, jsonString)
        }
    }

    /**
     * The other names the callers use: up to three values go to the text fields (more are joined
     * into the third), the numbers given by name fill the number fields in the order type, active,
     * duration, vipStatistics, payStat; an amount is one more value.
     */
    fun report(
        trackId: String,
        vararg values: Any?,
        type: Int? = -1,
        active: Int? = -1,
        duration: Int? = -1,
        vipStatistics: Int? = -1,
        payStat: Int? = -1,
        amount: Any? = null,
    ) {
        // Example: report(id, "a", "b", "c", "d", amount = 9) gives texts a, b, c, d, 9, so
        // statVar3 becomes "c,d,9". A null amount adds nothing, while a null value becomes an
        // empty text that the builders skip.
        val texts = (values.toList() + listOfNotNull(amount)).map { it?.toString() ?: "" }
        // Numbers are compacted, not kept in position. With only active = 5 and payStat = 2 given,
        // statInt1 = 5 and statInt2 = 2. Any given numbers past the third are not passed on.
        val numbers = listOf(type, active, duration, vipStatistics, payStat).filter { it != null && it != -1 }
        track(
            trackId,
            texts.getOrElse(0) { "" },
            texts.getOrElse(1) { "" },
            if (texts.size > 3) texts.drop(2).joinToString(",") else texts.getOrElse(2) { "" },
            numbers.getOrElse(0) { -1 },
            numbers.getOrElse(1) { -1 },
            numbers.getOrElse(2) { -1 },
        )
    }

    /** track with the numbers named by what they count; they fill the number fields in this order. */
    fun track(
        trackId: String,
        vararg values: Any?,
        type: Int? = -1,
        stat: Int? = -1,
        payStat: Int? = -1,
        avType: Int? = -1,
        roomStatus: Int? = -1,
        number: Int? = -1,
        channelId: Any? = null,
        extra: Any? = null,
    ) {
        // Same compaction as report: stat = 3 with every other number absent lands in statInt1.
        // Texts are not joined here; channelId and extra follow the values, and only the first
        // three texts are used.
        val numbers = listOf(type, stat, payStat, avType, roomStatus, number).filter { it != null && it != -1 }
        val texts = (values.toList() + listOfNotNull(channelId, extra)).map { it?.toString() ?: "" }
        track(
            trackId,
            texts.getOrElse(0) { "" },
            texts.getOrElse(1) { "" },
            texts.getOrElse(2) { "" },
            numbers.getOrElse(0) { -1 },
            numbers.getOrElse(1) { -1 },
            numbers.getOrElse(2) { -1 },
        )
    }

    /**
     * These wrappers only forward to report. With no named numbers, all three statInt fields stay
     * -1.
     */
    fun reportEvent(trackId: String, vararg values: Any?, vipStatistics: Int? = -1, amount: Any? = null) =
        report(trackId, *values, vipStatistics = vipStatistics, amount = amount)

    fun trackEvent(trackId: String, vararg values: Any?, type: Int? = -1, duration: Int? = -1) =
        report(trackId, *values, type = type, duration = duration)

    fun logEvent(trackId: String, vararg values: Any?) = report(trackId, *values)

    fun onEvent(trackId: String, vararg values: Any?) = report(trackId, *values)
}
