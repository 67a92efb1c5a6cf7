/*
 * Asks for camera, storage and audio permissions before the upload fragment shows its record page.
 * requestUploadPermissions shows the page at once when the activity already holds all four
 * permissions. Otherwise it stores a pending callback in a file-level variable and starts the
 * system request with code 23. The fragment must forward its results to
 * onRequestPermissionsResult, which calls the callback's onGranted only when every result is
 * granted.
 */
package unnamed

import android.Manifest
import com.jalberex.video.chat.business.mine.princess.upload.PrincessUploadVideoFragment

private const val requestCodeCameraStorage = 23
/**
 * Shared by every fragment instance, so a second request made before a result arrives replaces the
 * first one.
 */
private var pendingRequest: PermissionCallback? = null

private val permissions = arrayOf(
    Manifest.permission.CAMERA,
    Manifest.permission.READ_EXTERNAL_STORAGE,
    Manifest.permission.WRITE_EXTERNAL_STORAGE,
    Manifest.permission.RECORD_AUDIO
)

fun getPermissions(): Array<String> {
    return permissions
}

fun PrincessUploadVideoFragment.onRequestPermissionsResult(requestCode: Int, grantResults: IntArray) {
    // Results with other request codes return early and leave the pending callback in place.
    if (requestCode != requestCodeCameraStorage) return

    if (allGranted(*grantResults)) {
        pendingRequest?.onGranted()
    }
    // Cleared after every result with this code, granted or denied, so a stale callback cannot
    // fire later.
    pendingRequest = null
}

fun PrincessUploadVideoFragment.requestUploadPermissions(showRecord: Boolean) {
    if (requireActivity().hasPermissions(*permissions)) {
        showRecordPage(showRecord)
    } else {
        pendingRequest = UploadPermissionRequest(this, showRecord)
        requestPermissions(permissions, requestCodeCameraStorage)
    }
}

/** Shows the record page once the user grants; holds the fragment weakly like a PermissionsDispatcher request. */
private class UploadPermissionRequest(target: PrincessUploadVideoFragment, private val showRecord: Boolean) : PermissionCallback {
    private val targetRef = java.lang.ref.WeakReference(target)

    override fun onPermissionGranted() {
        targetRef.get()?.showRecordPage(showRecord)
    }
}

/** The calls above by the helper's name, fragment first. */
object PrincessUploadPermissions {
    fun requestUploadPermissions(fragment: PrincessUploadVideoFragment, showRecord: Boolean) =
        fragment.requestUploadPermissions(showRecord)

    fun onRequestPermissionsResult(fragment: PrincessUploadVideoFragment, requestCode: Int, grantResults: IntArray) =
        fragment.onRequestPermissionsResult(requestCode, grantResults)
}
