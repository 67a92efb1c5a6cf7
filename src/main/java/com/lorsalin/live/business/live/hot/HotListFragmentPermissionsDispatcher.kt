/*
 * Runs HotListFragment.requestLivePermissions only behind the camera, storage and microphone
 * permissions. The entry method calls it at once when all four permissions are held; otherwise it
 * asks the fragment to request them. The fragment must forward its permission result here, and the
 * method then runs only if every grant succeeded.
 */
package com.lorsalin.live.business.live.hot

import android.Manifest
import permissions.dispatcher.PermissionUtils

/** What PermissionsDispatcher generates for HotListFragment's @NeedsPermission method. */
object HotListFragmentPermissionsDispatcher {
    private const val REQUEST_REQUESTLIVEPERMISSIONS = 0

    private val PERMISSION_REQUESTLIVEPERMISSIONS = arrayOf(
        Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE,
        Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO
    )

    @JvmStatic
    fun requestLivePermissionsWithPermissionCheck(target: HotListFragment) {
        if (PermissionUtils.hasSelfPermissions(target.requireActivity(), *PERMISSION_REQUESTLIVEPERMISSIONS)) {
            target.requestLivePermissions()
        } else {
            // Request code 0 links this request to the check in onRequestPermissionsResult.
            target.requestPermissions(PERMISSION_REQUESTLIVEPERMISSIONS, REQUEST_REQUESTLIVEPERMISSIONS)
        }
    }

    @JvmStatic
    fun onRequestPermissionsResult(target: HotListFragment, requestCode: Int, grantResults: IntArray) {
        // A denial, or any other request code, does nothing: no rationale or denied callback runs.
        if (requestCode == REQUEST_REQUESTLIVEPERMISSIONS && PermissionUtils.verifyPermissions(*grantResults)) {
            target.requestLivePermissions()
        }
    }
}
