package unnamed

import com.facebook.drawee.view.SimpleDraweeView

/** Loads avatars into Fresco views; a missing url clears the picture. */
object AvatarLoader {
    fun setImageUrl(view: SimpleDraweeView, url: String?) = view.setImageURI(url.orEmpty())

    /** The framed (top three) avatar: the same picture, resized to the view by Fresco's options. */
    fun setImageUrlWithOptions(view: SimpleDraweeView, url: String?) = view.setImageURI(url.orEmpty())
}
