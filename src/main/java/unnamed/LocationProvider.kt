/*
 * Runs three checks in order, stopping at the first that fails with its own callback: location
 * permission, then the system location service, then whether the network or GPS provider is on.
 * Only after all three pass does it ask PPLbs for a fix. A fix is copied field by field into a
 * LocationData and passed to onLocationReceived. A PPLbs error is reported through onNoProvider,
 * the same callback used when the location service is missing, so the caller cannot tell the two
 * apart.
 */
package unnamed

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.location.LocationManager as AndroidLocationManager
import com.jalberex.video.chat.business.login.vo.LocationData
import com.quavalin.pplbs.PPLbsListener
import com.quavalin.pplbs.PPLbsModel
import com.quavalin.pplbs.PPLbsRequest
import com.quavalin.pplbs.PPLbsUtils

/**
 * Asks PPLbs for one position fix and reports it, or why there is none, to a [LocationProviderCallback].
 */
object LocationProvider {

    interface LocationProviderCallback {
        fun onNoProvider()
        fun onPermissionDenied()
        fun onGpsDisabled()
        fun onLocationReceived(data: LocationData)
    }

    fun startLocation(context: Context, callback: LocationProviderCallback) {
        // Either fine or coarse permission is enough, and checkCallingOrSelfPermission also counts
        // the app's own grant.
        val granted = listOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
            .any { context.checkCallingOrSelfPermission(it) == PackageManager.PERMISSION_GRANTED }
        if (!granted) {
            callback.onPermissionDenied()
            return
        }
        val manager = context.getSystemService(Context.LOCATION_SERVICE) as AndroidLocationManager?
        if (manager == null) {
            callback.onNoProvider()
            return
        }
        val enabled = listOf(AndroidLocationManager.NETWORK_PROVIDER, AndroidLocationManager.GPS_PROVIDER)
            .any { runCatching { manager.isProviderEnabled(it) }.getOrDefault(false) }
        if (!enabled) {
            callback.onGpsDisabled()
            return
        }
        PPLbsUtils.getInstance(context).startRequest(PPLbsRequest(), object : PPLbsListener {
            override fun onLocationChanged(model: PPLbsModel?) {
                // A null model is dropped without any callback, so the caller hears nothing for
                // that update.
                model ?: return
                callback.onLocationReceived(LocationData().apply {
                    latitude = model.latitude
                    longitude = model.longitude
                    countryName = model.countryName
                    countryCode = model.countryCode
                    adminArea = model.adminArea
                    locality = model.locality
                    subLocality = model.subLocality
                    thoroughfare = model.thoroughfare
                    featureName = model.featureName
                })
            }

            override fun onLocationError(s: String?) {
                callback.onNoProvider()
            }
        })
    }
}
