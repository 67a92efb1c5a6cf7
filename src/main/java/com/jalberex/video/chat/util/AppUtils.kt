package com.jalberex.video.chat.util

import android.app.Activity
import android.app.ActivityManager
import android.content.ContentResolver
import android.content.Context
import android.content.pm.PackageManager
import android.content.res.ColorStateList
import android.content.res.Resources
import android.net.Uri
import android.os.Process
import android.provider.MediaStore
import android.view.View
import android.webkit.MimeTypeMap
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.core.app.NotificationManagerCompat
import androidx.fragment.app.Fragment
import com.jalberex.video.chat.BMApplication
import com.jalberex.video.chat.common.UserConfig
import com.videochat.video.R
import java.net.Inet4Address
import java.net.NetworkInterface
import java.security.MessageDigest
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import org.json.JSONObject
import unnamed.ToastCompat

/**
 * App-wide helpers: strings and sizes from the application resources, error toasts for server
 * result codes, dates, files and hashes.
 */
object AppUtils {

    val instance: AppUtils get() = this
    // Older names of this same helper.
    val displayUtils: AppUtils get() = this

    private val appContext: Context get() = BMApplication.context!!

    // ---- strings ----
    fun getString(resId: Int, vararg args: Any?): String = if (args.isEmpty()) appContext.getString(resId) else appContext.getString(resId, *args)
    fun getResString(resId: Int, vararg args: Any?): String = getString(resId, *args)
    fun getStringRes(resId: Int, vararg args: Any?): String = getString(resId, *args)
    fun resString(resId: Int, vararg args: Any?): String = getString(resId, *args)
    fun getFormatString(resId: Int, vararg args: Any?): String = getString(resId, *args)
    fun formatString(resId: Int, vararg args: Any?): String = getString(resId, *args)

    // ---- sizes ----
    fun dp2px(dp: Number): Int = (dp.toFloat() * appContext.resources.displayMetrics.density + 0.5f).toInt()
    fun dpToPx(dp: Number): Int = dp2px(dp)
    fun dp(dp: Number): Int = dp2px(dp)
    fun dpToPxApp(dp: Number): Int = dp2px(dp)
    fun toPx(dp: Number): Int = dp2px(dp)
    fun spacing(dp: Number): Int = dp2px(dp)
    fun getScreenWidth(activity: Activity?): Int = (activity ?: appContext).resources.displayMetrics.widthPixels
    fun getScreenHeight(activity: Activity?): Int = (activity ?: appContext).resources.displayMetrics.heightPixels
    fun percentWidth(percent: Int): Int = appContext.resources.displayMetrics.widthPixels * percent / 100

    fun isRtl(): Boolean = appContext.resources.configuration.layoutDirection == View.LAYOUT_DIRECTION_RTL
    fun isRtlLayout(): Boolean = isRtl()
    /** Pages are shown in reverse order: the layout runs right to left. */
    fun isAuditMode(): Boolean = isRtl()

    fun isWifiConnected(context: Context): Boolean {
        val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as android.net.ConnectivityManager
        return cm.getNetworkCapabilities(cm.activeNetwork)?.hasTransport(android.net.NetworkCapabilities.TRANSPORT_WIFI) == true
    }

    // ---- toasts ----
    /** The context of a Context, Fragment or View; the application context otherwise. */
    private fun contextOf(owner: Any?): Context = when (owner) {
        is Context -> owner
        is Fragment -> owner.context ?: appContext
        is View -> owner.context
        else -> appContext
    }

    /** The text for a server result code: the known codes have their own text, others a general one. */
    fun errorMessage(context: Context, code: Int?): String = context.getString(
        when (code) {
            null -> R.string.network_error
            5 -> R.string.error_code_5
            12 -> R.string.error_code_12
            14 -> R.string.error_code_14
            15 -> R.string.error_code_15
            16 -> R.string.error_code_16
            18 -> R.string.error_code_18
            2001 -> R.string.gift_send_error_2
            else -> R.string.error_code_default
        }
    )

    fun showErrorCode(owner: Any?, code: Int?) {
        val context = contextOf(owner)
        ToastCompat.show(context, errorMessage(context, code), Toast.LENGTH_SHORT)
    }
    fun handleErrorCode(owner: Any?, code: Int?) = showErrorCode(owner, code)
    fun showBindErrorTips(owner: Any?, code: Int?) = showErrorCode(owner, code)
    fun showError(owner: Any?, code: Int?) = showErrorCode(owner, code)
    fun showErrorCodeToast(owner: Any?, code: Int?) = showErrorCode(owner, code)
    fun showApiError(owner: Any?, code: Int?) = showErrorCode(owner, code)
    fun showCodeError(owner: Any?, code: Int?) = showErrorCode(owner, code)
    fun showRequestError(owner: Any?, code: Int?) = showErrorCode(owner, code)
    fun toastErrorCode(owner: Any?, code: Int?) = showErrorCode(owner, code)
    fun showCodeToast(owner: Any?, code: Int?) = showErrorCode(owner, code)
    fun showPublishError(owner: Any?, code: Int?) = showErrorCode(owner, code)
    fun toastError(owner: Any?, code: Int?) = showErrorCode(owner, code)
    fun showErrorToast(owner: Any?, code: Int?) = showErrorCode(owner, code)
    fun handleResponseCode(owner: Any?, code: Int?) = showErrorCode(owner, code)

