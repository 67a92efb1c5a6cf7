/*
 * Holds one process-wide HttpProxyCacheServer, built on first access with limits of 512 MiB and
 * 100 files. BMApplication.getAppContext() must be non-null then, or the build throws.
 */
package unnamed

import com.jalberex.video.chat.BMApplication
import com.danikula.videocache.HttpProxyCacheServer

object VideoCacheHolder {

    private val cache: HttpProxyCacheServer = run {
        val context = BMApplication.getAppContext()!!
        HttpProxyCacheServer.Builder(context)
            .maxCacheSize(512L * 1024 * 1024) //设置缓存大小，单位字节
            .maxCacheFilesCount(100) //设置缓存最大文件数
            .build()
    }

    fun getCache(): HttpProxyCacheServer = cache
}
