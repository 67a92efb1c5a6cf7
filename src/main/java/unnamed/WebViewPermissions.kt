package unnamed

import android.Manifest
import com.jalberex.video.chat.business.webview.WebViewFragment
import com.jalberex.video.chat.business.webview.protocol.base.ProtocolBase

/**
 * Permission gate of WebViewFragment.runProtocolAction (PermissionsDispatcher style): runs the
 * protocol at once when camera and storage are granted, otherwise asks for them and runs it
 * when the answer grants all.
 */
object WebViewPermissions {
    const val REQUEST_RUN_PROTOCOL_ACTION = 0x25
    private val PERMISSIONS = arrayOf(
        Manifest.permission.CAMERA,
        Manifest.permission.READ_EXTERNAL_STORAGE,
        Manifest.permission.WRITE_EXTERNAL_STORAGE,
    )
    private var pendingRequest: PermissionCallback? = null

    fun getPermissions(): Array<String> = PERMISSIONS

    fun runProtocolActionWithPermissionCheck(target: WebViewFragment, protocol: ProtocolBase?) {
        if (PermissionUtils.hasSelfPermissions(target.requireActivity(), *PERMISSIONS)) {
            target.runProtocolAction(protocol)
        } else {
            pendingRequest = WebViewPermissionCallback(target, protocol)
            target.requestPermissions(PERMISSIONS, REQUEST_RUN_PROTOCOL_ACTION)
        }
    }

    fun onRequestPermissionsResult(target: WebViewFragment, requestCode: Int, grantResults: IntArray) {
        if (requestCode != REQUEST_RUN_PROTOCOL_ACTION) return
        if (PermissionUtils.verifyPermissions(*grantResults)) pendingRequest?.onPermissionGranted()
        pendingRequest = null
    }
}