    fun showToast(owner: Any?, message: String?) {
        ToastCompat.show(contextOf(owner), message, Toast.LENGTH_SHORT)
    }
    fun showToast(owner: Any?, code: Int?) = showErrorCode(owner, code)
    fun showMessage(owner: Any?, message: String?) = showToast(owner, message)
    fun showErrorMessage(owner: Any?, message: String?) = showToast(owner, message)
    fun showErrorToast(owner: Any?, message: String?) = showToast(owner, message)

    /** The text of a review status: 0 in review, 1 approved, 2 rejected (none for others). */
    fun getReviewStatusText(status: Int?): String = when (status) {
        0 -> getString(R.string.mine_in_review)
        1 -> getString(R.string.review_passed)
        2 -> getString(R.string.review_rejected)
        else -> ""
    }

    /** An empty message shows the general error text. */
    fun toastServiceError(owner: Any?, message: String?) {
        val context = contextOf(owner)
        showToast(context, if (message.isNullOrEmpty()) context.getString(R.string.error_code_default) else message)
    }

    // ---- dates ----
    private fun dayFormat() = SimpleDateFormat("yyyy-MM-dd", Locale.US)

    /** "yyyy-MM-dd" to milliseconds; 0 when the text is no such date. */
    fun parseDate(text: String?): Long = try {
        dayFormat().parse(text ?: "")?.time ?: 0L
    } catch (e: Exception) {
        0L
    }
    fun parseBirthday(text: String?): Long = parseDate(text)
    fun formatDate(time: Long?): String = dayFormat().format(Date(time ?: 0L))
    fun formatBirthday(time: Long?): String = formatDate(time)
    fun formatTime(time: Long?): String = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.US).format(Date(time ?: 0L))

    /** Money in cents as a decimal amount with two places. */
    fun formatAmount(cents: Long?): String = String.format(Locale.US, "%.2f", (cents ?: 0L) / 100.0)

    // ---- hashes ----
    /** Lowercase hex MD5 of the text. */
    fun hash(text: String?): String =
        MessageDigest.getInstance("MD5").digest((text ?: "").toByteArray()).joinToString("") { "%02x".format(it) }

    fun md5(text: String?): String = hash(text)

    /** The form in which a password is sent to the server (never the typed text). */
    fun encrypt(password: String?): String = hash(password)
    fun processPassword(password: String?): String = encrypt(password)

    // ---- files ----
    fun getRootDir(): String = appContext.filesDir.absolutePath + "/"
    fun getRecordDir(): String = getRootDir() + "record/"
    /** The user's own record directory (created when missing). */
    fun getRecordPath(uid: String): String = (getRecordDir() + uid + "/").also { java.io.File(it).mkdirs() }
    fun getVoicePath(chatWithId: String): String = getRootDir() + "voice/" + chatWithId + "/"
    fun getTempImagePath(): String = appContext.cacheDir.absolutePath + "/temp_image"

    fun readAsset(resources: Resources, name: String): String? = try {
        resources.assets.open(name).bufferedReader().use { it.readText() }
    } catch (e: Exception) {
        null
    }

    /** The last path segment of a URL without query and extension. */
    fun getFileNameFromUrl(url: String?): String =
        (url ?: "").substringBefore('?').substringAfterLast('/').substringBeforeLast('.')
    fun toFileName(url: String?): String = getFileNameFromUrl(url)

    /** The file extension of a content or file Uri: from its MIME type, else from its path. */
    fun getExtension(context: Context, uri: Uri): String {
        if (uri.scheme == ContentResolver.SCHEME_CONTENT) {
            context.contentResolver.getType(uri)?.let { type ->
                MimeTypeMap.getSingleton().getExtensionFromMimeType(type)?.let { return it }
            }
        }
        return MimeTypeMap.getFileExtensionFromUrl(uri.toString()).ifEmpty { uri.toString().substringAfterLast('.', "") }
    }
    fun getFileExtension(context: Context, uri: Uri): String = getExtension(context, uri)
    fun getFileType(context: Context, uri: Uri): String = getExtension(context, uri)

    /** The file path behind a Uri: a file Uri's path, or the data column of a content Uri. */
    fun getRealPath(context: Context, uri: Uri): String? {
        if (uri.scheme == null || uri.scheme == ContentResolver.SCHEME_FILE) return uri.path
        return try {
            context.contentResolver.query(uri, arrayOf(MediaStore.MediaColumns.DATA), null, null, null)?.use { c ->
                if (c.moveToFirst()) c.getString(0) else null
            } ?: uri.toString()
        } catch (e: Exception) {
            uri.toString()
        }
    }
    fun resolveUri(context: Context, uri: Uri): String? = getRealPath(context, uri)
    fun isRemotePath(path: String?): Boolean = path != null && (path.startsWith("http://") || path.startsWith("https://"))
    fun isVideo(path: String?): Boolean {
        val ext = MimeTypeMap.getFileExtensionFromUrl(path ?: "").ifEmpty { (path ?: "").substringAfterLast('.', "") }
        return MimeTypeMap.getSingleton().getMimeTypeFromExtension(ext.lowercase(Locale.US))?.startsWith("video") == true
    }

    // ---- device ----
    fun getCountryCode(context: Context): String = context.resources.configuration.locales[0].country.lowercase(Locale.US)
    fun isOversea(): Boolean = UserConfig.getCountryCode()?.lowercase(Locale.US) != "cn"

    fun getMetaData(context: Context, key: String): String = try {
        context.packageManager.getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
            .metaData?.get(key)?.toString() ?: ""
    } catch (e: Exception) {
        ""
    }

    /** The first IPv4 address of the device that is not the loopback one. */
    fun getIpAddress(context: Context): String = try {
        NetworkInterface.getNetworkInterfaces().toList().flatMap { it.inetAddresses.toList() }
            .firstOrNull { !it.isLoopbackAddress && it is Inet4Address }?.hostAddress ?: ""
    } catch (e: Exception) {
        ""
    }

    /** Whether this process is the one in front of the user. */
    fun isForeground(): Boolean {
        val am = appContext.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        return am.runningAppProcesses?.any {
            it.pid == Process.myPid() && it.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND
        } == true
    }

    /** The notification tip row is shown while the app may not post notifications. */
    fun isNotificationTipsEnabled(): Boolean = !NotificationManagerCompat.from(appContext).areNotificationsEnabled()
    fun isTipEnabled(): Boolean = isNotificationTipsEnabled()

    // ---- flags of the user's settings (the "setting" JSON of the login answer) ----
    private fun settingFlag(name: String): Boolean {
        val setting = UserConfig.getSetting()
        return !setting.isNullOrEmpty() && JSONObject(setting).optInt(name) == 1
    }
    fun isHalfHeartStatusEnabled(): Boolean = settingFlag("halfHeartStatus")
    fun isPrivacyFirst(): Boolean = settingFlag("privacyFirst")
    fun useCustomVipIcon(): Boolean = settingFlag("customVipIcon")

    /** Gift pages kept alive on each side of the shown one. */
    fun getTabPageLimit(): Int = 1

    /** Remembers when the user last opened the follow page. */
    fun onFollowPageInit() {
        UserConfig.getDefaultPrefs().edit().putLong("follow_page_time_${UserConfig.getUidLong()}", System.currentTimeMillis()).apply()
    }

    // ---- views ----
    fun setTextColor(view: TextView, color: Int) = view.setTextColor(color)
    fun setButtonColor(view: View, color: Int) {
        view.backgroundTintList = ColorStateList.valueOf(color)
    }
    /** 2 is female: the view's selected state picks the female look. */
    fun setGender(view: View, gender: Int?) {
        view.isSelected = gender == 2
    }
    /** Status 1 is online. */
    fun setOnlineStatus(view: ImageView, status: Int?) {
        view.visibility = if (status == 1) View.VISIBLE else View.GONE
    }
    fun setDrawableLeft(view: TextView, resId: Int) = view.setCompoundDrawablesWithIntrinsicBounds(resId, 0, 0, 0)
    fun setDrawableRight(view: TextView, resId: Int) = view.setCompoundDrawablesWithIntrinsicBounds(0, 0, resId, 0)
    /** The drawable at the end of the text; 0 removes it. */
    fun setTextDrawable(view: TextView, resId: Int) = view.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, resId, 0)
    fun setVipIcon(view: TextView, resId: Int) = view.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, resId, 0)
    fun setVipIconDrawable(view: TextView, resId: Int) {
        val drawable = view.context.getDrawable(resId)?.apply { setBounds(0, 0, view.lineHeight, view.lineHeight) }
        view.setCompoundDrawablesRelative(null, null, drawable, null)
    }
}
