/*
 * Guards two fragment actions behind runtime permissions. Each requestPermissions overload runs
 * the action straight away when PermissionUtils finds every listed permission held. Otherwise it
 * asks the fragment to request them under its own request code. The matching result method must be
 * called from the fragment's onRequestPermissionsResult. It runs the action only when the code
 * matches and every result is granted, so a partial or cancelled answer does nothing.
 */
package unnamed

import android.Manifest
import com.jalberex.video.chat.business.date.lover.LoverFragment
import com.jalberex.video.chat.business.record.reward.RecordRewardFragment

/**
 * What PermissionsDispatcher generates for the @NeedsPermission methods of LoverFragment
 * (afterGranted) and RecordRewardFragment (chooseVideo): run the method when every permission is
 * held, else ask for them and run it once the answer grants them all.
 */
object PermissionHelper {
    /**
     * Separate codes let each result method ignore answers to the other request and to any other
     * request the fragment makes.
     */
    private const val REQUEST_AFTERGRANTED = 10
    private const val REQUEST_CHOOSEVIDEO = 11

    /**
     * Unlike the video chooser's set, this one also asks for the microphone.
     */
    private val PERMISSION_AFTERGRANTED = arrayOf(
        Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE,
        Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO
    )
    private val PERMISSION_CHOOSEVIDEO = arrayOf(
        Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE,
        Manifest.permission.WRITE_EXTERNAL_STORAGE
    )

    fun requestPermissions(target: LoverFragment) {
        if (PermissionUtils.hasPermissions(target.requireActivity(), *PERMISSION_AFTERGRANTED)) {
            target.afterGranted()
        } else {
            target.requestPermissions(PERMISSION_AFTERGRANTED, REQUEST_AFTERGRANTED)
        }
    }

    fun onPermissionResult(target: LoverFragment, requestCode: Int, grantResults: IntArray) {
        // allGranted treats an empty results array, as a cancelled request delivers, as not
        // granted.
        if (requestCode == REQUEST_AFTERGRANTED && PermissionUtils.allGranted(*grantResults)) {
            target.afterGranted()
        }
    }

    fun requestPermissions(target: RecordRewardFragment) {
        if (PermissionUtils.hasPermissions(target.requireActivity(), *PERMISSION_CHOOSEVIDEO)) {
            target.chooseVideo()
        } else {
            target.requestPermissions(PERMISSION_CHOOSEVIDEO, REQUEST_CHOOSEVIDEO)
        }
    }

    fun onRequestPermissionsResult(target: RecordRewardFragment, requestCode: Int, grantResults: IntArray) {
        if (requestCode == REQUEST_CHOOSEVIDEO && PermissionUtils.allGranted(*grantResults)) {
            target.chooseVideo()
        }
    }
}
