/*
 * Keeps the local gift table in step with the server and fetches each gift's animation and audio
 * files. init asks for the gift list with the cached timestamp, and every "timestamp" event asks
 * again with 0; each successful list goes to syncGifts on an IO coroutine, which gathers new gifts
 * and gifts whose files are missing or fail their MD5 check into needUpdateSet. A post on
 * NEED_UPDATE_KEY wakes onNeedUpdate, which drains that set, writes the gifts to the database and
 * queues their downloads one at a time. DownloadCallback then writes the finished paths back
 * through saveAnimResource and saveAudioResource. Drains run only after init has registered
 * giftObserver and set appContext, which onNeedUpdate reads.
 */
package com.lorsalin.live.business

import android.annotation.SuppressLint
import android.content.Context
import android.net.Uri
import android.text.TextUtils
import androidx.lifecycle.Observer
import com.dorrivo.log.PPLog
import com.jalberex.video.chat.BMApplication
import com.jalberex.video.chat.api.ApiState
import com.jalberex.video.chat.business.gift.vo.GoodGiftRes
import com.jalberex.video.chat.business.gift.vo.LiveGiftEntity
import com.jalberex.video.chat.common.UserConfig
import com.jalberex.video.chat.db.DBManager
import com.jalberex.video.chat.util.AppUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lorsalin.live.business.vo.DownloadEntity
import com.lorsalin.live.business.vo.DownloadType
import com.lorsalin.live.utils.Md5Utils
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import unnamed.AppConfig
import unnamed.DownloadEngine
import unnamed.DownloadQueue
import unnamed.DownloadTask
import unnamed.GiftDao
import unnamed.Resource
import kotlinx.coroutines.Dispatchers
import java.io.File
import java.util.Collections
import java.util.HashSet
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.ScheduledFuture

@SuppressLint("StaticFieldLeak")
object GiftManager {
    private const val TAG = "GiftManager"
    private var scheduledFuture: ScheduledFuture<*>? = null
    /**
     * The payload posted on this key is ignored; a post only signals that needUpdateSet may have
     * new entries.
     */
    private const val NEED_UPDATE_KEY = "need_update_key"

    /**
     * Set by init; being lateinit, reading it before init throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var appContext: Context

    private val executor: ScheduledExecutorService = Executors.newScheduledThreadPool(2)

    /**
     * Kept in a field so that release removes the same observer instance that init registered.
     */
    private val giftObserver = Observer<String?> { key: String? ->
        onNeedUpdate(key)
    }

    /**
     * Shared between callers and IO coroutines; single calls are locked by the wrapper, but
     * iterating or copy-then-clear must hold the set's own lock. Whether a gift counts as a
     * duplicate depends on LiveGiftEntity's equals.
     */
    private val needUpdateSet: MutableSet<LiveGiftEntity> =
        Collections.synchronizedSet(HashSet())
    /**
     * Looked up on every access; when it is null, reads return null and writes do nothing.
     */
    private val giftDao: GiftDao? get() = DBManager.getDao(GiftDao::class.java)

    fun addNeedUpdate(gifts: List<LiveGiftEntity>) {
        needUpdateSet.addAll(gifts)
        LiveEventBus.get(NEED_UPDATE_KEY, String::class.java).post("")
    }

    fun getLocalGifts(): List<LiveGiftEntity>? {
        return giftDao?.allGifts
    }

    fun getGiftById(giftId: String): LiveGiftEntity? {
        return giftDao?.getGiftById(giftId)
    }

     /**
      * Returns null for an unknown gift or an empty localPath; it does not check that the file
      * still exists.
      */
     fun getGiftFile(giftId: String): File? {
        val gift = giftDao?.getGiftById(giftId)
        PPLog.d(TAG, "getGiftFile获取" + giftId + "的大动画资源 本地路径为" + gift?.localPath)
        return if (!TextUtils.isEmpty(gift?.localPath)) {
            File(gift?.localPath)
        } else {
            null
        }
    }

