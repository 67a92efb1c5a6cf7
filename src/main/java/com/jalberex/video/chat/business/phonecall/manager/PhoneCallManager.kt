package com.jalberex.video.chat.business.phonecall.manager

import android.app.Activity
import com.belderia.pepper.proto.MultiliveAnchorReport
import com.belderia.pepper.proto.MultiliveApply
import com.dorrivo.log.PPLog
import com.jalberex.video.chat.BMApplication
import com.jalberex.video.chat.business.phonecall.TelephoneFragment
import com.jalberex.video.chat.business.phonecall.vo.CallStatistics
import com.jalberex.video.chat.common.UserConfig
import com.jalberex.video.chat.util.AppUtils
import com.jalberex.video.chat.util.ChatMode
import com.jalberex.video.chat.util.FileUtils
import com.jalberex.video.chat.util.JumpUtils
import com.videochat.video.R
import com.zego.zegoliveroom.ZegoLiveRoom
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import java.io.IOException
import java.util.TimerTask

/**
 * 通话流程管理
 */
object PhoneCallManager {

    /**
     *      等待接听超时，挂断
     **/
    class TimeoutHangupTask : TimerTask() {
        override fun run() {
            finishCall(CallStatistics.HANGUP_TIMEOUT, message = "超出通话等待时间")
        }
    }

    /**
     *      延迟提示稍后再拨
     **/
    class CallLaterTask : TimerTask() {
        override fun run() {
            showToast(R.string.call_later)
        }
    }

    /**
     *      通话计时，更新已通话时长
     **/
    class ElapsedTimeTask : TimerTask() {
        override fun run() {
            // Posts the elapsed milliseconds since startTime. postValue is used because TimerTask
            // runs on the Timer's thread, not the main thread.
            callDuration.postValue(System.currentTimeMillis() - startTime)
        }
    }

    class RequestLaterTask : TimerTask() {
        override fun run() {
            handleRequestLater()
        }
    }

    /**
     *      对方推流未到达的检测
     **/
    class PushDelayCheckTask : TimerTask() {
        override fun run() {
            if (scheduledExecutionTime() <= 20L) {
                PPLog.d(TAG, "对方推流未到达 ZegoLiveRoom.uploadLog()")
                ZegoLiveRoom.uploadLog()
            } else {
                finishCall(message = "------chatLiveData:finishCall(),超过${scheduledExecutionTime()}秒没有显示流信息")
            }
        }
    }

    /**
     *      加入通话后超时没有流信息，挂断
     **/
    class JoinTimeoutTask : TimerTask() {
        override fun run() {
            PPLog.i(TAG, "------callJoin:finishCall(),超过30秒没有显示流信息")
            finishCall(CallStatistics.HANGUP_TIMEOUT, message = "------callJoin:finishCall(),超过30秒没有显示流信息")
        }
    }

    /**
     *      图片上传成功
     **/
    object ImageUploadSuccess : (String, String) -> Unit {
        override fun invoke(url: String, filePath: String) {
            PPLog.d(TAG, "upload IMG SUCCESS ")
            onImageUploaded(url)
        }
    }

    object ImageUploadFailed : (Exception?) -> Unit {
        override fun invoke(e: Exception?) {
            PPLog.d(TAG, "upload IMG ERROR it$e")
        }
    }

    /**
     * A no-op, used where an activity callback is required but nothing should happen.
     */
    object EmptyActivityAction : (Activity) -> Unit {
        override fun invoke(it: Activity) {
        }
    }

    /**
     * A no-op, used where a callback is required but nothing should happen.
     */
    object EmptyAction : () -> Unit {
        override fun invoke() {
        }
    }

    /**
     *      压缩包上传成功后上报，并删除本地文件
     **/
    class ZipUploadSuccess(
        private val anchorTimes: ArrayList<Long>,
        private val zipPath: String,
        private val imgPath: String
    ) : (String, String) -> Unit {
        override fun invoke(url: String, filePath: String) {
            PPLog.d(TAG, "upload ZIP SUCCESS ")
            // The report is sent before the local files are deleted. multiLiveId is read when this
            // runs, not when the task is built.
            reportAnchorTimes(anchorTimes, multiLiveId, url)
            //删除本地准备上传的文件
            FileUtils.deleteFile(zipPath)
            FileUtils.deleteFile(imgPath)
            // Removes this live session's record directory along with the zip and image.
            FileUtils.deleteFile(AppUtils.getRecordDir() + multiLiveId)
        }
    }

    /**
     * On failure nothing is deleted, so the prepared files stay on disk.
     */
    object ZipUploadFailed : (Exception?) -> Unit {
        override fun invoke(e: Exception?) {
            PPLog.d(TAG, "upload ZIP ERROR it$e")
        }
    }

    class AnchorReportCallback : Callback {
        override fun onFailure(call: Call, e: IOException) {
            PPLog.e(TAG, "IOException:$e")
        }

