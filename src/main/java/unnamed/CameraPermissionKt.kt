/*
 * Requests camera and audio-recording permission for MatchingFragment before running an action.
 * requestCamera runs the action at once when both permissions are held. Otherwise it stores a
 * callback in a file-level slot and asks the system. The fragment must forward its results to
 * onRequestPermissionsResult, which consumes and clears that callback.
 */
package unnamed

import android.Manifest
import com.jalberex.video.chat.business.recommend.match.MatchingFragment

private const val CAMERA_REQUEST_CODE = 18
private val CAMERA_PERMISSIONS = arrayOf(
    Manifest.permission.CAMERA,
    Manifest.permission.RECORD_AUDIO
)

// 保存回调，因为权限处理是异步的
private var pendingCallback: PermissionCallback? = null

fun MatchingFragment.requestCamera(openCamera: Runnable) {
    val activity = requireActivity()

    // 先检查权限是否已经全部授予
    if (PermissionUtils.hasSelfPermissions(activity, *CAMERA_PERMISSIONS)) {
        // 权限已授予，直接调用回调
        runWithCameraPermission(openCamera)
    } else {
        // 权限未授予，创建回调并请求权限
        pendingCallback = CameraPermissionCallback(this, openCamera)
        requestPermissions(CAMERA_PERMISSIONS, CAMERA_REQUEST_CODE)
    }
}

fun MatchingFragment.onRequestPermissionsResult(requestCode: Int, grantResults: IntArray) {
    if (requestCode != CAMERA_REQUEST_CODE) return

    if (PermissionUtils.verifyPermissions(*grantResults)) {
        // 权限已授予，调用回调
        pendingCallback?.onGranted()
    } else {
        // 权限被拒绝，显示提示
        showCameraPermissionDenied()
    }
    // The slot is cleared after every result with this code, granted or denied, so an old callback
    // cannot fire on a later result. Being a single slot, a second request made before the answer
    // replaces the first.
    pendingCallback = null
}

internal fun getCameraPermissions(): Array<String> = CAMERA_PERMISSIONS

/** Opens the camera once the user grants; holds the fragment weakly like a PermissionsDispatcher request. */
private class CameraPermissionCallback(target: MatchingFragment, private val openCamera: Runnable) : PermissionCallback {
    /**
     * The stored callback does not keep the fragment alive; once the fragment is collected, the
     * grant runs nothing.
     */
    private val targetRef = java.lang.ref.WeakReference(target)

    override fun onPermissionGranted() {
        targetRef.get()?.runWithCameraPermission(openCamera)
    }
}
