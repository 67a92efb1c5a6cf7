/*
 * Lets MatchMainFragment.onPermissionGranted run only with camera and microphone permission. The
 * check call runs it at once when both permissions are held and otherwise requests them. The
 * result handler runs it only when the request code matches and every permission was granted; on
 * any denial nothing runs.
 */
package unnamed

import android.Manifest
import com.jalberex.video.chat.business.match.home.MatchMainFragment
import permissions.dispatcher.PermissionUtils

// What PermissionsDispatcher generates for MatchMainFragment's onPermissionGranted().

private const val REQUEST_ONPERMISSIONGRANTED = 0

private val PERMISSION_ONPERMISSIONGRANTED = arrayOf(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)

fun MatchMainFragment.onPermissionGrantedWithCheck() {
    if (PermissionUtils.hasSelfPermissions(requireActivity(), *PERMISSION_ONPERMISSIONGRANTED)) {
        onPermissionGranted()
    } else {
        requestPermissions(PERMISSION_ONPERMISSIONGRANTED, REQUEST_ONPERMISSIONGRANTED)
    }
}

fun MatchMainFragment.onRequestPermissionsResult(requestCode: Int, grantResults: IntArray) {
    if (requestCode == REQUEST_ONPERMISSIONGRANTED && PermissionUtils.verifyPermissions(*grantResults)) onPermissionGranted()
}
