/*
 * Keeps a SenseTime license file on local storage current and turns it into an activation code for
 * the native SDK. verifyLicense runs checkLicenseState on a background thread. That method
 * compares the file's MD5 with the one stored in AppPreferences and, on a mismatch or a near end
 * date, starts the lazy licenseJob. The job posts the MD5 and end date as protobuf.
 * LicenseRequestCallback stores the returned MD5 and may call downloadLicense, whose
 * LicenseDownloadCallback checks the downloaded file's MD5 and retries through
 * requestLicenseUpdate. retryCount, expireDate and licenseJob are shared by the worker thread, the
 * OkHttp callbacks and the download callbacks.
 */
package com.jalberex.video.chat.business.common

import android.annotation.SuppressLint
import android.text.TextUtils
import com.belderia.pepper.proto.SenseTimeLicense
import com.dorrivo.log.PPLog
import com.jalberex.video.chat.BMApplication
import com.jalberex.video.chat.business.message.ChatMessageSender
import com.jalberex.video.chat.util.Md5Utils
import com.sensetime.stmobile.STMobileAuthentificationNative
import java.io.BufferedOutputStream
import java.io.BufferedReader
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStreamReader
import java.text.SimpleDateFormat
import kotlin.concurrent.thread
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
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
import unnamed.RequestFactory
import unnamed.ScopeUtils
import unnamed.DownloadEngine
import unnamed.DownloadListener
import unnamed.DownloadQueue
import unnamed.DownloadTask as ra

/**
 * Singleton authorization verification control
 */
@Suppress("UNUSED_EXPRESSION")
object STLicenseHelper {
    private const val licenseFileName = "SenseME.lic"
    /**
     * Local copy of the license; whenever this file is missing or empty, the bundled asset named
     * licenseFileName is read instead.
     */
    var licensePath: String =
        "${AppConfig.instance.visibleDir}sense${File.separator}$licenseFileName"
    /**
     * End date as a yyyyMMdd integer, set by checkLicenseState only when readExpirationDate finds
     * it near, otherwise 0; it is sent to the server as expireTime.
     */
    var expireDate = 0

    var scope: CoroutineScope = ScopeUtils.createMainScope()

