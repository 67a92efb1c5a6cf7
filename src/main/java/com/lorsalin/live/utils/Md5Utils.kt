package com.lorsalin.live.utils

import java.io.File
import java.security.MessageDigest

/** md5 checks of downloaded gift resources. */
object Md5Utils {

    /** The file's md5 as 32 lower-case hex digits. */
    fun md5(file: File): String {
        val digest = MessageDigest.getInstance("MD5")
        file.inputStream().use { input ->
            val buffer = ByteArray(8192)
            while (true) {
                val n = input.read(buffer)
                if (n < 0) break
                digest.update(buffer, 0, n)
            }
        }
        return digest.digest().joinToString("") { "%02x".format(it) }
    }

    /** True when the file's md5 equals the expected one (case ignored). */
    fun matches(file: File, md5: String): Boolean = try {
        md5(file).equals(md5, ignoreCase = true)
    } catch (e: Exception) {
        false
    }
}
