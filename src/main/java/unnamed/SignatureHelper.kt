package unnamed

import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import java.security.MessageDigest

/**
 * Checks that the running app is the genuine one: it runs under the application id it was built
 * for, and, when the manifest lists the SHA-256 fingerprint of the release certificate
 * (meta-data "app_signature_sha256"), the installed package is signed with that certificate.
 */
object SignatureHelper {
    private const val APPLICATION_ID = "com.videochat.video"
    private const val META_SIGNATURE = "app_signature_sha256"

    fun verify(context: Context): Boolean {
        if (context.packageName != APPLICATION_ID) return false
        val pm = context.packageManager
        val expected = try {
            pm.getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
                .metaData?.getString(META_SIGNATURE)
        } catch (e: Exception) {
            null
        }
        if (expected.isNullOrEmpty()) return true
        return signatures(context).any { it.equals(expected.replace(":", ""), ignoreCase = true) }
    }

    @Suppress("DEPRECATION")
    private fun signatures(context: Context): List<String> = try {
        val certs = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            context.packageManager.getPackageInfo(context.packageName, PackageManager.GET_SIGNING_CERTIFICATES)
                .signingInfo?.apkContentsSigners
        } else {
            context.packageManager.getPackageInfo(context.packageName, PackageManager.GET_SIGNATURES).signatures
        }
        certs.orEmpty().map { sig ->
            MessageDigest.getInstance("SHA-256").digest(sig.toByteArray()).joinToString("") { "%02X".format(it) }
        }
    } catch (e: Exception) {
        emptyList()
    }
}
