/*
 * Packs local log files for a chosen day, uploads the zip through UploadManager, then reports its
 * date and URL to the server. Requests enter pendingTasks through enqueueLogs, either from
 * uploadOffset for one user-chosen day or from upload with remote params listing dates. Tasks run
 * one at a time: the uploading flag blocks startNextTask until runUpload's success or failure
 * callback calls onTaskFinished, which starts the next queued packer. Results reach the user
 * through toastListener and, for local requests, notifyResult.
 */
package com.jalberex.video.chat.util.loguploader

import android.content.Context
import android.widget.Toast
import com.belderia.pepper.proto.UploadPresigeUrl
import com.belderia.pepper.proto.UserLogReport
import com.dorrivo.log.PPLog
import com.jalberex.video.chat.BMApplication
import com.jalberex.video.chat.common.UserConfig
import com.videochat.video.R
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.regex.Pattern
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import okhttp3.Call
import okhttp3.Callback
import okhttp3.MediaType
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.Response
import unnamed.AppConfig
import unnamed.AppPreferences
import unnamed.HttpClientHolder
import unnamed.UploadManager
import unnamed.RequestFactory
import unnamed.UploadLogPacker
import unnamed.UploadParams
import unnamed.UploadResult
import unnamed.isDate

/**
 * 日志上传
 */
object LogUploader {

    /**
     * FIFO queue whose head is removed when it starts, so a failed task is not run again from the
     * queue.
     */
    private val pendingTasks = mutableListOf<UploadLogPacker>()
    private val tag: String = "log_upload"
    /**
     * True from runUpload until onTaskFinished, which keeps startNextTask from starting a second
     * upload while one runs.
     */
    private var uploading: Boolean = false
    var toastListener: UploadToast? = null

    /**
     * The report request runs asynchronously; UploadCallback only logs its outcome, and the queue
     * does not wait for it.
     */
    private fun sendReport(date: String, url: String) {
        val client = HttpClientHolder.client
        val requestPath = "user-web/user/log/report"

        val request = RequestFactory.newBuilder(requestPath, Request.Builder())
            .post(
                RequestBody.create(
                    MediaType.parse("application/x-protobuf"),
                    UserLogReport.UserLogReportReq.newBuilder().setDate(date).setUrl(url).build()
                        .toByteArray()
                )
            ).build()
        val call = client.newCall(request)
        call.enqueue(UploadCallback())
    }

    private fun buildFileName(): String {
        return StringBuilder().append(AppConfig.appLogDir).append("uplog_")
            .append(getToday())
            .append(".xlog")
            .toString()
    }

    fun canUploadToday(): Boolean {
        val userId = getToday()

        // Allows uploads while the integer stored under today's yyyyMMdd key is below 3.
        return UserConfig.getIntFromPrefs(userId) < 3
    }

    fun ensureToastListener(listener: UploadToast? = null) {
        // Without a listener a default UploadToast is installed, so success and failure toasts
        // still appear.
        if (listener == null) {
            this.toastListener = UploadToast()
        } else {
            this.toastListener = listener
        }
    }

    fun clearToastListener() {
        this.toastListener = null
    }

    /**
     * Shifts the current time by offDay days before formatting, so -1 gives yesterday's yyyyMMdd
     * string and 0 gives today's.
     */
    private fun formatDate(offDay: Int) =
        SimpleDateFormat("yyyyMMdd").format(Calendar.getInstance().apply {
            time = Date()
            add(Calendar.DATE, offDay)
        }.time)

    private fun getToday(): String =
        SimpleDateFormat("yyyyMMdd").format(Calendar.getInstance().time)


    private const val FILE_PATTERN = ".*\\?"

    private fun stripQuery(url: String): String {
        var stripped = url
        if (stripped.isNotEmpty()) {
            val pattern = Pattern.compile(FILE_PATTERN)
            val matcher = pattern.matcher(stripped)
            if (matcher.find()) {
                stripped = matcher.group()
                stripped = stripped.substring(0, stripped.length - 1)
            }
        }
        return stripped
    }

    private fun isValidDate(date: String): Boolean {
        return date.isDate()
    }

    private fun onTaskFinished() {
        uploading = false
        startNextTask()
    }

    private fun startNextTask() {
        if (!uploading && pendingTasks.isNotEmpty()) {
            runUpload(pendingTasks.removeAt(0))
        }
    }

