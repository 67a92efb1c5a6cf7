package unnamed

import android.view.View
import com.facebook.drawee.view.SimpleDraweeView

/** Loads an image URL into a Fresco view; [FrescoImageLoader] is the implementation. */
interface ImageLoader {
    fun load(url: String?, size: Float, imageView: SimpleDraweeView)

    companion object {
        /** Shows the avatar at [url] in [view] when it is a SimpleDraweeView. */
        fun loadAvatar(view: View?, url: String?) {
            (view as? SimpleDraweeView)?.setImageURI(url)
        }

        fun load(view: View?, url: String?) = loadAvatar(view, url)
    }
}
