package com.jalberex.video.chat.business.crop

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.view.View
import android.widget.ImageView
import com.jalberex.video.chat.base.BaseActivity
import java.io.File
import java.io.FileOutputStream

/**
 * Crops the picture named by the host's extras ("IMAGE_LOCAL_URI_TAG", a file/content Uri; the
 * ratio "com.jalberex.videochat.AspectRatioX/Y" when "…AspectRatioSet" is true). The picture is
 * shown centre-cropped in the crop view; a tap keeps the largest centred part of that ratio, saves
 * it as a jpg in the cache and answers the host's caller with its file Uri under "path".
 */
class CropController(private val activity: BaseActivity) {

    /** CropFragment builds the controller inside `CropController.run { }`. */
    companion object

    private var bitmap: Bitmap? = null

    fun attach(view: View) {
        val extras = activity.intent.extras ?: return
        val uri = extras.getString("IMAGE_LOCAL_URI_TAG")?.let { Uri.parse(it) } ?: return
        bitmap = try {
            activity.contentResolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it) }
        } catch (e: Exception) {
            null
        }
        if (bitmap == null) {
            activity.setResult(Activity.RESULT_CANCELED)
            activity.finish()
            return
        }
        (view as? ImageView)?.apply {
            scaleType = ImageView.ScaleType.CENTER_CROP
            setImageBitmap(bitmap)
        }
        val ratio = if (extras.getBoolean("com.jalberex.videochat.AspectRatioSet")) {
            extras.getFloat("com.jalberex.videochat.AspectRatioX", 1f) / extras.getFloat("com.jalberex.videochat.AspectRatioY", 1f)
        } else 0f
        view.setOnClickListener { crop(ratio) }
    }

    private fun crop(ratio: Float) {
        val source = bitmap ?: return
        var width = source.width
        var height = source.height
        if (ratio > 0f) {
            if (width / ratio <= height) height = (width / ratio).toInt() else width = (height * ratio).toInt()
        }
        val cropped = Bitmap.createBitmap(source, (source.width - width) / 2, (source.height - height) / 2, width, height)
        val file = File(activity.cacheDir, "crop_${System.currentTimeMillis()}.jpg")
        FileOutputStream(file).use { cropped.compress(Bitmap.CompressFormat.JPEG, 90, it) }
        activity.setResult(Activity.RESULT_OK, Intent().putExtra("path", Uri.fromFile(file)))
        activity.finish()
    }

    fun release() {
        bitmap = null
    }
}