    fun init(applicationContext: Context, liveVM: LiveViewModel) {
        PPLog.d(TAG, "开始初始化礼物数据")
        appContext = applicationContext
        // 保证一直监听
        LiveEventBus.get("timestamp", Long::class.java).observeForever(Observer { timestamp: Long? ->
            observeTimestamp(
                liveVM, timestamp
            )
        })
        // 用缓存的时间戳请求礼物列表
        val timestamp: Long? = UserConfig.getTimestamp()
        // After any ERROR response the cached value is reset to 0, so the next start sends 0.
        liveVM.getGoodGiftList(timestamp!!)
            .observeForever { res: Resource<GoodGiftRes>? ->
                onInitGiftsResponse(res)
            }
        // 有未下载完的礼物资源，继续下载
        GlobalScope.launch(Dispatchers.IO){
            val gifts = getLocalGifts()
            gifts ?: return@launch
            for (gift in gifts){
                // Only an empty-string localPath passes, not null; audio is not checked here, but
                // onNeedUpdate checks both files once the gift is queued.
                if(!gift.giftAnimUrl.isNullOrEmpty() && gift.localPath == ""){
                    if (needsDownload(gift.giftAnimUrl, gift.m1, true)){
                        PPLog.d("pplog下载未完成的资源","下载资源${gift.name}")
                        addNeedUpdate(listOf(gift))
                    }
                }
            }
        }
        LiveEventBus.get(NEED_UPDATE_KEY, String::class.java).observeForever(giftObserver)
    }

    /**
     * Statuses other than SUCCESS and ERROR are ignored, and a successful but empty list neither
     * syncs nor moves the timestamp.
     */
    private fun onInitGiftsResponse(res: Resource<GoodGiftRes>?) {
        when (res?.status) {
            ApiState.SUCCESS -> {
                if (!res.data?.giftList.isNullOrEmpty()) {
                    GlobalScope.launch(Dispatchers.IO){
                        syncGifts(res.data?.giftList!!)
                    }
                    // The timestamp is stored right after the coroutine is launched, so it can be
                    // saved before syncGifts has finished.
                    res.data?.timestamp?.let { UserConfig.setTimestamp(it.toLong()) }
                }
            }

            ApiState.ERROR -> {
                UserConfig.setTimestamp(0)
                PPLog.d("GiftManager", "获取全部礼物接口响应失败")
            }

            else -> {}
        }
    }


    /**
     * The request always uses 0; the observer removes itself on the first SUCCESS or ERROR, so
     * each event leaves no observer behind.
     */
    private fun observeTimestamp(liveVM: LiveViewModel, timestamp: Long?) {
        val liveData = liveVM.getGoodGiftList(0)
        liveData.observeForever(object : Observer<Resource<GoodGiftRes>?> {
            override fun onChanged(res: Resource<GoodGiftRes>?) {
                onGoodGiftsLoaded(res)
                if (res?.status == ApiState.SUCCESS || res?.status == ApiState.ERROR) {
                    liveData.removeObserver(this)
                }
            }
        })
    }

    private fun onGoodGiftsLoaded(res: Resource<GoodGiftRes>?) {
        when (res?.status) {
            ApiState.SUCCESS -> {
                PPLog.d("GiftManager", "全部礼物接口响应成功 礼物数：" + res.data?.giftList?.size)
                if (!res.data?.giftList.isNullOrEmpty()) {
                    GlobalScope.launch(Dispatchers.IO){
                        syncGifts(res.data?.giftList!!)
                    }
                    res.data?.timestamp?.let { UserConfig.setTimestamp(it.toLong()) }
                }
            }

            ApiState.ERROR -> {
                UserConfig.setTimestamp(0)
                PPLog.d("GiftManager", "获取全部礼物接口响应失败")
            }

            else -> {}
        }
    }

