package unnamed

/**
 * A permission request waiting for the user's answer (PermissionsDispatcher's GrantableRequest):
 * requestPermission asks again, onPermissionGranted/onGranted runs the guarded action, cancel drops it.
 */
interface PermissionCallback {
    fun requestPermission() {}

    fun onPermissionGranted() {}

    fun cancel() {}

    fun onGranted() = onPermissionGranted()
}
