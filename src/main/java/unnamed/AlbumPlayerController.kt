package unnamed

import android.view.View
import com.jalberex.video.chat.business.album.vo.AlbumEntity

/**
 * The player of one album preview page: the page's player container (render view, play button,
 * cover, loading) driven by an [AlbumVideoHolder]; [setOnPlayListener] runs when the video is
 * ready and starts.
 */
class AlbumPlayerController {
    private val holder = AlbumVideoHolder()
    private var album: AlbumEntity? = null
    private var onPlay: (() -> Unit)? = null

    fun attach(view: View, albumEntity: AlbumEntity?) {
        album = albumEntity
        holder.initWithView(view, albumEntity)
        holder.listener = object : AlbumVideoHolder.DurationListener {
            override fun onDurationKnown(duration: Long) {
                onPlay?.invoke()
            }
        }
    }

    fun setOnPlayListener(listener: () -> Unit) {
        onPlay = listener
    }

    /** Loads and starts the attached video; nothing happens before a video is attached. */
    fun play() {
        if (album?.realUrl.isNullOrEmpty()) return
        holder.prepareAndPlay()
    }

    fun pause() = holder.pause()

    fun release() = holder.destroy()
}
