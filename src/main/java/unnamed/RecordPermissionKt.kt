/*
 * Gates RecordFragment's media selector behind camera and storage permission. The selector opens
 * at once when all three permissions are held; otherwise it opens only after
 * onRequestPermissionsResult sees a full grant for this request code.
 */
package unnamed

import android.Manifest
import com.jalberex.video.chat.business.record.RecordFragment

private const val RECORD_REQUEST_CODE = 24
private val RECORD_PERMISSIONS = arrayOf(
    Manifest.permission.CAMERA,
    Manifest.permission.READ_EXTERNAL_STORAGE,
    Manifest.permission.WRITE_EXTERNAL_STORAGE
)

fun RecordFragment.requestRecordPermissions() {
    val activity = requireActivity()
    val permissions = RECORD_PERMISSIONS

    // 先检查权限是否已经全部授予
    if (PermissionUtils.hasSelfPermissions(activity, *permissions)) {
        // 权限已授予，直接打开媒体选择器
        openMediaSelector()
    } else {
        // 权限未授予，请求权限
        requestPermissions(permissions, RECORD_REQUEST_CODE)
    }
}

internal fun RecordFragment.onRequestPermissionsResult(requestCode: Int, grantResults: IntArray) {
    // Results for other request codes are ignored here, and a denial opens nothing.
    if (requestCode != RECORD_REQUEST_CODE) return

    if (PermissionUtils.verifyPermissions(*grantResults)) {
        openMediaSelector()
    }
}
