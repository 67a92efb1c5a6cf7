/*
 * Runs MineFragment features behind runtime permissions: an avatar picker, voice recording and
 * avatar image picking. Each request function runs its action directly when every permission in
 * its set is held. Otherwise it asks for the set under its own request code.
 * onRequestPermissionsResult routes the answer back by that code and runs the action only when all
 * permissions in the set are granted; a denial does nothing.
 */
package unnamed

import android.Manifest
import com.jalberex.video.chat.business.mine.MineFragment

private const val ALL_REQUEST_CODE = 19
private const val AUDIO_REQUEST_CODE = 20
private const val CAMERA_STORAGE_REQUEST_CODE = 21

/**
 * This set covers camera, both storage permissions and audio; a full grant opens the avatar
 * picker.
 */
private val ALL_PERMISSIONS = arrayOf(
    Manifest.permission.CAMERA,
    Manifest.permission.READ_EXTERNAL_STORAGE,
    Manifest.permission.WRITE_EXTERNAL_STORAGE,
    Manifest.permission.RECORD_AUDIO
)

private val AUDIO_PERMISSIONS = arrayOf(Manifest.permission.RECORD_AUDIO)

private val CAMERA_STORAGE_PERMISSIONS = arrayOf(
    Manifest.permission.CAMERA,
    Manifest.permission.READ_EXTERNAL_STORAGE,
    Manifest.permission.WRITE_EXTERNAL_STORAGE
)

fun MineFragment.requestAllPermissions() {
    if (PermissionUtils.hasSelfPermissions(requireActivity(), *ALL_PERMISSIONS)) {
        openAvatarPicker()
    } else {
        requestPermissions(ALL_PERMISSIONS, ALL_REQUEST_CODE)
    }
}

fun MineFragment.requestAudioPermission() {
    if (PermissionUtils.hasSelfPermissions(requireActivity(), *AUDIO_PERMISSIONS)) {
        startVoiceRecord()
    } else {
        requestPermissions(AUDIO_PERMISSIONS, AUDIO_REQUEST_CODE)
    }
}

fun MineFragment.onRequestPermissionsResult(requestCode: Int, grantResults: IntArray) {
    // The codes 19, 20 and 21 must stay distinct for this routing to work, and any other code runs
    // nothing.
    when (requestCode) {
        ALL_REQUEST_CODE -> {
            if (PermissionUtils.verifyPermissions(*grantResults)) {
                openAvatarPicker()
            }
        }
        AUDIO_REQUEST_CODE -> {
            if (PermissionUtils.verifyPermissions(*grantResults)) {
                startVoiceRecord()
            }
        }
        CAMERA_STORAGE_REQUEST_CODE -> {
            if (PermissionUtils.verifyPermissions(*grantResults)) {
                pickAvatarImage()
            }
        }
    }
}

/**
 * 请求相机和存储权限，授予后调用 [MineFragment.pickAvatarImage]。
 */
fun MineFragment.requestCameraStoragePermissions() {
    if (PermissionUtils.hasSelfPermissions(requireActivity(), *CAMERA_STORAGE_PERMISSIONS)) {
        pickAvatarImage()
    } else {
        requestPermissions(CAMERA_STORAGE_PERMISSIONS, CAMERA_STORAGE_REQUEST_CODE)
    }
}

/** The same, called with the fragment as argument. */
@JvmName("requestCameraStoragePermissionsOf") fun requestCameraStoragePermissions(target: MineFragment) = target.requestCameraStoragePermissions()

/** The same, called with the fragment as argument. */
@JvmName("onRequestPermissionsResultOf") fun onRequestPermissionsResult(target: MineFragment, requestCode: Int, grantResults: IntArray) =
    target.onRequestPermissionsResult(requestCode, grantResults)
