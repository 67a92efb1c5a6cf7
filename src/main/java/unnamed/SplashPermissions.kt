/*
 * Runs the splash screen's permission checks in four groups: location with storage, location
 * alone, phone state, and storage alone. Each request method calls the group's granted handler at
 * once when the activity already holds every permission in that group. Otherwise it asks the
 * system, using the group's own request code. The fragment must forward its results to
 * onRequestPermissionsResult, which routes by that code and calls the same granted handler only
 * when every result is granted.
 */
package unnamed

import android.Manifest
import com.jalberex.video.chat.business.splash.SplashFragment

/**
 * Codes 29 to 32 must stay distinct from each other so that each result maps back to its own
 * group.
 */
private const val requestCodeLocationStorage = 29
private const val requestCodeLocation = 30
private const val requestCodePhoneState = 31
private const val requestCodeStorage = 32

private val permissionsLocationStorage = arrayOf(
    Manifest.permission.ACCESS_COARSE_LOCATION,
    Manifest.permission.WRITE_EXTERNAL_STORAGE
)

private val permissionsLocation = arrayOf(
    Manifest.permission.ACCESS_COARSE_LOCATION
)

private val permissionsPhoneState = arrayOf(
    Manifest.permission.READ_PHONE_STATE
)

private val permissionsStorage = arrayOf(
    Manifest.permission.WRITE_EXTERNAL_STORAGE
)

fun SplashFragment.requestLocationAndStorage() {
    if (requireActivity().hasPermissions(*permissionsLocationStorage)) {
        onAllPermissionsGranted()
    } else {
        requestPermissions(permissionsLocationStorage, requestCodeLocationStorage)
    }
}

fun SplashFragment.requestLocation() {
    if (requireActivity().hasPermissions(*permissionsLocation)) {
        onLocationPermissionGranted()
    } else {
        requestPermissions(permissionsLocation, requestCodeLocation)
    }
}

fun SplashFragment.requestPhoneState() {
    if (requireActivity().hasPermissions(*permissionsPhoneState)) {
        onPhoneStatePermissionGranted()
    } else {
        requestPermissions(permissionsPhoneState, requestCodePhoneState)
    }
}

fun SplashFragment.requestStorage() {
    if (requireActivity().hasPermissions(*permissionsStorage)) {
        onStoragePermissionGranted()
    } else {
        requestPermissions(permissionsStorage, requestCodeStorage)
    }
}

fun SplashFragment.onRequestPermissionsResult(requestCode: Int, grantResults: IntArray) {
    // Results with unknown request codes fall through and do nothing.
    when (requestCode) {
        requestCodeLocationStorage -> {
            if (allGranted(*grantResults)) {
                onAllPermissionsGranted()
            }
        }

        requestCodeLocation -> {
            if (allGranted(*grantResults)) {
                onLocationPermissionGranted()
            }
        }

        // Phone state is the only group with a denied handler; the other groups do nothing when a
        // permission is refused.
        requestCodePhoneState -> {
            if (allGranted(*grantResults)) {
                onPhoneStatePermissionGranted()
            } else {
                onPhoneStatePermissionDenied()
            }
        }

        requestCodeStorage -> {
            if (allGranted(*grantResults)) {
                onStoragePermissionGranted()
            }
        }
    }
}