    private fun onNeedUpdate(key: String?) {
        // Skips launching a coroutine when nothing is pending; because copy and clear are atomic,
        // two drains running at once each take a disjoint snapshot.
        if (needUpdateSet.isNullOrEmpty()) {
            return
        }
        GlobalScope.launch(Dispatchers.IO) {
            val needDownloadResource = ArrayList<DownloadEntity>()
            val gifts: List<LiveGiftEntity>
            // The set is copied and cleared under its own lock, because toList iterates it.
            synchronized(needUpdateSet) {
                gifts = needUpdateSet.toList()
                needUpdateSet.clear()
            }
            PPLog.i("$TAG,保存礼物到数据库")
            // Rows are written before any download starts, so the later path updates keyed by URL
            // run against stored gifts.
            saveToDatabase(gifts)
            for (gift in gifts) {
                // needsDownload runs again here, so a file that appeared since syncGifts is
                // recorded rather than fetched again.
                if (needsDownload(gift.giftAnimUrl, gift.m1, true)) {
                    val animExtension = AppUtils.getExtension(appContext, Uri.parse(gift.giftAnimUrl))
                    // The save path must follow the same formula as needsDownload (dir + file name
                    // from URL + "." + extension, e.g. name "abc" with extension "svga" gives
                    // giftDir + "abc.svga") so the next MD5 check finds the file.
                    val animDownload = DownloadEntity(
                        gift.giftAnimUrl!!, AppConfig.instance.getGiftDir()
                                + AppUtils.getFileNameFromUrl(gift.giftAnimUrl!!) + "." + animExtension,
                        gift, DownloadType.ANIM
                    )
                    needDownloadResource.add(animDownload)
                }
                if (needsDownload(gift.audioUrl, gift.m2, false)) {
                    val audioExtension = AppUtils.getExtension(appContext, Uri.parse(gift.audioUrl))
                    val audioDownload = DownloadEntity(
                        gift.audioUrl!!, AppConfig.instance.getAudioDir()
                                + AppUtils.getFileNameFromUrl(gift.audioUrl!!) + "." + audioExtension,
                        gift, DownloadType.AUDIO
                    )
                    needDownloadResource.add(audioDownload)
                }
                PPLog.i("$TAG needDownloadResource.size=" + needDownloadResource.size + " " + gift)
            }
            // All gifts from this drain share one queue and one DownloadCallback.
            downloadResources(needDownloadResource)
        }
    }

    /**
     * First makes sure the gift directory exists as a directory, deleting a plain file that sits
     * at that path.
     */
    private fun syncGifts(remoteGiftList: MutableList<LiveGiftEntity>) {
        val giftDir = File(AppConfig.instance.getGiftDir())
        if (!giftDir.exists()) {
            giftDir.mkdirs()
        } else if (!giftDir.isDirectory) {
            giftDir.delete()
            giftDir.mkdirs()
        }

        val localGifts = getLocalGifts()
        // With an empty local table every remote gift is queued without file checks; onNeedUpdate
        // still checks each file before downloading.
        if (localGifts == null || localGifts.isEmpty()) {
            PPLog.d(TAG, "本地礼物数据为空，网络数据覆盖本地")
            needUpdateSet.addAll(remoteGiftList)
            LiveEventBus.get(NEED_UPDATE_KEY, String::class.java).post("")
            return
        }

        // Gifts whose animation or audio file is missing or has a different MD5 are queued even if
        // their data matches the local row.
        for (netGift in remoteGiftList) {
            if (needsDownload(netGift.giftAnimUrl, netGift.m1, true)
                || needsDownload(netGift.audioUrl, netGift.m2, false)
            ) {
                needUpdateSet.add(netGift)
            }
        }

        // removeAll compares with LiveGiftEntity's equals: remote A, B, C against local rows equal
        // to A and B leaves only C, which is queued so its row is written.
        remoteGiftList.removeAll(localGifts)
        needUpdateSet.addAll(remoteGiftList)

        if ( !needUpdateSet.isEmpty() ) {
            // Deletes the files at the paths held by every pending entity, so those resources are
            // fetched again when the set is drained.
            synchronized(needUpdateSet) {
                val iterator: MutableIterator<LiveGiftEntity?> = needUpdateSet.iterator()
                while (iterator.hasNext()) {
                    val gift = iterator.next()
                    if (!TextUtils.isEmpty(gift?.localPath)) {
                        val file = File(gift?.localPath)
                        if (file.exists()) {
                            file.delete()
                        }
                    }
                    if (!TextUtils.isEmpty(gift?.audioPath)) {
                        val file = File(gift?.audioPath)
                        if (file.exists()) {
                            file.delete()
                        }
                    }
                }
            }
            PPLog.d(TAG, "本地与网络资源有差异，需要下载的礼物数" + needUpdateSet.size)
            LiveEventBus.get(NEED_UPDATE_KEY, String::class.java).post("")
        }
    }

