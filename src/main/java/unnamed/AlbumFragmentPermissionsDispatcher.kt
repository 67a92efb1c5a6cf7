/*
 * Checks camera and storage permissions before AlbumFragment's media selector opens. If they are
 * missing, it asks for them and opens the selector from the permission result callback.
 */
package unnamed

import android.Manifest
import com.jalberex.video.chat.business.album.AlbumFragment

/**
 * What PermissionsDispatcher generates for AlbumFragment's @NeedsPermission openMediaSelector:
 * run it when camera and storage are held, else ask for them.
 */
object AlbumFragmentPermissionsDispatcher {
    /**
     * The permission callback matches on this code, so results sent with any other code are
     * ignored.
     */
    private const val REQUEST_OPENMEDIASELECTOR = 12

    private val PERMISSION_OPENMEDIASELECTOR = arrayOf(
        Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE,
        Manifest.permission.WRITE_EXTERNAL_STORAGE
    )

    fun openMediaSelectorWithPermissionCheck(target: AlbumFragment) {
        if (PermissionUtils.hasPermissions(target.requireActivity(), *PERMISSION_OPENMEDIASELECTOR)) {
            target.openMediaSelector()
        } else {
            target.requestPermissions(PERMISSION_OPENMEDIASELECTOR, REQUEST_OPENMEDIASELECTOR)
        }
    }

    fun onRequestPermissionsResult(target: AlbumFragment, requestCode: Int, grantResults: IntArray) {
        // The selector opens only when every requested permission was granted. A refusal leaves it
        // closed.
        if (requestCode == REQUEST_OPENMEDIASELECTOR && PermissionUtils.allGranted(*grantResults)) target.openMediaSelector()
    }
}
