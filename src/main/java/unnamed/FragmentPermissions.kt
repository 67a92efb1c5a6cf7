/*
 * Permission gates for two AutoMessageModelFragment actions: voice recording needs RECORD_AUDIO,
 * and album picking needs camera and storage access. Each request function runs its action at once
 * when every permission is already held; otherwise it asks the fragment to request them under its
 * own code. handlePermissionResult has to be called with the fragment's permission-result
 * arguments so that the action starts after the user grants access.
 */
package unnamed

import android.Manifest
import com.jalberex.video.chat.business.mine.princess.automessage.AutoMessageModelFragment

private val RECORD_AUDIO_PERMISSIONS = arrayOf(Manifest.permission.RECORD_AUDIO)
private const val VOICE_REQUEST_CODE = 0x01
fun AutoMessageModelFragment.requestVoicePermission() {
    if (PermissionUtils.hasPermissions(requireActivity(), *RECORD_AUDIO_PERMISSIONS)) {
        startVoiceRecord()
    } else {
        requestPermissions(RECORD_AUDIO_PERMISSIONS, VOICE_REQUEST_CODE)
    }
}


fun AutoMessageModelFragment.handlePermissionResult(requestCode: Int, grantResults: IntArray) {
    // Codes other than the two defined here are ignored, and a denial starts nothing and reports
    // nothing.
    when (requestCode) {
        VOICE_REQUEST_CODE -> {
            if (PermissionUtils.isAllGranted(*grantResults)) {
                startVoiceRecord()
            }
        }
        CAMERA_REQUEST_CODE -> {
            if (PermissionUtils.isAllGranted(*grantResults)) {
                pickImageFromAlbum()
            }
        }
    }
}

private val CAMERA_PERMISSIONS = arrayOf(
    Manifest.permission.CAMERA,
    Manifest.permission.READ_EXTERNAL_STORAGE,
    Manifest.permission.WRITE_EXTERNAL_STORAGE
)
private const val CAMERA_REQUEST_CODE = 0x02
fun AutoMessageModelFragment.requestCameraPermissions() {
    if (PermissionUtils.hasPermissions(requireActivity(), *CAMERA_PERMISSIONS)) {
        pickImageFromAlbum()
    } else {
        requestPermissions(CAMERA_PERMISSIONS, CAMERA_REQUEST_CODE)
    }
}
