/*
 * Loads a URL into a SimpleDraweeView through Fresco, decoding it at the view's size times a scale
 * factor. load clears the view on a null or empty URL and, if the view is unmeasured, defers
 * loadInto with post.
 */
package unnamed

import android.net.Uri
import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.drawee.view.SimpleDraweeView
import com.facebook.imagepipeline.common.ResizeOptions
import com.facebook.imagepipeline.request.ImageRequestBuilder

open class FrescoImageLoader : ImageLoader {
    companion object {
        @JvmField
        var SIZE_MODE_SMALL: Int = 1
        @JvmField
        var SIZE_MODE_LARGE: Int = 2
    }

    override fun load(url: String?, size: Float, imageView: SimpleDraweeView) {
        if (url == null || url.isEmpty()) {
            imageView.setImageURI("")
            return
        }
        if (imageView.width <= 0 && imageView.height <= 0) {
            imageView.post { loadInto(url, size, imageView) }
        } else {
            loadInto(url, size, imageView)
        }
    }

    open fun loadInto(url: String?, size: Float, imageView: SimpleDraweeView) {
        try {
            // Example: a 200x100 view with size 0.5 asks for a 100x50 resize; if either side is 0,
            // no resize is set.
            val width = (imageView.width * size).toInt()
            val height = (imageView.height * size).toInt()
            val request = ImageRequestBuilder.newBuilderWithSource(Uri.parse(url))
                .setResizeOptions(if (width > 0 && height > 0) ResizeOptions(width, height) else null)
                .setProgressiveRenderingEnabled(true)
                .build()
            val controller = Fresco.newDraweeControllerBuilder()
                .setImageRequest(request)
                .setOldController(imageView.controller)
                .build()
            imageView.controller = controller
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
