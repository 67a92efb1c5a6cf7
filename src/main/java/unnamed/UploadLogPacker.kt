/*
 * Gathers app or zego log files into a cache folder and zips it for upload, naming the zip from
 * the user id, the requested date and today's date. type picks the branch: zipName and zipPath
 * treat 1 as zego and every other value as app, while packLogs acts only on 0 or 1.
 * isUploadFilePresent reflects the zip that packLogs wrote, and deleteCaches removes the cache
 * folders and zips afterwards.
 */
package unnamed

import com.dorrivo.log.PPLog
import com.jalberex.video.chat.common.UserConfig
import com.jalberex.video.chat.util.FileUtils
import java.io.File
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * date is matched against log file names after dropping '-' and '_', and is also embedded in the
 * zip name.
 */
class UploadLogPacker(var requestType: Int, var type: Int, var date: String, var showToast: Boolean) {
    val tag = "log_upload"
    /**
     * 获取当前日志上传到服务器的压缩包名称
     */
    val appZipName: String
        get() = UserConfig.getUid().toString() + "_log_date_" + date + "_" + currentDateString + "_android_uplive_log.zip"

    /**
     * 获取当前zego上传到服务器的压缩包名称
     */
    val zegoZipName: String
        get() = UserConfig.getUid().toString() + "_log_date_" + date + "_" + currentDateString + "android_zego.zip"

    /**
     * 获取当前日志上传到服务器的压缩包名称
     */
    val zipName: String
        get() {
            // Any type other than 1 falls back to the app name, so a name exists even for values
            // packLogs ignores.
            return if (type == 1) {
                zegoZipName
            } else {
                appZipName
            }
        }

    /**
     * 获取当前日志上传到服务器的压缩包路径
     */
    val zipPath: String
        get() {
            return if (type == 1) {
                zegoZipPath
            } else {
                appZipPath
            }
        }

    /**
     * 获取当前zego上传到服务器的压缩包路径
     */
    val zegoZipPath: String
        get() = AppConfig.zegoDir + zegoZipName

    /**
     * 获取当前app上传到服务器的压缩包路径
     */
    val appZipPath: String
        get() = AppConfig.logDir + appZipName

    /**
     * 获取zego日志存放根目录
     */
    val zegoRootPath: String
        get() = AppConfig.zegoDir ?: ""

    /**
     * zego存放缓存文件夹
     */
    val zegoCacheDir: String
        get() = AppConfig.zegoDir + "zegoCache" + File.separator

    /**
     * app日志所在根目录
     */
    val appLogRootPath: String
        get() = AppConfig.logDir ?: ""

    /**
     * 获取app日志的缓存目录
     */
    val appLogCacheDir: String
        get() = AppConfig.logDir + "appLogCache" + File.separator
    /**
     * Evaluated on every access, so zip names and paths depend on the day they are read;
     * isUploadFilePresent finds the zip only when read on the same day it was packed.
     */
    private val currentDateString: String
        private get() {
            val simpleDateFormat = SimpleDateFormat("yyyyMMdd", Locale.getDefault())
            return simpleDateFormat.format(Calendar.getInstance().time)
        }

    //否有日志包可供上传
    val isUploadFilePresent: Boolean
        get() {
            return File(zipPath).exists()
        }

    //删除所有缓存的文件夹
    fun deleteCaches() {
        PPLog.d(tag, "上传完成,删除cache")
        // An exception is logged and not rethrown, so the deletes after the failing one are
        // skipped.
        try {
            FileUtils.delete(zegoCacheDir)
            FileUtils.delete(zegoCacheDir)
            FileUtils.delete(zegoZipPath)
            FileUtils.delete(appLogCacheDir)
            FileUtils.delete(appZipPath)
        } catch (e: Exception) {
            PPLog.e(e.toString())
        }
    }

    //输出request的内容
    override fun toString(): String {
        return (((("type " + type) + "  date  ") + date) + " showtoast "
                + showToast)
    }

