package com.jalberex.video.chat.util

import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.FileWriter
import java.io.PrintWriter
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream

/**
 * File helpers for logs, caches and uploads.
 */
object FileUtils {

    /** Creates the file and its folders if missing; true when it exists afterwards. */
    fun createFile(path: String?): Boolean {
        if (path.isNullOrEmpty()) return false
        val file = File(path)
        if (file.exists()) return true
        file.parentFile?.mkdirs()
        return file.createNewFile()
    }

    /** Appends the time and the stack trace of [e] to the file at [path]. */
    fun writeException(path: String?, e: Throwable?) {
        if (path.isNullOrEmpty() || e == null) return
        PrintWriter(FileWriter(path, true)).use { out ->
            out.println(SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(Date()))
            e.printStackTrace(out)
            out.println()
        }
    }

    fun isFileExists(path: String?): Boolean = !path.isNullOrEmpty() && File(path).exists()

    /** Deletes a file or a folder with its content. */
    fun delete(path: String?): Boolean = !path.isNullOrEmpty() && File(path).deleteRecursively()

    fun deleteFile(path: String?): Boolean = delete(path)

    fun deleteFile(file: File?): Boolean = file?.deleteRecursively() ?: false

    /** Copies [src] to [dest] (folders created); false when [src] does not exist. */
    fun copy(src: File, dest: File): Boolean {
        if (!src.exists()) return false
        dest.parentFile?.mkdirs()
        FileInputStream(src).use { input -> FileOutputStream(dest).use { input.copyTo(it) } }
        return true
    }

    fun copyFile(src: File, dest: File): Boolean = copy(src, dest)

    /** Zips the folder (or file) at [srcPath] into [zipPath]; entries are relative to it. */
    fun zip(srcPath: String?, zipPath: String?): Boolean {
        if (srcPath == null || zipPath == null) return false
        val src = File(srcPath)
        if (!src.exists()) return false
        File(zipPath).parentFile?.mkdirs()
        ZipOutputStream(FileOutputStream(zipPath)).use { zos ->
            val root = if (src.isDirectory) src else src.parentFile
            src.walkTopDown().filter { it.isFile }.forEach { f ->
                zos.putNextEntry(ZipEntry(f.relativeTo(root!!).path))
                FileInputStream(f).use { it.copyTo(zos) }
                zos.closeEntry()
            }
        }
        return true
    }
}
