/*
 * Extension functions ask a LoverRecordFragment for audio recording and external storage
 * permissions and route the outcome to its granted or denied callback. The result handler acts
 * only on request code 16. The LoverRecordPermissions object exposes both calls with the fragment
 * passed explicitly.
 */
package unnamed

import com.jalberex.video.chat.business.loverrecord.LoverRecordFragment

private const val REQUEST_CODE = 16
private val PERMISSIONS = arrayOf(
    "android.permission.RECORD_AUDIO",
    "android.permission.WRITE_EXTERNAL_STORAGE"
)

fun LoverRecordFragment.requestRecordPermissions() {
    // When the permissions are already held, the granted callback runs at once and no request is
    // made.
    if (PermissionUtils.hasSelfPermissions(requireActivity(), *PERMISSIONS)) {
        onRecordPermissionGranted()
    } else {
        requestPermissions(PERMISSIONS, REQUEST_CODE)
    }
}

fun LoverRecordFragment.onRequestPermissionsResult(
    requestCode: Int,
    grantResults: IntArray
) {
    if (requestCode == REQUEST_CODE) {
        if (PermissionUtils.verifyPermissions(*grantResults)) {
            onRecordPermissionGranted()
        } else {
            onRecordPermissionDenied()
        }
    }
}

/** The calls above by the helper's name, fragment first. */
object LoverRecordPermissions {
    fun requestRecordPermissions(fragment: LoverRecordFragment) = fragment.requestRecordPermissions()

    fun onRequestPermissionsResult(fragment: LoverRecordFragment, requestCode: Int, grantResults: IntArray) =
        fragment.onRequestPermissionsResult(requestCode, grantResults)
}
