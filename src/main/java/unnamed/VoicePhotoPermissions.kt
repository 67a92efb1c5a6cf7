/*
 * Picks an image in VoicePhotoFragment only behind camera and storage permissions.
 * requestCameraPermission picks at once when PermissionUtils reports them held, or else requests
 * them with REQUEST_CODE. The result handler picks only for that code and when the grants pass
 * verification. The object exposes both extensions as plain functions that take the fragment.
 */
package unnamed

import android.Manifest
import com.jalberex.video.chat.business.record.voice.photograph.VoicePhotoFragment

/**
 * Links the request in requestCameraPermission to its result; results carrying any other code are
 * ignored.
 */
private const val REQUEST_CODE = 36
private val PERMISSIONS = arrayOf(
    Manifest.permission.CAMERA,
    Manifest.permission.READ_EXTERNAL_STORAGE,
    Manifest.permission.WRITE_EXTERNAL_STORAGE
)

fun VoicePhotoFragment.onRequestPermissionsResult(requestCode: Int, grantResults: IntArray) {
    if (requestCode == REQUEST_CODE && PermissionUtils.verifyPermissions(*grantResults)) {
        pickImage()
    }
}

fun VoicePhotoFragment.requestCameraPermission() {
    if (PermissionUtils.hasSelfPermissions(requireActivity(), *PERMISSIONS)) {
        pickImage()
    } else {
        requestPermissions(PERMISSIONS, REQUEST_CODE)
    }
}

/** The calls above by the helper's name, fragment first. */
object VoicePhotoPermissions {
    fun requestCameraPermission(fragment: VoicePhotoFragment) = fragment.requestCameraPermission()

    fun onRequestPermissionsResult(fragment: VoicePhotoFragment, requestCode: Int, grantResults: IntArray) =
        fragment.onRequestPermissionsResult(requestCode, grantResults)
}