    private fun runUpload(packer: UploadLogPacker) {
        uploading = true
        // Records the upload time before packing; this is the time uploadOffset's five-minute
        // check reads.
        AppPreferences.saveUploadTime()
        packer.packLogs()

        PPLog.d(tag, "本地压缩完成,请求接口")
        // When packing produced no file, the task just finishes with no upload, report or toast.
        if (!packer.isUploadFilePresent) {
            onTaskFinished()
        } else {
            PPLog.d(tag, "本地文件地址${packer.zipPath}")
            val req = UploadPresigeUrl.PresigeUrlReq.newBuilder()
                .setUploadType(19).setFileType("zip")
                .build()
            UploadManager.uploadFile(req, packer.zipPath, { url, filePath ->
                sendReport(packer.date, url)
                PPLog.d(tag, "${url}日志上传完成,请求接口")
                packer.deleteCaches()
                onTaskFinished()
                // Toast display is dispatched to the main thread, and nothing is shown when
                // toastListener is null.
                GlobalScope.launch(kotlinx.coroutines.Dispatchers.Main) {
                    toastListener?.showSuccessToast()
                }
            }, {
                packer.deleteCaches()
                onTaskFinished()
                // After a failure the stored upload time is set to 0, so the five-minute window no
                // longer holds back a new attempt.
                AppPreferences.saveUploadTime(0)
                PPLog.d(tag, "fail ${packer.zipPath}")
                // Only local requests set showToast, so remote-triggered failures show only the
                // listener toast.
                if (packer.showToast) {
                    notifyResult(UploadResult(false))
                }
                GlobalScope.launch(kotlinx.coroutines.Dispatchers.Main) {
                    toastListener?.showFailureToast()
                }
            })
        }
    }

    /**
     * 将日志添加到处理队列
     */
    private fun enqueueLogs(context: Context, params: UploadParams, date: String = getToday()) {
        // Remote params add one silent packer per listed date and skip the daily limit, while
        // local requests add one packer for date and require canUploadToday.
        if (params.isRemote) {
            if (params.uploads == null || params.uploads?.isEmpty() == true) {
                return
            }
            params.uploads?.forEach {
                this.pendingTasks.add(
                    UploadLogPacker(
                        1,
                        0,
                        date = it.date,
                        showToast = false
                    )
                )
            }
        } else {
            if (!canUploadToday()) {
                return
            }
            this.pendingTasks.add(
                UploadLogPacker(
                    0,
                    0,
                    date = date,
                    showToast = true
                )
            )
        }

        // Returns when nothing was queued; otherwise startNextTask runs the head only if no upload
        // is in progress.
        if (pendingTasks.isEmpty()) return
        startNextTask()
    }

    fun upload(params: UploadParams) {
        val context = AppConfig.appContext!!
        enqueueLogs(context, params)

    }

    fun notifyResult(result: UploadResult) {
        // Uses the first activity in appStack for its UI thread; with no activity the result is
        // dropped.
        if (AppConfig.appStack.isEmpty()) return
        val activity = AppConfig.appStack[0]
        activity.runOnUiThread {
            if (result.success) {
                Toast.makeText(activity, R.string.log_upload_success, Toast.LENGTH_SHORT).show()
            } else {
                Toast.makeText(activity, R.string.log_upload_fail, Toast.LENGTH_SHORT).show()
            }
        }
    }

    fun uploadOffset(context: Context?, offset: Int) {
        // 距上次上传不足五分钟
        if ((System.currentTimeMillis() - AppPreferences.getUploadTime()) < 60 * 5_000) {
            if ((context ?: AppConfig.appContext) == null) {
                enqueueLogs(AppConfig.appContext!!, UploadParams(false), formatDate(offset))
            }
            return
        }
        // Queues the day chosen by offset, for example -2 for the day before yesterday from
        // LogUpDialog.
        enqueueLogs(AppConfig.appContext!!, UploadParams(false), formatDate(offset))

    }

    open class UploadToast {

        fun showFailureToast() {
            BMApplication.context?.also {
                Toast.makeText(it, R.string.log_upload_fail, Toast.LENGTH_SHORT).show()
            }
        }

        fun showSuccessToast() {
            BMApplication.context?.also {
                Toast.makeText(it, R.string.log_upload_success, Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * Handles only the report request: outcomes are logged, and nothing is retried or passed back
     * to the queue.
     */
    class UploadCallback : Callback {
        override fun onFailure(call: Call, e: IOException) {
            PPLog.d(tag, "日志上传失败")
        }

        override fun onResponse(call: Call, response: Response) {
            try {
                // A null body throws here and is caught below, where it is logged like a parse
                // failure.
                val data = UserLogReport.UserLogReportRes.parseFrom(response.body()!!.bytes())
                // A code of 0 counts as success; any other code is logged as a failed request.
                if (data.code == 0) {
                    PPLog.d(tag, "日志上传成功")
                } else {
                    PPLog.d(tag, "日志上传失败，请求失败")
                }
            } catch (e: Exception) {
                PPLog.d(tag, "日志上传失败，转化失败")


            }
        }
    }
}