    /**
     * Returns false for an empty URL; with no md5 it returns true only when the file is missing,
     * and with an md5 it returns false only when the file exists and matches. As a side effect, an
     * existing file's path is written to the database.
     */
    fun needsDownload(url: String?, md5: String?, isAnim: Boolean): Boolean {
        if (url.isNullOrEmpty()) {
            return false
        }
        // Uses the application context from BMApplication rather than appContext, so it can run
        // before init.
        val extension = AppUtils.getExtension(BMApplication.getAppContext()!!, Uri.parse(url))
        val savePath = ((if (isAnim) AppConfig.instance.getGiftDir() else AppConfig.instance.getAudioDir())
                + AppUtils.getFileNameFromUrl(url) + "." + extension)
        val file = File(savePath)
        // 文件已存在时先把本地路径写入数据库
        if (file.exists()) {
            if (isAnim) {
                saveAnimResource(url, savePath)
            } else {
                saveAudioResource(url, savePath)
            }
        }
        var needDownload = true
        if (md5.isNullOrEmpty()) {
            needDownload = !file.exists()
        } else {
            if (file.exists()) {
                val matches = Md5Utils.matches(file, md5)
                if (matches) {
                    needDownload = false
                }
            }
        }
        return needDownload
    }

    private fun saveToDatabase(gifts: List<LiveGiftEntity>?) {
        if (gifts.isNullOrEmpty()) {
            return
        }
        giftDao?.insertGifts(gifts)
    }

    fun saveGift(gift: LiveGiftEntity?) {
        if (null == gift) {
            return
        }
        giftDao?.insertGift(gift)
    }

    fun saveAudioResource(netUrl: String, localPath: String) {
        giftDao?.updateAudioPath(netUrl, localPath)
    }

    fun saveAnimResource(netUrl: String, localPath: String) {
        giftDao?.updateAnimPath(netUrl, localPath)
    }

    /**
     * An empty or null list starts no queue.
     */
    private fun downloadResources(needDownloadResource: List<DownloadEntity>?) {
        if (needDownloadResource.isNullOrEmpty()) {
            return
        }
        val downloadQueue = DownloadQueue(DownloadCallback(needDownloadResource))
        val tasks = ArrayList<DownloadTask>()
        for (i in needDownloadResource.indices) {
            PPLog.d(TAG, "需要下载的礼物资源 ${needDownloadResource[i].entity?.name} ${needDownloadResource[i].entity?.giftId}")
            val task =
                DownloadEngine.getImpl().create(needDownloadResource[i].url).setPath(needDownloadResource[i].savePath)
                    .setTag(i + 1)
            tasks.add(task)
        }
        downloadQueue.reset()
        // Parallelism 1 makes the tasks download one after another.
        downloadQueue.setParallelism(1)
        downloadQueue.enqueue(tasks)
        downloadQueue.start()
    }

    /**
     * Cancels scheduledFuture if one is set and detaches giftObserver; the other forever observers
     * registered by init stay attached.
     */
    fun release() {
        if (null != scheduledFuture) {
            scheduledFuture!!.cancel(true)
        }

        LiveEventBus.get(NEED_UPDATE_KEY, String::class.java).removeObserver(giftObserver)
    }
}
