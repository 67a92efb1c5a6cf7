/*
 * Service that reports the app's online status every 30 seconds while it is alive. onCreate
 * schedules a Timer task that logs the pending-message value. Only when AppConfig.isOnlineFlag is
 * set does the task call reportStatus, which posts a protobuf OnlineUserReport request through the
 * shared OkHttp client. StatusReportCallback only logs the outcome, so a failed report is not
 * retried before the next tick. onBind returns null, and onDestroy cancels the timer.
 */
package com.jalberex.video.chat.api

import android.app.Service
import android.content.Intent
import android.os.IBinder
import com.belderia.pepper.proto.OnlineUserReport
import com.dorrivo.log.PPLog
import com.jalberex.video.chat.business.main.MainFragment
import com.jalberex.video.chat.common.UserConfig
import java.io.IOException
import java.util.Timer
import java.util.TimerTask
import okhttp3.Call
import okhttp3.Callback
import okhttp3.MediaType
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.Response
import unnamed.AppConfig
import unnamed.HttpClientHolder
import unnamed.RequestFactory

class ApplicationStatusService : Service() {

    /**
     * Runs on an OkHttp worker thread. A null body makes the !! throw, and the catch below turns
     * that into a log line, just like any parse error.
     */
    class StatusReportCallback : Callback {
        override fun onFailure(call: Call, e: IOException) {
            PPLog.e(e.message)
        }

        @Suppress("NULLABILITY_MISMATCH_BASED_ON_JAVA_ANNOTATIONS")
        override fun onResponse(call: Call, response: Response) {
            try {
                val res = OnlineUserReport.Res.parseFrom(response.body()!!.bytes())
                // A response code of 0 counts as success; any other code is logged together with
                // its message.
                if (res.code == 0) {
                    PPLog.e("上传状态成功")
                } else PPLog.e("上传状态失败" + res.code + " " + res.msg)
            } catch (e: Exception) {
                PPLog.e(e.message)
            }
        }
    }

    private var statusTimer: Timer? = null

    override fun onBind(intent: Intent?): IBinder? {
        return null
    }

    override fun onCreate() {
        super.onCreate()
        val timer = Timer()
        statusTimer = timer
        // The first run comes after 5 ms, and each later run starts 30000 ms after the previous
        // one started. All runs execute on the Timer's own background thread.
        timer.schedule(object : TimerTask() {
            override fun run() {
                PPLog.d(MainFragment.pendingMessageLiveData.value.toString())
                if (AppConfig.isOnlineFlag) {
                    reportStatus()
                }
            }
        }, 5, 30000)
    }

    override fun onDestroy() {
        // Cancelling stops further runs, but a run already in progress may still finish and
        // enqueue one more report.
        statusTimer?.cancel()
        statusTimer = null
        super.onDestroy()
    }

    fun reportStatus() {
        PPLog.i(
            TAG,
            "当前在" + (if (MainFragment.pendingMessageLiveData.value == 1) "前台" else "后台") +
                    " IM链接状态是" + if (AppConfig.isInitializedFlag) "已链接" else "未连接"
        )
        // activeStatus is 1 when pendingMessageLiveData holds 1 and 2 otherwise, including when it
        // is null. im is 1 when AppConfig.isInitializedFlag is set and 2 otherwise.
        HttpClientHolder.getClient().newCall(
            RequestFactory.buildUrl("online/user/report", Request.Builder())
                .post(
                    RequestBody.create(
                        MediaType.parse("application/x-protobuf"),
                        OnlineUserReport.Req.newBuilder()
                            .setUid(UserConfig.getUidLong())
                            .setActiveStatus(if (MainFragment.pendingMessageLiveData.value == 1) 1 else 2)
                            .setIm(if (AppConfig.isInitializedFlag) 1 else 2)
                            .build().toByteArray()
                    )
                )
                .build()
        )
            .enqueue(StatusReportCallback())
    }

    companion object {
        const val TAG = "ApplicationStatusService"
    }
}