    /**
     * Rebuilds the cache folder, copies the matching logs into it and zips it; any exception is
     * logged and not rethrown.
     */
    fun packLogs() {
        try {
            // 0: app日志, 1: zego日志
            if (type == 0 || type == 1) {
                //创建需要上传的文件夹
                var zipPath: String? = null
                // The else branch cannot run because the outer check admits only 0 or 1; it keeps
                // cacheDir definitely assigned for the compiler.
                val cacheDir: String?
                when (type) {
                    0 -> {
                        cacheDir = appLogCacheDir
                        zipPath = appZipPath
                    }
                    1 -> {
                        cacheDir = zegoCacheDir
                        zipPath = zegoZipPath
                    }
                    else -> cacheDir = null
                }
                PPLog.d(tag, "cache path " + cacheDir + "  zip path " + zipPath)

                //删除同名zip文件和Cache文件
                FileUtils.delete(zipPath)
                // Removing the previous zip and cache folder first keeps files from an earlier run
                // out of the new archive.
                FileUtils.delete(cacheDir)
                val file = File(cacheDir)
                //创建文件夹
                File(cacheDir).mkdir()
                PPLog.d(tag, "开始拷贝日志文件")
                when (type) {
                    0 -> copyAppLogs()
                    1 -> copyZegoLogs()
                    else -> copyAppLogs()
                }
                PPLog.d(tag, "拷贝完成,开始压缩")
                // listFiles returns null if the folder could not be created or read, and the call
                // below then throws into the catch.
                val list = file.listFiles()
                // An empty cache means no log matched, so no zip is written and
                // isUploadFilePresent stays false since the old zip was deleted.
                if (list.isNotEmpty()) { //只有当日志文件不为空才压缩
                    FileUtils.zip(cacheDir, zipPath)
                    PPLog.d(tag, "压缩完成")
                }
            }
        } catch (e: Exception) {
            PPLog.e(tag, "日志处理失败")
            PPLog.e(e.toString())
        }
    }

    /**
     * Copies each file in the app log root whose name contains the date, then the three zego logs
     * and the configured log file, into the app cache.
     */
    private fun copyAppLogs() {
        val file = File(appLogRootPath)
        if (file.exists() && file.isDirectory) {
            val files = file.list()
            if (files.isNotEmpty()) {
                val logs = file.listFiles()
                for (log in logs) {
                    // Example: date "ab-cd" becomes "abcd" and matches a file "x_ab_cd.log" once
                    // its underscores are dropped.
                    if (log.name.replace("_", "").contains(date.replace("-", "").replace("_", ""))) {
                        PPLog.d(tag, "app prepare  ${log.name} is avaliable")
                        FileUtils.copy(log, File(appLogCacheDir + log.name))
                    }
                }
            }
        }
        // The zego logs go into the app bundle too, under their own names.
        if (File(zegoRootPath + "zegoavlog1.txt").exists()) {
            FileUtils.copy(File(zegoRootPath + "zegoavlog1.txt"), File(appLogCacheDir + "zegoavlog1.txt"))
        }
        if (File(zegoRootPath + "zegoavlog2.txt").exists()) {
            FileUtils.copy(File(zegoRootPath + "zegoavlog2.txt"), File(appLogCacheDir + "zegoavlog2.txt"))
        }
        if (File(zegoRootPath + "zegoavlog3.txt").exists()) {
            FileUtils.copy(File(zegoRootPath + "zegoavlog3.txt"), File(appLogCacheDir + "zegoavlog3.txt"))
        }
        // Copied only when the configured path is non-empty, and renamed lamour.txt in the cache.
        val mLogGavLogPath = AppConfig.logFilePath
        if (StringUtils.isNotEmpty(mLogGavLogPath)) {
            FileUtils.copy(File(mLogGavLogPath), File(appLogCacheDir + "lamour.txt"))
        }
    }

    /**
     * Copies whichever of the three fixed zego log files exist into the zego cache; missing ones
     * are skipped.
     */
    private fun copyZegoLogs() {
        if (File(zegoRootPath + "zegoavlog1.txt").exists()) {
            FileUtils.copy(File(zegoRootPath + "zegoavlog1.txt"), File(zegoCacheDir + "zegoavlog1.txt"))
        }
        if (File(zegoRootPath + "zegoavlog2.txt").exists()) {
            FileUtils.copy(File(zegoRootPath + "zegoavlog2.txt"), File(zegoCacheDir + "zegoavlog2.txt"))
        }
        if (File(zegoRootPath + "zegoavlog3.txt").exists()) {
            FileUtils.copy(File(zegoRootPath + "zegoavlog3.txt"), File(zegoCacheDir + "zegoavlog3.txt"))
        }
    }
}
