/*
 * Extensions on ShowListFragment that request camera, storage and audio permissions as one batch
 * and call checkPermissions once all are held.
 */
package unnamed

import android.Manifest
import com.jalberex.video.chat.business.date.list.ShowListFragment

// 权限请求码
private const val REQUEST_CODE = 28

private val PERMISSIONS = arrayOf(
    Manifest.permission.CAMERA,
    Manifest.permission.READ_EXTERNAL_STORAGE,
    Manifest.permission.WRITE_EXTERNAL_STORAGE,
    Manifest.permission.RECORD_AUDIO
)

fun ShowListFragment.ensurePermissions() {
    if (PermissionUtils.hasPermissions(requireActivity(), *PERMISSIONS)) {
        checkPermissions()
    } else {
        requestPermissions(PERMISSIONS, REQUEST_CODE)
    }
}

fun ShowListFragment.handlePermissionResult(requestCode: Int, grantResults: IntArray) {
    // Results for other request codes are ignored. If any permission is denied, checkPermissions
    // is not called and nothing is requested again.
    if (requestCode == REQUEST_CODE && PermissionUtils.allGranted(*grantResults)) {
        checkPermissions()
    }
}
