/*
 * Runs ShowListFragment.checkPermissions only when the four media permissions are held. Otherwise
 * it requests them under code 2 and calls checkPermissions from the result, but only when the code
 * matches and every permission was granted.
 */
@file:JvmName("ShowListFragmentPermissionsDispatcher")

package com.jalberex.video.chat.business.date.list

import android.Manifest
import permissions.dispatcher.PermissionUtils

// What PermissionsDispatcher generates for ShowListFragment's checkPermissions().

private const val REQUEST_CHECKPERMISSIONS = 2

private val PERMISSION_CHECKPERMISSIONS = arrayOf(
    Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE,
    Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO
)

fun ShowListFragment.checkPermissionsWithPermissionCheck() {
    if (PermissionUtils.hasSelfPermissions(requireActivity(), *PERMISSION_CHECKPERMISSIONS)) {
        checkPermissions()
    } else {
        requestPermissions(PERMISSION_CHECKPERMISSIONS, REQUEST_CHECKPERMISSIONS)
    }
}

fun ShowListFragment.onRequestPermissionsResult(requestCode: Int, grantResults: IntArray) {
    // Any other request code, or any denied permission, leaves checkPermissions uncalled.
    if (requestCode == REQUEST_CHECKPERMISSIONS && PermissionUtils.verifyPermissions(*grantResults)) {
        checkPermissions()
    }
}
