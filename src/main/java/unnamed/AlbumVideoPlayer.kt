package unnamed

import android.content.Context
import android.view.View
import com.jalberex.video.chat.business.album.vo.AlbumEntity

/**
 * One album video played inside a container view through an [AlbumVideoHolder]; the callback gets
 * the video's length once the player knows it.
 */
class AlbumVideoPlayer {
    interface PlayerCallback {
        fun updateTimer(timeMills: Long)
    }

    private val holder = AlbumVideoHolder()
    private var callback: PlayerCallback? = null

    fun setCallback(callback: PlayerCallback?) {
        this.callback = callback
    }

    fun init(context: Context) {
        holder.inflateRenderView(context)
        holder.listener = object : AlbumVideoHolder.DurationListener {
            override fun onDurationKnown(duration: Long) {
                callback?.updateTimer(duration)
            }
        }
    }

    fun attach(view: View, entity: AlbumEntity) {
        holder.bind(view, entity)
    }

    fun start() {
        holder.prepare()
    }

    fun pause() {
        holder.pause()
    }

    fun release() {
        holder.destroy()
    }
}
