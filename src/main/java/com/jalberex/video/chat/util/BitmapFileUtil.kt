package com.jalberex.video.chat.util

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import com.facebook.common.executors.CallerThreadExecutor
import com.facebook.common.references.CloseableReference
import com.facebook.datasource.DataSource
import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.imagepipeline.datasource.BaseBitmapDataSubscriber
import com.facebook.imagepipeline.image.CloseableImage
import com.facebook.imagepipeline.request.ImageRequest
import java.io.File
import java.io.FileOutputStream
import java.nio.ByteBuffer

/** Bitmaps to and from files and pixel buffers. */
object BitmapFileUtil {

    interface BitmapCallback {
        fun onSuccess(bitmap: Bitmap)
        fun onFailure()
    }

    /** Downloads (or reads from cache) the picture at url through Fresco; the callback gets a copy of it. */
    fun loadBitmap(context: Context, url: String, callback: BitmapCallback) {
        val source = Fresco.getImagePipeline().fetchDecodedImage(ImageRequest.fromUri(url), context)
        source.subscribe(object : BaseBitmapDataSubscriber() {
            override fun onNewResultImpl(bitmap: Bitmap?) {
                if (bitmap == null) callback.onFailure() else callback.onSuccess(bitmap.copy(bitmap.config ?: Bitmap.Config.ARGB_8888, false))
            }

            override fun onFailureImpl(dataSource: DataSource<CloseableReference<CloseableImage>>) {
                callback.onFailure()
            }
        }, CallerThreadExecutor.getInstance())
    }

    /** Width and height of the picture file without decoding it; null when it can't be read. */
    fun getImageSize(path: String?): IntArray? {
        if (path.isNullOrEmpty()) return null
        val options = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        BitmapFactory.decodeFile(path, options)
        return if (options.outWidth > 0 && options.outHeight > 0) intArrayOf(options.outWidth, options.outHeight) else null
    }

    fun getImageWidthHeight(path: String?): IntArray? = getImageSize(path)

    fun decodeFile(path: String?): Bitmap? = if (path.isNullOrEmpty()) null else BitmapFactory.decodeFile(path)

    /** Scales the bitmap down until its JPEG size is at most maxSizeKb kilobytes (a smaller one is kept). */
    fun scale(bitmap: Bitmap?, maxSizeKb: Double): Bitmap? {
        if (bitmap == null) return null
        val kb = bitmap.byteCount / 1024.0 / 10.0 // JPEG is about a tenth of the raw pixels
        if (kb <= maxSizeKb) return bitmap
        val ratio = Math.sqrt(kb / maxSizeKb)
        val w = Math.max(1, (bitmap.width / ratio).toInt())
        val h = Math.max(1, (bitmap.height / ratio).toInt())
        return Bitmap.createScaledBitmap(bitmap, w, h, true)
    }

    /** Saves as JPEG at path (a new file in the cache when path is empty) and returns the file path. */
    fun saveBitmap(context: Context, bitmap: Bitmap?, path: String?): String {
        val target = if (path.isNullOrEmpty()) File(context.cacheDir, "img_${System.currentTimeMillis()}.jpg").absolutePath else path
        saveBitmap(bitmap, target)
        return target
    }

    fun saveBitmap(bitmap: Bitmap?, path: String) {
        if (bitmap == null) return
        val file = File(path)
        file.parentFile?.mkdirs()
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.JPEG, 90, it) }
    }

    /** A bitmap from RGBA pixels (as read back from GL). */
    fun createBitmap(buffer: ByteBuffer?, width: Int, height: Int): Bitmap {
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        buffer?.let {
            it.rewind()
            bitmap.copyPixelsFromBuffer(it)
        }
        return bitmap
    }

    fun bufferToBitmap(buffer: ByteBuffer?, width: Int, height: Int): Bitmap = createBitmap(buffer, width, height)
}
