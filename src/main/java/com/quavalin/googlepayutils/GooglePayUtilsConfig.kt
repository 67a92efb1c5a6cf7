package com.quavalin.googlepayutils

import android.content.Context
import android.os.Handler
import android.os.Looper
import androidx.fragment.app.Fragment
import com.belderia.pepper.proto.MallPayValidate
import com.belderia.pepper.proto.ProfileInfoOuterClass
import com.quavalin.googlepayutils.vo.ValidateEntity
import okhttp3.OkHttpClient

/**
 * The Google Play payment setup the app configures once ([config]) and the entry points it uses:
 * pay, re-query unvalidated purchases on resume, refresh the profile after a payment.
 */
class GooglePayUtilsConfig private constructor() {

    /** Where validated purchases are kept. */
    interface ValidateDao {
        val validateEntitys: List<ValidateEntity>?

        fun saveValidateEntity(entity: ValidateEntity)
    }

    /** What the app provides: storage, its package, HTTP client and server address, the user. */
    interface GooglepayUtilsInterface {
        fun providerDao(): ValidateDao?

        fun providerPackageName(): String

        fun providerOkHttpClient(): OkHttpClient?

        /** The API base URL (ends with '/'). */
        fun providerHttpUrl(): String

        fun providerUserUid(): Long

        fun providerDeviceId(): String?

        fun saveUserProfile(profile: ProfileInfoOuterClass.ProfileInfo)
    }

    var supportGoogle = false
    var googlepayUtilsInterface: GooglepayUtilsInterface? = null
    var bmContext: Context? = null
    val payHandler = Handler(Looper.getMainLooper())

    /** Minutes before the next re-query after failed validations; grows threefold each time. */
    var checkTime = 1
    var checkLongTime = 0L

    fun config(context: Context, utilsInterface: GooglepayUtilsInterface) {
        bmContext = context.applicationContext
        googlepayUtilsInterface = utilsInterface
        GooglePayUtils.initGooglePay(context)
    }

    /** Re-validates the purchases Play holds that the server has not confirmed yet. */
    fun onMainResume(context: Context) {
        if (bmContext == null) bmContext = context.applicationContext
        GooglePayUtils.onAppStart(context)
    }

    fun stop() {
        GooglePayUtils.stop()
    }

    fun resetTime() {
        checkTime = 1
        checkLongTime = 0L
    }

    /** Buys [sku] for server order [orderId]; [itemType] "inapp" or "subs". */
    fun payGoogle(
        fragment: Fragment,
        sku: String,
        orderId: String,
        itemType: String,
        onSuccess: (Int, Boolean, MallPayValidate.MallPayValidateResp?) -> Unit,
        onFailure: (Exception, Boolean) -> Unit = { _, _ -> }
    ) {
        PayUtils.payGoogle(fragment, sku, orderId, itemType, onSuccess, onFailure)
    }

    fun updateUserInfo(onSuccess: () -> Unit, purpose: Int? = 10) {
        PayUtils.updateUserInfo(onSuccess, purpose)
    }

    companion object {
        private val instance by lazy { GooglePayUtilsConfig() }

        @JvmStatic
        fun get(): GooglePayUtilsConfig = instance
    }
}
