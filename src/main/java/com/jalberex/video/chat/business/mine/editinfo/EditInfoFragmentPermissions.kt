package com.jalberex.video.chat.business.mine.editinfo

import android.Manifest
import unnamed.PermissionUtils

private const val REQUEST_AUDIO_RECORD = 42

private val audioRecordPermissions = arrayOf(Manifest.permission.RECORD_AUDIO)

/** Opens the voice recorder at once when the microphone permission is held; otherwise requests it. */
fun EditInfoFragment.requestAudioRecordWithPermissionCheck() {
    if (PermissionUtils.hasPermissions(requireActivity(), *audioRecordPermissions)) {
        requestAudioRecord()
    } else {
        requestPermissions(audioRecordPermissions, REQUEST_AUDIO_RECORD)
    }
}

fun EditInfoFragment.onRequestPermissionsResult(requestCode: Int, grantResults: IntArray) {
    if (requestCode == REQUEST_AUDIO_RECORD && PermissionUtils.allGranted(*grantResults)) requestAudioRecord()
}
