/*
 * Computes a file's MD5 as lowercase hex by memory-mapping the file and feeding one shared
 * MessageDigest, and verify() compares that hex to an expected string; an empty string stands for
 * any failure.
 */
package com.jalberex.video.chat.util

import com.dorrivo.log.PPLog

import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.nio.channels.FileChannel
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException

object Md5Utils {

    const val TAG = "Md5Utils"

    /**
     * Stays null if MD5 is unavailable, in which case every hash comes back empty.
     */
    private var messageDigest: MessageDigest? = null

    init {
        try {
            messageDigest = MessageDigest.getInstance("MD5")
        } catch (e: NoSuchAlgorithmException) {
            e.printStackTrace()
        }
    }

    private fun bytesToHex(byteArray: ByteArray?): String {
        if (byteArray == null || byteArray.isEmpty()) {
            return ""
        }
        val strBuilder = StringBuilder()
        // Masking with 0xFF turns e.g. -1 into 255 ("ff"), and a single digit such as "a" from 10
        // is padded to "0a", so each byte yields exactly two characters.
        for (byte in byteArray) {
            // 字节值为负数时,转为16进制的最后两位值时会有问题
            val hex = Integer.toHexString(byte.toInt() and 0xFF)
            // 把为1位数的0加到最前面
            if (hex.length == 1) {
                strBuilder.append("0").append(hex)
            } else {
                strBuilder.append(hex)
            }
        }
        return strBuilder.toString()
    }

    fun verify(file: File, md5: String): Boolean {
        val localMd5 = computeFileMd5(file)
        PPLog.d(TAG, "预期MD5：$md5 文件MD5： $localMd5")
        // Exact, case-sensitive match, so an uppercase expected value never verifies.
        return localMd5 == md5
    }

    fun computeFileMd5(file: File): String {
        var fis: FileInputStream? = null
        var channel: FileChannel? = null
        try {
            fis = FileInputStream(file)
            channel = fis.channel
            val byteBuffer = channel.map(FileChannel.MapMode.READ_ONLY, 0, file.length())
            // The lock keeps concurrent callers from mixing bytes in the shared digest, and
            // digest() also resets it for the next file.
            synchronized(this) {
                messageDigest?.update(byteBuffer)
                return bytesToHex(messageDigest?.digest())
            }
        } catch (e: IOException) {
            e.printStackTrace()
        } finally {
            try {
                fis?.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }

            try {
                channel?.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
        return ""
    }
}
