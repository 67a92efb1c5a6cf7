/*
 * Gates GetGiftFragment's enableSend behind audio-recording and storage permissions.
 * enableSendWithPermissionCheck runs it at once when both are held; otherwise it asks the fragment
 * to request them under request code 0. The fragment must then forward its result to
 * onRequestPermissionsResult.
 */
package unnamed

import android.Manifest
import com.jalberex.video.chat.business.message.dialog.GetGiftFragment
import permissions.dispatcher.PermissionUtils

/** What PermissionsDispatcher generates for GetGiftFragment's @NeedsPermission / @OnNeverAskAgain methods. */
object GetGiftFragmentPermissionsDispatcher {
    private const val REQUEST_ENABLESEND = 0

    private val PERMISSION_ENABLESEND = arrayOf(
        Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE
    )

    @JvmStatic
    fun enableSendWithPermissionCheck(target: GetGiftFragment) {
        if (PermissionUtils.hasSelfPermissions(target.requireActivity(), *PERMISSION_ENABLESEND)) {
            target.enableSend()
        } else {
            target.requestPermissions(PERMISSION_ENABLESEND, REQUEST_ENABLESEND)
        }
    }

    @JvmStatic
    fun onRequestPermissionsResult(target: GetGiftFragment, requestCode: Int, grantResults: IntArray) {
        if (requestCode != REQUEST_ENABLESEND) return
        if (PermissionUtils.verifyPermissions(*grantResults)) {
            target.enableSend()
        } else if (!PermissionUtils.shouldShowRequestPermissionRationale(target, *PERMISSION_ENABLESEND)) {
            target.onRecordPermissionDenied()
        }
    }
}
