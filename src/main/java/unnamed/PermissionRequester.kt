package unnamed

import android.Manifest
import com.jalberex.video.chat.business.message.UserReportFragment

/** The runtime-permission check in front of the report page's screenshot picker. */
object PermissionRequester {
    private const val REQUEST_CODE = 21
    private val PERMISSIONS = arrayOf(
        Manifest.permission.CAMERA,
        Manifest.permission.READ_EXTERNAL_STORAGE,
        Manifest.permission.WRITE_EXTERNAL_STORAGE
    )

    /** Opens the picker when camera and storage are granted; otherwise asks for them first. */
    fun openMediaSelectorWithCheck(fragment: UserReportFragment) {
        if (PermissionUtils.hasSelfPermissions(fragment.requireContext(), *PERMISSIONS)) {
            fragment.openMediaSelector()
        } else {
            fragment.requestPermissions(PERMISSIONS, REQUEST_CODE)
        }
    }

    fun onRequestPermissionsResult(fragment: UserReportFragment, requestCode: Int, grantResults: IntArray) {
        if (requestCode == REQUEST_CODE && PermissionUtils.allGranted(*grantResults)) fragment.openMediaSelector()
    }
}