    /**
     * Downloads/verifies the authorization file on a background thread
     */
    fun verifyLicense(){
        // Runs file reading and MD5 hashing off the caller's thread; any exception is only
        // printed.
        thread {
            try {
                checkLicenseState()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Failed attempts so far; requestLicenseUpdate and downloadLicense do nothing once it reaches
     * 3, and only a download with a matching MD5 resets it to 0.
     */
    var retryCount = 0

    /**
     * LAZY means nothing is sent until start() is called, and start() only has an effect on a job
     * that has not been started yet, so later retries call requestLicenseUpdate directly.
     */
    val licenseJob = scope.launch(start = CoroutineStart.LAZY) {

        try {
            requestLicenseUpdate(computeLicenseMd5(), expireDate)
        }catch (e:Exception){
            // Clearing the stored MD5 makes the next checkLicenseState take the mismatch branch
            // and request again.
            AppPreferences.clearServiceMd5()
            e.printStackTrace()
        }
    }

    /**
     * Check if ST authorization has been activated
     */
    val isActivated: Boolean by lazy { activateLicense() }

    private fun checkLicenseState() {
        // The left side is read before computeLicenseMd5 runs, so on a first run that copies the
        // asset (and saves its MD5), the comparison still uses the old stored value.
        if(AppPreferences.getServiceMd5()==computeLicenseMd5()){
            expireDate = readExpirationDate()
            //当前Expire的日期catche
            if(expireDate > 0){
                // A nonzero date means the end is near (see readExpirationDate), so the server is
                // asked whether a newer license exists.
                licenseJob.start()
            }
        }else{
            AppPreferences.clearServiceMd5()
            licenseJob.start()
        }
    }

    /**
     * Pull Lic or update
     */
    fun requestLicenseUpdate(md5: String, expireTime: Int) {
        // Stops all further requests after three failures until retryCount is reset.
        if (retryCount >= 3) {
            return
        }
        // The body is the serialized SenseTimeLicense.Req carrying the current MD5 and end date,
        // posted as application/x-protobuf.
        val request = RequestFactory.withPath(
            "base-restfull/basic/sense/time/license/update",
            Request.Builder()
        )
            .post(
                RequestBody.create(
                    MediaType.parse("application/x-protobuf"),
                    SenseTimeLicense.Req.newBuilder().setMd5(md5).setExpireTime(expireTime)
                        .build()
                        .toByteArray()
                )
            )
            .build()
        // Asynchronous; the reply is handled in LicenseRequestCallback on an OkHttp thread.
        HttpClientHolder.SharedHttp.client()
            .newCall(request)
            .enqueue(LicenseRequestCallback(md5, expireTime))
    }

    /**
     * Reads the end date of the local license, 0 while it is still far away
     */
    @SuppressLint("SimpleDateFormat")
    fun readExpirationDate(): Int {
        // Only used for the final log line.
        var expireStr: String? = ""
        val file = File(licensePath)
        var licenseReader: InputStreamReader? = null
        var br: BufferedReader? = null

        var expirationDate = 0
        try {
            // Both dates use yyyyMMdd so they can be compared as integers.
            val dataFormat = SimpleDateFormat("yyyyMMdd")
            val currentDate: String = dataFormat.format(System.currentTimeMillis())
            PPLog.d("getCurrentSTSenseTime use  currentDate $currentDate")
            if(file.exists()&& file.length()>0){
                licenseReader = InputStreamReader(FileInputStream(file))
            }else{
                PPLog.d("getCurrentSTSenseTime use asset file ")
                licenseReader=BMApplication.appContext!!.resources?.assets?.open(licenseFileName)?.let {
                    InputStreamReader(it)
                }
            }
            br = BufferedReader(licenseReader)
            var str: String? = null
            // Reads until the first line containing "Expiration"; only that line is parsed, then
            // the loop breaks.
            while (br.readLine().also { str = it } != null) {
                if (str!!.contains("Expiration")) {
                    val expiration = str
                    // the end date follows "~"; when it is still far away the license is not updated
                    try {
                        // Takes the text after the first "~"; without a "~" indexOf gives -1, so
                        // the whole line is taken, toInt throws, and 0 is returned.
                        val endDate = expiration!!.substring(expiration.indexOf("~") + 1, expiration.length)
                        PPLog.d("find expiration line $expiration endDate $endDate")
                        val endDateInt = endDate.toInt()
                        val currentDateInt = currentDate.toInt()
                        PPLog.d("endDateInt - currentDateInt ${endDateInt - currentDateInt}")
                        // In yyyyMMdd integers a day adds 1 and a month adds 100 within one year,
                        // but a one-day step across a year end gives 8870, so only gaps under 100
                        // in the same year (or negative gaps, once expired) count as near.
                        if(endDateInt - currentDateInt < 100){
                            expirationDate = endDateInt
                            expireStr = expiration
                        }else{
                            PPLog.d("日期差距较远,不需要重新拉取授权 endDateInt - currentDateInt ${endDateInt - currentDateInt}")
                        }
                    }catch (e:Exception){
                        e.printStackTrace()
                    }
                    break
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            // Both readers are closed separately; closing the BufferedReader also closes the
            // reader it wraps.
            try {
                licenseReader?.close()
            } catch (e: Exception) {
                e.printStackTrace()
            }
            try {
                br?.close()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        PPLog.d("getCurrentSTSenseTime endDate $expireStr")
        return expirationDate
    }

    /**
     * Validates the license, restarting the update job when that fails
     */
    private fun activateLicense(): Boolean {
        var result = true
        // On failure the job is cancelled if it is still running, and start() is then called. That
        // call only has an effect if the job was never started.
        if (!validateLicense()) {
            if (licenseJob.isActive) {
                licenseJob.cancel()
            }
            licenseJob.start()
            result = false
        }
        return result
    }

    /**
     * Writes the license text, stores its MD5 as the service MD5 and regenerates the activation
     * code. It returns null for empty text, otherwise the file even if writing failed.
     */
    fun saveLicenseFile(sense: String): File? {
        PPLog.d("saveNewSense sense length= ${sense.length} ")
        if (TextUtils.isEmpty(sense)) {
            return null
        }
        var file = prepareLicenseFile()
        try {
            val bw = BufferedOutputStream(FileOutputStream(file))
            // The text is written as UTF-8, replacing any previous content, because
            // FileOutputStream truncates the file.
            bw.write(sense.toByteArray(charset = Charsets.UTF_8))
            bw.close()
            bw.flush()
            if (file.exists()) {
                // The hash of the written file replaces whatever MD5 the server had sent.
                AppPreferences.saveServiceMd5(Md5Utils.computeFileMd5(file))
                validateLicense()
                PPLog.d("saveNewSense  save new file success $file")
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return file
    }

    /**
     * Reuses the cached activation code when the native check returns 0. Otherwise it generates a
     * new code from the license text and caches it. An empty license returns false without
     * touching the cache.
     */
    fun validateLicense():Boolean {
        val licChn = BMApplication.appContext!!
        val generateActiveCode = AppPreferences.getActivateCode()
        val senseLic = readLicenseText()
        if(isBufferEmpty(senseLic)){return false}
        if (null != generateActiveCode && STMobileAuthentificationNative
                .checkActiveCodeFromBuffer(licChn, senseLic, senseLic.length, generateActiveCode, generateActiveCode.length) == 0) {
            PPLog.d("activeCode: valid")
            return true
        }
        PPLog.d("activeCode: ${generateActiveCode == null}")
        // Reached when there is no cached code or it no longer matches this license text.
        val result = STMobileAuthentificationNative
            .generateActiveCodeFromBuffer(licChn,  senseLic, senseLic.length)
        return when {
            result.isNotEmpty() -> {
                AppPreferences.saveActivateCode(result)
                PPLog.d("activeCode: generated")
                true
            }
            else -> {
                PPLog.d("generate license error: -1")
                false
            }
        }
    }


    private fun isBufferEmpty(licenseBuffer: String):Boolean{
        if(TextUtils.isEmpty(licenseBuffer)){
            PPLog.e("read license data error")
            return true
        }
        return false
    }

    /**
     * Returns the whole license with "\n" after every line, so non-empty output ends in a newline;
     * on a read error it returns whatever was read, possibly "".
     */
    fun readLicenseText(): String {
        val buffer = StringBuilder()
        var scanner: BufferedReader? = null
        val file = File(licensePath)
        try {
            var licenseReader: InputStreamReader? = null
            if (file.exists() && file.length() > 0) {
                licenseReader = InputStreamReader(FileInputStream(file))
            }
            if (licenseReader == null) {
                //如果本地文件不存在,拉取asset资源中的lisence
                val am = BMApplication.appContext!!.resources?.assets
                licenseReader = am?.let { InputStreamReader(it.open(licenseFileName)) }
            }
            scanner = BufferedReader(licenseReader)
            var line: String? = null
            while (scanner.readLine().also { line = it } != null) {
                buffer.append(line)
                buffer.append("\n")
            }
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            try {
                scanner?.close()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return buffer.toString()
    }

    /**
     * Returns the local file's MD5 if it exists. Otherwise it copies the asset to the local path
     * and hashes that copy, which also saves the MD5 in AppPreferences. If saving returns null,
     * the result is the string "null".
     */
    fun computeLicenseMd5(): String {
        var result: String? = null
        val licenseFile = File(licensePath)
        result = when {
            licenseFile.exists() && licenseFile.length() > 0 -> Md5Utils.computeFileMd5(licenseFile)
            else -> {
                //如果本地文件不存在,拉取asset资源中的lisence
                var am = BMApplication.appContext!!.resources?.assets
                // When there is no AssetManager, this starts the job and returns the string form
                // of start(), "true" or "false", instead of a hash.
                am?.open(licenseFileName) ?: return licenseJob.start().toString()
                val file = saveLicenseFile(readLicenseText())
                file?.let { Md5Utils.computeFileMd5(it) }
            }
        }
        return result.toString()
    }

    /**
     * Makes sure the parent directories and the file exist before saveLicenseFile writes over it.
     */
    private fun prepareLicenseFile(): File {
        val file = File(licensePath)
        try {
            if (file.exists()) {
                //delete local old file
                file.deleteOnExit()
                PPLog.d("saveNewSense  deleteOnExit local old file")
            }
            //make dirs
            val dir = file.getParentFile()
            dir.mkdirs()
            file.createNewFile()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return file
    }

    /**
     * Removes the current file right away so the download writes a fresh one; the expected MD5
     * travels with the callback.
     */
    fun downloadLicense(downloadUrl: String, md5: String) {
        if (retryCount >= 3) {
            return
        }
        val file = File(licensePath)
        if (file.exists()) {
            file.delete()
            PPLog.d("File download error deleted successfully")
        }
        val listener = LicenseDownloadCallback(licensePath, md5)
        // Queues a single download task to licensePath and starts it.
        DownloadQueue(listener).enqueue(listOf(DownloadEngine.create(downloadUrl).setPath(licensePath))).start()
    }



    /**
     * Handles the update reply; it keeps the request's md5 and expireTime so a failure can resend
     * the same request.
     */
    private class LicenseRequestCallback(private val md5: String, private val expireTime: Int) :
        Callback {
        override fun onFailure(call: Call, e: IOException) {
            e.printStackTrace()
            PPLog.d("ST request failure e= $e")
            requestLicenseUpdate(md5, expireTime)
            retryCount++
            AppPreferences.clearServiceMd5()
        }

        override fun onResponse(call: Call, response: Response) {
            val body = response.body()
            // Only code 0 is acted on; a non-empty MD5 replaces the stored one, and a download
            // starts only when needUpdate is set.
            val res = SenseTimeLicense.Res.parseFrom(body?.bytes())
            if (res.code == 0) {
                val newMd5 = res.md5
                if (!TextUtils.isEmpty(newMd5)) {
                    AppPreferences.clearServiceMd5()
                    AppPreferences.saveServiceMd5(newMd5)
                }
                if (res.needUpdate) {
                    val downloadUrl = res.downloadUrl
                    downloadLicense(downloadUrl, newMd5)
                }
            }
        }
    }

    /**
     * Checks a finished download against the MD5 from the server and retries on any mismatch or
     * error.
     */
    private class LicenseDownloadCallback(private val path: String, private val md5: String) :
        DownloadListener() {

        fun onRetry(task: ra?, received: Int, total: Int) {
        }

        fun onProgress(task: ra?, received: Int, total: Int) {

        }

        override fun completed(task: ra?) {
            val file = File(path)
            if (file.exists() && file.length() > 0) {
                // While the mismatched file is still present, computeLicenseMd5 hashes the
                // downloaded file, and that hash is sent in the retry.
                val newMd5 = Md5Utils.computeFileMd5(file)
                if (newMd5 != md5) {
                    //delete exit file
                    file.deleteOnExit()
                    PPLog.d("File not identical deleted successfully")
                    //File not identical,md5 different re-request
                    requestLicenseUpdate(computeLicenseMd5(), expireDate)
                    retryCount++
                }else{
                    // A matching download clears the failure count and regenerates the activation
                    // code from the new file.
                    retryCount = 0
                    validateLicense()
                }
            } else {
                // A missing or empty file is retried; computeLicenseMd5 then falls back to copying
                // the asset.
                retryCount++
                requestLicenseUpdate(computeLicenseMd5(), expireDate)
            }
        }

        fun onResume(task: ra?, received: Int, total: Int) {}
        fun onCancel(task: ra?) {}
        /**
         * Any download error counts as a failure and asks the server again, up to the retryCount
         * limit.
         */
        override fun error(task: ra?, e: Throwable?) {
            val file = File(path)
            if (file.exists()) {
                //delete exit file
                file.deleteOnExit()
                PPLog.d("File download error deleted successfully")
            }
            retryCount++
            requestLicenseUpdate(computeLicenseMd5(), expireDate)
        }

    }

}
