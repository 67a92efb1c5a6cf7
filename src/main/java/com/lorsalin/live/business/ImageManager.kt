/*
 * Keeps banner images cached on disk. initBanners registers an event-bus observer and fills a
 * pending set through cacheBanners. It then turns pending banners with no local file into download
 * tasks, which a queue runs one after another. Each file is first saved under a name derived from
 * its URL and then renamed to the banner id, so the presence check looks for both names. The
 * observer and initBanners both read the same pending set and clear it after queuing. stopUpdates
 * detaches the observer, and clearCache wipes the stored banner list and the banner directory.
 */
package com.lorsalin.live.business

import androidx.lifecycle.Observer
import com.dorrivo.log.PPLog
import com.jalberex.video.chat.common.UserConfig
import com.jalberex.video.chat.util.AppUtils
import com.jalberex.video.chat.util.FileUtils
import com.jalberex.video.chat.widget.banner.BannerModel
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lorsalin.live.business.vo.DownloadImageEntity
import com.lorsalin.live.business.vo.DownloadType
import java.io.File
import java.util.concurrent.ScheduledFuture
import unnamed.AppConfig
import unnamed.DownloadListener
import unnamed.DownloadQueue
import unnamed.DownloadTask
import unnamed.Downloader

object ImageManager {
    private const val TAG = "ImageManager"
    private const val UPDATE_IMG_KEY = "need_update_img_key"
    private var updateFuture: ScheduledFuture<*>? = null


    /**
     * Banners waiting for a download check. It is a HashSet, so banners that compare equal
     * collapse into one entry. cacheBanners fills it, and startPendingDownloads and initBanners
     * drain it.
     */
    private val pendingBanners = HashSet<BannerModel>()
    /**
     * Calls startPendingDownloads whenever the update key is posted; the posted string is passed
     * in but not read.
     */
    private val updateObserver = Observer<String> { startPendingDownloads(it) }

    fun init() {}

    private fun startPendingDownloads(event: String) {
        if (pendingBanners.isEmpty()) return
        // Works on a snapshot, and the set is cleared only after the tasks have been queued.
        val banners = pendingBanners.toList()
        val downloadList = ArrayList<DownloadImageEntity>()
        for (item in banners) {
            val url = item.image
            val id = item.bannerId

            if (url.isNullOrBlank()) continue
            if (ImageManager.isDownloadNeeded(url, id)) {
                val path = ImageManager.getImagePath(url)
                downloadList.add(DownloadImageEntity(url, path, item, DownloadType.IMAGE))
            }
        }
        enqueueDownloads(downloadList)
        pendingBanners.clear()
    }

    private fun enqueueDownloads(list: List<DownloadImageEntity>) {

        if (list.isEmpty()) return

        // The listener gets the same list so that onSuccess can map a finished task back to its
        // entry by URL.
        val downloadQueue = DownloadQueue(ImageDownloadListener(list))
        val taskList = mutableListOf<DownloadTask>()
        list.forEachIndexed { index, downloadImageEntity ->
            PPLog.d("ImageManager", "需要下载的banners资源 ${downloadImageEntity.entity.bannerId},url:${downloadImageEntity.entity.image}")
            // Tags are 1-based positions in the list; for example, the third entity gets tag 3.
            taskList += Downloader.getImpl().create(downloadImageEntity.url).setPath(downloadImageEntity.savePath).setTag(index + 1)
        }

        downloadQueue.disableProgressCallbacks()
        // Each failed task is retried automatically once, and the tasks then run one at a time in
        // list order.
        downloadQueue.setAutoRetryTimes(1)
        downloadQueue.downloadSequentially(taskList)
        downloadQueue.start()
    }


    private fun cacheBanners(list: List<BannerModel>) {
        // Makes sure the banner directory exists; a plain file at that path is deleted and
        // replaced by a directory.
        val savePath = AppConfig.getBannerDir()
        val dir = File(savePath)
        if (dir.exists()) {
            if (!dir.isDirectory) {
                dir.delete()
                dir.mkdirs()
            }
        } else {
            dir.mkdirs()
        }

        // 读取banners本地缓存并转换为列表
        val caches = UserConfig.parseBannerList(UserConfig.getBannerJson())
        // 检查本地缓存是否为空
        if (caches == null || caches.isEmpty()) {
            PPLog.d(TAG, "本地banners数据为空，网络数据覆盖本地")
            // 缓存为空，将所有banners放进待下载列表：
            pendingBanners.addAll(list)
            // 通过 LiveEventBus 通知下载任务开始
            LiveEventBus.get(UPDATE_IMG_KEY, String::class.java).post("download")
            return
        } else {
            // 遍历网络banners列表
            for (entity in list) {
                val url = entity.image
                // The id is converted to Long here, while the other callers pass bannerId as it
                // is.
                val id = entity.bannerId.toLong()
                if (isDownloadNeeded(url, id)) {
                    pendingBanners.add(entity)
                }
            }
            // 将所有banners放进待下载列表：
            pendingBanners.addAll(list)
            LiveEventBus.get(UPDATE_IMG_KEY, String::class.java).post("download")
        }
    }

