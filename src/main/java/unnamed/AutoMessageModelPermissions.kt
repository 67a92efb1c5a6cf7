package unnamed

import android.Manifest
import com.jalberex.video.chat.business.mine.princess.automessage.AutoMessageModelFragment

private const val REQUEST_PICK_IMAGE = 40
private const val REQUEST_VOICE_RECORD = 41

private val pickImagePermissions = arrayOf(
    Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE
)
private val voiceRecordPermissions = arrayOf(Manifest.permission.RECORD_AUDIO)

/** Picks an image at once when the permissions are held; otherwise requests them first. */
fun AutoMessageModelFragment.pickImageFromAlbumWithPermissionCheck() {
    if (PermissionUtils.hasPermissions(requireActivity(), *pickImagePermissions)) {
        pickImageFromAlbum()
    } else {
        requestPermissions(pickImagePermissions, REQUEST_PICK_IMAGE)
    }
}

/** Starts recording at once when the microphone permission is held; otherwise requests it first. */
fun AutoMessageModelFragment.startVoiceRecordWithPermissionCheck() {
    if (PermissionUtils.hasPermissions(requireActivity(), *voiceRecordPermissions)) {
        startVoiceRecord()
    } else {
        requestPermissions(voiceRecordPermissions, REQUEST_VOICE_RECORD)
    }
}

/** Runs the pending action when every requested permission was granted; a denial does nothing. */
fun AutoMessageModelFragment.onPermissionsResult(requestCode: Int, grantResults: IntArray) {
    when (requestCode) {
        REQUEST_PICK_IMAGE -> if (PermissionUtils.verifyPermissions(*grantResults)) pickImageFromAlbum()
        REQUEST_VOICE_RECORD -> if (PermissionUtils.verifyPermissions(*grantResults)) startVoiceRecord()
    }
}
