/*
 * Adds camera and storage permission handling to the head image upload fragment. Calling request()
 * first either opens the photo chooser or asks for the permissions. The result then arrives in
 * onRequestPermissionsResult.
 */
package unnamed

import android.Manifest
import com.jalberex.video.chat.business.login.register.RegisterUploadHeadImgFragment

private const val REQUEST_CODE = 27
private val PERMISSIONS = arrayOf(
    Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE,
    Manifest.permission.WRITE_EXTERNAL_STORAGE
)

fun RegisterUploadHeadImgFragment.onRequestPermissionsResult(
    requestCode: Int, grantResults: IntArray
) {
    if (requestCode == REQUEST_CODE) {
        // Only the reply to this request code, with every permission granted, opens the chooser. A
        // denial does nothing.
        if (PermissionUtils.isAllGranted(*grantResults)) {
            choosePhoto()
        }
    }
}

fun RegisterUploadHeadImgFragment.request() {
    // If all three permissions are already held, the chooser opens directly without prompting.
    if (PermissionUtils.hasPermissions(requireActivity(), *PERMISSIONS)) {
        choosePhoto()
    } else {
        requestPermissions(PERMISSIONS, REQUEST_CODE)
    }
}
