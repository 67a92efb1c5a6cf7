/*
 * Runs DateFragment's two recording actions only once camera, storage and audio permissions are
 * all held, and asks for them otherwise. The request code set when asking decides which action
 * onRequestPermissionsResult replays after every permission is granted.
 */
@file:JvmName("DateFragmentPermissionsDispatcher")

package com.jalberex.video.chat.business.date

import android.Manifest
import permissions.dispatcher.PermissionUtils

// What PermissionsDispatcher generates for DateFragment's two @NeedsPermission methods.

private const val REQUEST_REQUESTLOVERRECORD = 0
private const val REQUEST_REQUESTRECORDREWARD = 1

/**
 * Both actions check and request this same set.
 */
private val PERMISSION_MEDIA = arrayOf(
    Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE,
    Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO
)

fun DateFragment.requestLoverRecordWithPermissionCheck() {
    if (PermissionUtils.hasSelfPermissions(requireActivity(), *PERMISSION_MEDIA)) {
        requestLoverRecord()
    } else {
        requestPermissions(PERMISSION_MEDIA, REQUEST_REQUESTLOVERRECORD)
    }
}

fun DateFragment.requestRecordRewardWithPermissionCheck() {
    if (PermissionUtils.hasSelfPermissions(requireActivity(), *PERMISSION_MEDIA)) {
        requestRecordReward()
    } else {
        requestPermissions(PERMISSION_MEDIA, REQUEST_REQUESTRECORDREWARD)
    }
}

fun DateFragment.onRequestPermissionsResult(requestCode: Int, grantResults: IntArray) {
    // If any permission is denied, the result ends here and neither action runs.
    if (!PermissionUtils.verifyPermissions(*grantResults)) return
    // Request codes other than 0 and 1 are ignored.
    when (requestCode) {
        REQUEST_REQUESTLOVERRECORD -> requestLoverRecord()
        REQUEST_REQUESTRECORDREWARD -> requestRecordReward()
    }
}
