/*
 * Delivers the device position to a PPLbsListener. startRequest cancels any earlier request,
 * checks for the location service, a granted permission and an enabled provider, sends the last
 * known fix, then registers for updates on the main looper. Each fix becomes a PPLbsModel on one
 * worker thread, which keeps the geocoder lookup off the main thread, and the model is posted back
 * to the main thread.
 */
package com.quavalin.pplbs

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.location.Geocoder
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import com.dorrivo.log.PPLog
import java.util.Locale
import java.util.concurrent.Executors

/**
 * The device position through the platform's LocationManager (network provider first, then GPS),
 * with the address from Geocoder when one is available.
 */
class PPLbsUtils private constructor(private val context: Context) {

    private val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager?
    private var activeListener: LocationListener? = null
    private val worker = Executors.newSingleThreadExecutor()
    private val mainHandler = Handler(Looper.getMainLooper())

    @SuppressLint("MissingPermission")
    fun startRequest(request: PPLbsRequest, listener: PPLbsListener) {
        // Replaces any earlier registration, so only one request is live at a time.
        stopRequest()
        val manager = locationManager
        if (manager == null) {
            listener.onLocationError("no location service")
            return
        }
        if (!hasPermission()) {
            listener.onLocationError("permission denied")
            return
        }
        // Network is preferred over GPS. A provider whose check throws counts as disabled, and
        // with neither enabled the request fails.
        val provider = listOf(LocationManager.NETWORK_PROVIDER, LocationManager.GPS_PROVIDER)
            .firstOrNull { runCatching { manager.isProviderEnabled(it) }.getOrDefault(false) }
        if (provider == null) {
            listener.onLocationError("no provider")
            return
        }
        // The worker runs its tasks in order, so this cached fix is posted before any fresh one.
        // Without a cached fix nothing is sent here.
        manager.getLastKnownLocation(provider)?.let { last ->
            worker.execute {
                val model = toModel(last)
                mainHandler.post { listener.onLocationChanged(model) }
            }
        }
        val locationListener = object : LocationListener {
            override fun onLocationChanged(location: Location) {
                // A once request unregisters at its first update, before the model is built.
                if (request.once) stopRequest()
                val self = this
                worker.execute {
                    val model = toModel(location)
                    // A repeating request delivers only while it is still the active registration,
                    // so nothing arrives after stopRequest or after a replacing request. A once
                    // request has already removed itself, so its single fix is exempt.
                    mainHandler.post { if (request.once || activeListener === self) listener.onLocationChanged(model) }
                }
            }

            // This is reported as an error only; the registration stays in place.
            override fun onProviderDisabled(provider: String) {
                listener.onLocationError("provider disabled: $provider")
            }

            override fun onProviderEnabled(provider: String) {}

            @Deprecated("Deprecated in Java")
            override fun onStatusChanged(provider: String?, status: Int, extras: Bundle?) {}
        }
        activeListener = locationListener
        // With the defaults of 10000 ms and 0 m, updates come about every ten seconds even when
        // the device stays still.
        manager.requestLocationUpdates(provider, request.intervalMs, request.minDistanceMeters, locationListener, Looper.getMainLooper())
    }

    fun stopRequest() {
        val listener = activeListener ?: return
        activeListener = null
        try {
            locationManager?.removeUpdates(listener)
        } catch (e: Exception) {
            PPLog.e(TAG, e.toString())
        }
    }

    private fun hasPermission(): Boolean =
        context.checkCallingOrSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED ||
            context.checkCallingOrSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED

    /**
     * Coordinates are always filled. The address fields are filled only when a geocoder exists and
     * finds an address; a geocoder error leaves them null.
     */
    private fun toModel(location: Location): PPLbsModel = PPLbsModel().apply {
        latitude = location.latitude
        longitude = location.longitude
        accuracy = location.accuracy
        provider = location.provider
        time = location.time
        try {
            if (Geocoder.isPresent()) {
                @Suppress("DEPRECATION")
                Geocoder(context, Locale.getDefault()).getFromLocation(latitude, longitude, 1)?.firstOrNull()?.let {
                    countryName = it.countryName
                    countryCode = it.countryCode
                    adminArea = it.adminArea
                    locality = it.locality
                    subLocality = it.subLocality
                    thoroughfare = it.thoroughfare
                    featureName = it.featureName
                }
            }
        } catch (e: Exception) {
            PPLog.w(TAG, "geocoder: $e")
        }
    }

    companion object {
        private const val TAG = "PPLbsUtils"
        private var instance: PPLbsUtils? = null

        /**
         * The first call creates the shared instance, keeps the application context and needs a
         * non-null context. Later calls ignore the argument.
         */
        @JvmStatic
        fun getInstance(context: Context?): PPLbsUtils =
            instance ?: PPLbsUtils(context!!.applicationContext ?: context).also { instance = it }
    }
}
