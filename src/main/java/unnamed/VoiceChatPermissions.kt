/*
 * Asks for camera, audio and storage permissions before voice chat starts. If all are already
 * held, it starts at once. If not, it requests them, and the result callback starts the chat when
 * verifyPermissions accepts the results.
 */
package unnamed

import android.Manifest
import androidx.fragment.app.FragmentActivity
import com.jalberex.video.chat.business.voicechat.VoiceChatFragment

/**
 * This code ties the request to its callback. Results with any other code are ignored.
 */
private const val REQUEST_CODE = 35

private val permissions = arrayOf(
    Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO,
    Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE
)

fun VoiceChatFragment.requestVoicePermissions() {
    val activity: FragmentActivity = requireActivity()
    if (PermissionUtils.hasPermissions(activity, *permissions)) {
        startVoiceChat()
    } else {
        requestPermissions(permissions, REQUEST_CODE)
    }
}

fun VoiceChatFragment.onPermissionsResult(requestCode:Int, grantResults: IntArray) {
    when (requestCode) {
        REQUEST_CODE -> {
            // When verification fails, nothing happens and the chat does not start.
            if (PermissionUtils.verifyPermissions(*grantResults)) {
                startVoiceChat()
            }
        }
        else -> {
        }
    }
}
