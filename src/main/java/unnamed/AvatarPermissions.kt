/*
 * Gates avatar selection on camera and storage permissions. requestAvatarPermissions calls
 * chooseAvatar at once when all three are held and otherwise requests them; the dialog's
 * permission result must then be handed to onRequestPermissionsResult, which calls chooseAvatar
 * when the code matches and isAllGranted accepts the grants. AvatarPermissions offers both calls
 * with the dialog passed first.
 */
package unnamed

import android.Manifest
import com.jalberex.video.chat.business.match.UploadAvatarDialog

private val PERMISSIONS = arrayOf(
    Manifest.permission.CAMERA,
    Manifest.permission.READ_EXTERNAL_STORAGE,
    Manifest.permission.WRITE_EXTERNAL_STORAGE,
)

/**
 * Must be the same in the request and in the result check; a result carrying any other code is
 * ignored.
 */
private const val REQUEST_CODE = 0x21

fun UploadAvatarDialog.requestAvatarPermissions() {
    val activity = requireActivity()
    if (PermissionUtils.hasPermissions(activity, *PERMISSIONS)) {
        chooseAvatar()
    } else {
        requestPermissions(PERMISSIONS, REQUEST_CODE)
    }
}

fun UploadAvatarDialog.onRequestPermissionsResult(
    requestCode: Int,
    grantResults: IntArray
) {
    if (requestCode == REQUEST_CODE && PermissionUtils.isAllGranted(*grantResults)) {
        chooseAvatar()
    }
}

/** The calls above by the helper's name, dialog first. */
object AvatarPermissions {
    fun requestAvatarPermissions(dialog: UploadAvatarDialog) = dialog.requestAvatarPermissions()

    fun onRequestPermissionsResult(dialog: UploadAvatarDialog, requestCode: Int, grantResults: IntArray) =
        dialog.onRequestPermissionsResult(requestCode, grantResults)
}
