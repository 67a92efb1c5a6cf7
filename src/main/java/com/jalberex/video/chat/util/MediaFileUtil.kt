/*
 * Sorts a path into image or video by the MIME type of its extension, and checks that a path names
 * an existing regular file.
 */
package com.jalberex.video.chat.util

import android.webkit.MimeTypeMap
import java.io.File
import java.util.Locale

/** File kinds by extension. */
object MediaFileUtil {
    private fun mimeType(path: String?): String? {
        // The extension is lower-cased, so "a/photo.JPG" is looked up as "jpg".
        val ext = (path ?: "").substringAfterLast('.', "").lowercase(Locale.US)
        // When the platform map knows no type, a short fallback list answers instead.
        return MimeTypeMap.getSingleton().getMimeTypeFromExtension(ext)
            ?: when (ext) {
                "jpg", "jpeg", "png", "gif", "webp", "bmp", "heic" -> "image/$ext"
                "mp4", "3gp", "mkv", "webm", "mov", "avi" -> "video/$ext"
                else -> null
            }
    }

    fun isImage(path: String?): Boolean = mimeType(path)?.startsWith("image") == true
    fun isVideoFile(path: String?): Boolean = mimeType(path)?.startsWith("video") == true
    fun isExistingFile(path: String?): Boolean = !path.isNullOrEmpty() && File(path).isFile
}
