/*
 * Starts device location lookups and publishes each result to observers through one shared live
 * data object, also caching and persisting the coordinates. requestLocation hands a
 * LocationCallback to LocationProvider, and a received fix is posted, written into LoginCache,
 * saved through UserConfig and then logged field by field. The provider's failure callbacks only
 * log, so observers get no value for them. The PPLbs error listener posts null instead, letting
 * observers treat a null value as a failed lookup.
 */
package unnamed

import com.dorrivo.log.PPLog
import com.jalberex.video.chat.BMApplication
import com.jalberex.video.chat.business.login.vo.LocationData
import com.jalberex.video.chat.common.UserConfig
import com.quavalin.pplbs.PPLbsListener
import com.quavalin.pplbs.PPLbsModel
import com.quavalin.pplbs.PPLbsRequest
import com.quavalin.pplbs.PPLbsUtils
import androidx.lifecycle.MutableLiveData

object LocationManager {

    private var TAG = "LbsConstant"

    private var request = PPLbsRequest()

    /**
     * Reacts only to errors; position changes are ignored here.
     */
    private var locationListener = object : PPLbsListener {

        override fun onLocationError(s: String?) {
            try {

                // postValue is used rather than setValue, so this may run off the main thread.
                locationLiveData.postValue(null)

            } catch (e: Exception) {
                PPLog.e(e.toString())
            }
        }

        override fun onLocationChanged(model: PPLbsModel?) {}

    }

    var locationLiveData = MutableLiveData<LocationData>()
    /**
     * Exposes the same object as locationLiveData, not a copy.
     */
    val location: MutableLiveData<LocationData> get() = locationLiveData

    fun requestLocation() {
        // Throws if the application context is not yet available.
        LocationProvider.startLocation(BMApplication.getAppContext()!!, LocationCallback())
    }

    fun stopLocation() {
        PPLbsUtils.getInstance(BMApplication.getAppContext()).stopRequest()
    }

    class LocationCallback : LocationProvider.LocationProviderCallback {
        /**
         * Each failure case below only logs and leaves the live data unchanged.
         */
        override fun onNoProvider() {

            PPLog.e(TAG, "-------------暂无提供者")
        }

        override fun onPermissionDenied() {
            PPLog.e(TAG, "-------------没有权限")

        }

        override fun onGpsDisabled() {
            PPLog.e(TAG, "-------------Gps已关闭")

        }

        override fun onLocationReceived(data: LocationData) {

            // Observers are notified before the cache and stored coordinates are updated.
            locationLiveData.postValue(data)

            // Only the coordinates are cached and stored; address fields reach observers through
            // the live data alone.
            LoginCache.getLocation().latitude = data.latitude
            LoginCache.getLocation().longitude = data.longitude
            UserConfig.saveLocation(data.latitude, data.longitude)


            PPLog.e("LocationData", "经度======" + data.longitude)
            PPLog.e("LocationData", "纬度======" + data.latitude)

            PPLog.e("LocationData", "国家======" + data.countryName)
            //获取省份
            PPLog.e("LocationData", "省份======" + data.adminArea)
            //获取城市
            PPLog.e("LocationData", "市======" + data.locality)
            //周边地址
            PPLog.e("LocationData", "周边地址======" + data.featureName)
            //国家
            PPLog.e("LocationData", "国家编码======" + data.countryCode)

            PPLog.e("LocationData", "道路======" + data.thoroughfare)
            PPLog.e("LocationData", "区======" + data.subLocality)
            PPLog.e("LocationData", "============================================")
            PPLog.e("LocationData", data.toString())
        }

    }


}
