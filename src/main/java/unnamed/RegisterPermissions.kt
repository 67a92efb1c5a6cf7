/*
 * Gates choosePhoto in RegisterSuccessFragment behind camera and storage permissions, requesting
 * them under code 26 when missing and choosing the photo once the matching result passes
 * PermissionUtils.allGranted.
 */
package unnamed

import android.Manifest
import com.jalberex.video.chat.business.login.register.RegisterSuccessFragment

private const val PERMISSIONS_REQUEST_CODE = 26

private val PERMISSIONS = arrayOf(
    Manifest.permission.CAMERA,
    Manifest.permission.READ_EXTERNAL_STORAGE,
    Manifest.permission.WRITE_EXTERNAL_STORAGE
)

/**
 * As an extension this cannot override the fragment's own callback, so the fragment must forward
 * its results here.
 */
fun RegisterSuccessFragment.onRequestPermissionsResult(requestCode: Int, grantResults: IntArray) {
    if (requestCode == PERMISSIONS_REQUEST_CODE && PermissionUtils.allGranted(*grantResults)) {
        choosePhoto()
    }
}

//请求权限
fun RegisterSuccessFragment.requestMediaPermissions() {
    if (PermissionUtils.hasPermissions(requireActivity(), *PERMISSIONS)) {
        choosePhoto()
    } else {
        requestPermissions(
            PERMISSIONS,
            PERMISSIONS_REQUEST_CODE
        )
    }
}
