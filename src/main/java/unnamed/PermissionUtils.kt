package unnamed

import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat

/**
 * Runtime permission checks for the permission requesters: whether permissions are held and
 * whether a request's answer granted them all (an empty answer, a cancelled request, grants none).
 */
object PermissionUtils {
    fun hasPermission(context: Context?, permission: String): Boolean =
        context != null && ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED

    fun hasPermissions(context: Context?, vararg permissions: String): Boolean = permissions.all { hasPermission(context, it) }

    fun hasSelfPermissions(context: Context?, vararg permissions: String): Boolean = hasPermissions(context, *permissions)

    fun allGranted(vararg grantResults: Int): Boolean =
        grantResults.isNotEmpty() && grantResults.all { it == PackageManager.PERMISSION_GRANTED }

    fun isAllGranted(vararg grantResults: Int): Boolean = allGranted(*grantResults)

    fun verifyPermissions(vararg grantResults: Int): Boolean = allGranted(*grantResults)
}

fun Context.hasPermissions(vararg permissions: String): Boolean = PermissionUtils.hasPermissions(this, *permissions)

fun allGranted(vararg grantResults: Int): Boolean = PermissionUtils.allGranted(*grantResults)
