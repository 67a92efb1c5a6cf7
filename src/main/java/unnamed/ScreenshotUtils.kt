package unnamed

import android.view.TextureView
import com.jalberex.video.chat.util.BitmapUtils
import com.jalberex.video.chat.util.ResourceUtils

/** Saves what a video view shows as a picture file. */
object ScreenshotUtils {
    /** The current frame of [textureView] as a JPEG in the image cache; "" when there is no frame. */
    fun capture(textureView: TextureView): String {
        if (!textureView.isAvailable || textureView.width == 0 || textureView.height == 0) return ""
        val bitmap = textureView.getBitmap() ?: return ""
        val path = ResourceUtils.imageCacheDir() + "screenshot_" + System.currentTimeMillis() + ".jpg"
        BitmapUtils.saveBitmap(bitmap, path)
        return path
    }
}
