package unnamed

import com.danikula.videocache.HttpProxyCacheServer

/** The shared video proxy cache ([VideoCacheHolder]) under the name the voice screens use. */
object ProxyCacheHolder {
    fun getProxy(): HttpProxyCacheServer = VideoCacheHolder.getCache()
}