        override fun onResponse(call: Call, response: Response) {
            try {
                // A missing body throws here and is caught below, so it is only logged.
                val body = response.body()!!
                val res = MultiliveAnchorReport.MultiliveAnchorReportyRes.parseFrom(body.bytes())
                PPLog.d(TAG, res.toString())
            } catch (e: Exception) {
                PPLog.e(TAG, e.toString())
            }
        }
    }

    /**
     *      call apply接口的回调
     **/
    class CallApplyCallback(private val requestCode: Int, private val callType: Int) : Callback {
        override fun onFailure(call: Call, e: IOException) {
            PPLog.d(getTag(), "---- before finish call apply接口响应异常}")
            showToast(R.string.network_error)
            finishCall(message = "call apply接口响应异常")
        }

        override fun onResponse(call: Call, response: Response) {
            // With no body, the HTTP status code is shown as the error and the call is ended.
            if (response.body() != null) {
                val res = MultiliveApply.MultiliveApplyRes.parseFrom(response.body()!!.bytes())
                PPLog.d(TAG, res.toString())
                when (res.code) {
                    0 -> {
                        PPLog.d(getTag(), "apply接口返回 ：code : ${res.code}  msg : ${res.msg}  applyMultiLiveHisId:${res.applyMultiLiveHisId}")
                        // Cancel the waiting timeout first so it cannot hang up a call the server
                        // has just accepted.
                        cancelCallTimeout()
                        costDiamond.postValue(res.costDiamond)
                        channelName = res.channelName
                        authMsg = res.authMsg
                        // The stored expiry is 60 less than the server value, so a response with
                        // 3600 is kept as 3540 and the credential counts as expired 60 units
                        // early.
                        authEffectTime = res.authEffectTime - 60
                        multiLiveHisId = res.multiLiveHisId
                        // Only a value of exactly 1 counts as pushing; any other value is false.
                        isCurrentPush = res.currentPush == 1
                        // All session fields above are assigned before joining, so the join sees
                        // this response's values.
                        startJoinRoom(true)
                    }
                    5010 -> {
                        showToast(R.string.invitee_busy)
                        finishCall(message = "对方忙")
                    }
                    5005 -> {
                        showToast(R.string.user_block_error)
                        finishCall(message = "被对方屏蔽了")
                    }
                    5006 -> {
                        // The call is finished and the close reason is set before the recharge
                        // dialog opens on the top activity.
                        finishCall(message = "钻石余额度不足")
                        TelephoneFragment.setCloseReason(1)
                        runOnTopActivity(ShowCallDialogAction(callType))
                    }
                    5007 -> {
                        finishCall(message = "vip拦截")
                        runOnTopActivity(ApplyVipAction(requestCode))
                    }
                    else -> {
                        // OkHttp runs callbacks on a background thread, so the error display is
                        // posted to the main thread.
                        mainHandler.post { AppUtils.showErrorCode(BMApplication.getAppContext()!!, res.code) }
                        finishCall(message = " call apply接口${res.code}")
                    }
                }
            } else {
                PPLog.d(TAG, "callApply errorCode ${response.code()}")
                mainHandler.post { AppUtils.showErrorCode(BMApplication.getAppContext(), response.code()) }
                finishCall(message = " call apply接口${response.code()}")
            }
        }
    }

    /**
     *      vip拦截时弹出vip弹窗
     **/
    class ApplyVipAction(private val requestCode: Int) : (Activity) -> Unit {
        override fun invoke(activity: Activity) {
            JumpUtils.showVipDialog(activity, null, ChatMode.TELEPHONE.code, requestCode)
        }
    }

    class TelephoneVipAction(private val requestCode: Int) : (Activity) -> Unit {
        override fun invoke(activity: Activity) {
            JumpUtils.showVipDialog(activity, null, ChatMode.TELEPHONE.code, requestCode)
        }
    }

    /**
     *      加入通话房间
     **/
    class StartCallAction(private val roomId: String, private val isAutoJoin: Boolean) : () -> Unit {
        override fun invoke() {
            joinZegoRoom(roomId, isAutoJoin)
        }
    }

    /**
     *      弹出通话dialog
     **/
    class ShowCallAction(private val callType: Int) : (Activity) -> Unit? {
        override fun invoke(activity: Activity): Unit? {
            // Returns null and shows nothing when there is no application context.
            return BMApplication.getAppContext()?.let { telephoneCallWithReceive(it, activity, callType) }
        }
    }

    /**
     *      钻石不足时弹出充值dialog
     **/
    class ShowCallDialogAction(private val callType: Int) : (Activity) -> Unit? {
        override fun invoke(activity: Activity): Unit? {
            return BMApplication.getAppContext()?.let { context ->
                val receiveUser = targetUid == UserConfig.getUidLong()
                // The texts depend on whether the current user is the call target. callType 2
                // selects a different first argument.
                JumpUtils.showDiamondDialog(
                    if (callType == 2) 6604 else 423,
                    activity,
                    context.getString(if (receiveUser) R.string.receive_the_call else R.string.start_the_call),
                    context.getString(if (receiveUser) R.string.go_to_recharge else R.string.receive_the_call_ok),
                    context.getString(if (receiveUser) R.string.start_the_call_cancel else R.string.receive_the_call_cancel)
                )
            }
        }
    }

}
