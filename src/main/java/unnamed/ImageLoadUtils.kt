package unnamed

import com.facebook.drawee.view.SimpleDraweeView

/** Loads image urls into drawee views. */
object ImageLoadUtils {
    fun loadImage(view: SimpleDraweeView?, url: String?) {
        view?.setImageURI(url)
    }
}