    /**
     * Returns true only when neither the URL-named file nor the id-named file exists. After a
     * successful download and rename only the id file remains, and that alone is enough to skip
     * the banner.
     */
    private fun isDownloadNeeded(url: String, bannerId: Long): Boolean {
        val savePath = getImagePath(url)
        val bannerPath = getBannerPath(bannerId)
        val file = File(savePath)
        val bannerFile = File(bannerPath)
        return !file.exists() && !bannerFile.exists()
    }

    fun initBanners(banners: List<BannerModel>) {
        // 启动监听，接收开始下载待下载banners的信号
        LiveEventBus.get(UPDATE_IMG_KEY, String::class.java).observeForever(updateObserver)
        cacheBanners(banners)
        val downloadList = ArrayList<DownloadImageEntity>()
        for (item in pendingBanners.toList()) {
            val imageUrl = item.image
            val bannerId = item.bannerId
            // Blank URLs are logged and skipped, so no task is created for them.
            if (imageUrl.isNullOrBlank()) {
                PPLog.e(TAG, "initBanners:下载链接为空，model： $item")
                continue
            }
            if (isDownloadNeeded(imageUrl, bannerId)) {
                val path = getImagePath(imageUrl)
                downloadList.add(DownloadImageEntity(imageUrl, path, item, DownloadType.IMAGE))
            }
        }
        enqueueDownloads(downloadList)
        pendingBanners.clear()
    }

    // 清除本地banners数据和本地图片
    fun clearCache() {
        UserConfig.saveBannerList("")
        UserConfig.saveBannerPos(0)
        try {
            val path = AppConfig.getBannerDir()
            PPLog.d("需要删除的文件夹====$path")
            // Any exception while deleting is caught and only printed; the stored list and
            // position have already been reset at this point.
            FileUtils.deleteFile(File(path))
        } catch (th: Exception) {
            th.printStackTrace()
        }
    }

    // 关闭并清理下载相关资源
    fun stopUpdates() {
        updateFuture?.cancel(true)
        LiveEventBus.get(UPDATE_IMG_KEY, String::class.java)
            .removeObserver(updateObserver)
    }

    /**
     * The temporary download target: the banner directory plus a file name that
     * AppUtils.toFileName derives from the URL.
     */
    fun getImagePath(imageUrl: String): String {
        return AppConfig.getBannerDir() + AppUtils.toFileName(imageUrl)
    }

    /**
     * The final name of a downloaded banner, made from the directory plus the id; a null id
     * produces the text "null" as the file name.
     */
    fun getBannerPath(bannerId: Long?) = AppConfig.getBannerDir() + bannerId

    class ImageDownloadListener(val list: List<DownloadImageEntity>) : DownloadListener() {
        override fun onSuccess(task: DownloadTask?) {
            super.onSuccess(task)
            // Matches the finished task to its entity by URL; if two entities share a URL, find
            // returns the first one.
            val entity = list.find { it.url == task?.url }
            PPLog.d("ImageManager", "下载成功${entity?.savePath}")

            val file = File(entity?.savePath)
            PPLog.d("file文件名改名字以前${file.absolutePath}\n${file}\n${file.name}\n${file.exists()}")
            val fileNew = File(getBannerPath(entity?.entity?.bannerId))
            // renameTo returns false on failure, so the check below retries the rename once if the
            // id-named file is still missing.
            file.renameTo(fileNew)
            PPLog.d("fileNew新文件名====${fileNew.absolutePath}\n${fileNew}\n${fileNew.exists()}")
            PPLog.d("file改名字以后====${file.absolutePath}\n${file}\n${file.name}\n${file.exists()}")
            if (fileNew.exists()) {
                PPLog.d("fileNew存在====")
            } else {
                if (file.renameTo(fileNew)) {
                    PPLog.d("已经重命名")
                }
            }
        }

        override fun onFailed(task: DownloadTask?, e: Throwable?) {
            super.onFailed(task, e)
            // Failures are only logged; nothing in this listener records them.
            PPLog.d("ImageManager", "下载banners资源失败${e?.message}" + " bannersurl:${task?.url}")
        }
    }
}
