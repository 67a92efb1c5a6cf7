package unnamed

import android.provider.Settings
import com.belderia.pepper.proto.ProfileInfoOuterClass
import com.jalberex.video.chat.BMApplication
import com.jalberex.video.chat.common.UserConfig
import com.quavalin.googlepayutils.GooglePayUtilsConfig
import com.quavalin.googlepayutils.vo.ValidateEntity
import okhttp3.OkHttpClient

/**
 * What the Google Play payment module needs from the app: where validated purchases are kept (for
 * this process), the package, the HTTP client and server address, the user and device, and where a
 * refreshed profile goes after a payment.
 */
class PayResultListener : GooglePayUtilsConfig.GooglepayUtilsInterface {
    override fun providerDao(): GooglePayUtilsConfig.ValidateDao = ValidatedPurchases

    override fun providerPackageName(): String = BMApplication.getAppContext()?.packageName.orEmpty()

    override fun providerOkHttpClient(): OkHttpClient? = HttpClientHolder.client()

    /** The server address, ending with '/'. */
    override fun providerHttpUrl(): String = RequestFactory.url("")

    override fun providerUserUid(): Long = UserConfig.getUidLong()

    override fun providerDeviceId(): String? =
        BMApplication.getAppContext()?.let { Settings.Secure.getString(it.contentResolver, Settings.Secure.ANDROID_ID) }

    override fun saveUserProfile(profile: ProfileInfoOuterClass.ProfileInfo) = UserConfig.updateProfile(profile)

    private object ValidatedPurchases : GooglePayUtilsConfig.ValidateDao {
        private val entities = mutableListOf<ValidateEntity>()

        override val validateEntitys: List<ValidateEntity>
            @Synchronized get() = entities.toList()

        @Synchronized
        override fun saveValidateEntity(entity: ValidateEntity) {
            entities.add(entity)
        }
    }
}
