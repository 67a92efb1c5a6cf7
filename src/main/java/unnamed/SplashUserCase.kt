/*
 * Handles launch-time splash work. handleLaunchLinks reads a Firebase dynamic link from the
 * activity intent, stores its target in UserConfig.deepLinkInfo, and initializes the Facebook SDK.
 * showCachedSplashBanner finds the saved banner whose id matches the stored last-show id and
 * advances that id to the next banner, wrapping to the first. It then either posts the cached
 * image through splashBannerLiveData or hands the banner to ImageManager.
 * splashBannerJumpToMainPage navigates from a posted SplashBanner on the main dispatcher.
 */
package unnamed

import android.net.Uri
import android.text.TextUtils
import android.util.Log
import androidx.lifecycle.MutableLiveData
import com.dorrivo.log.PPLog
import com.jalberex.video.chat.base.BaseActivity
import com.jalberex.video.chat.business.profile.BaseProfileUseCase
import com.jalberex.video.chat.common.UserConfig
import com.jalberex.video.chat.util.JumpUtils
import com.jalberex.video.chat.widget.banner.BannerModel
import com.quavalin.gotoprotocol.LibJumpConfig
import com.facebook.FacebookSdk
import com.facebook.applinks.AppLinkData
import com.google.firebase.dynamiclinks.PendingDynamicLinkData
import com.google.firebase.dynamiclinks.ktx.dynamicLinks
import com.google.firebase.Firebase
import com.lorsalin.live.business.ImageManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.io.File

class SplashUserCase : BaseProfileUseCase() {

    private val tag = "SplashUserCase"

    val splashBannerLiveData: MutableLiveData<SplashBanner> = MutableLiveData<SplashBanner>()

    fun handleLaunchLinks(activity: BaseActivity?) {
        if (activity == null) {
            return
        }
        // The Facebook setup sits inside this branch too, so it is skipped when the activity has
        // no intent.
        if (activity.intent != null) {
            Firebase.dynamicLinks.getDynamicLink(activity.intent)
                .addOnSuccessListener { pendingDynamicLinkData ->
                    handleDynamicLink(pendingDynamicLinkData)
                }
                .addOnFailureListener(activity) {
                    // 获取失败时不做处理
                }

            FacebookSdk.setAutoInitEnabled(true)
            FacebookSdk.fullyInitialize()
            AppLinkData.fetchDeferredAppLinkData(activity) { }
        }
    }

    private fun handleDynamicLink(data: PendingDynamicLinkData?) {
        if (data == null) {
            return
        }
        try {
            val deepLink: Uri? = data.link
            if (deepLink == null) {
                return
            }
            val value = deepLink.getQueryParameter("link").orEmpty()
            val aflValue = deepLink.getQueryParameter("afl").orEmpty()
            PPLog.d("deepLink","link=$value")
            PPLog.d("deepLink","afl=$aflValue")
            // The link query parameter wins, and afl is used only when link is missing or empty;
            // for example, a URI with only afl=X stores X.
            UserConfig.deepLinkInfo.setDeepLink(if (value.isEmpty()) aflValue else value)

        } catch (e: Exception) {
            PPLog.d("deepLink",e.message.toString())
        }
    }


    /**
     * 若上次记录的 banner 图片已缓存则推送展示，并记录下一个要展示的 banner id。
     */
    fun showCachedSplashBanner(): Boolean {
        try {
            // Nothing is shown unless the user has at least a token or a uid.
            if (UserConfig.getUserToken() == null && UserConfig.getUid() == null) {
                return false
            }
            val bannerList = AppPreferences.getSplashBannerList()
            if (bannerList != null && bannerList.length() > 0) {
                val lastShowId = AppPreferences.getSplashBannerLastShowId()
                // A negative stored id disables the banner for this call.
                if (lastShowId < 0) {
                    return false
                }
                val length = bannerList.length()
                var index = 0
                // The loop does not stop on a match whose image is not cached, so it scans to the
                // end and then returns false.
                while (index < length) {
                    val nextIndex = index + 1
                    val bannerJson = bannerList.getJSONObject(index)
                    val imgUrl = bannerJson.getString("images")
                    if (bannerJson.getLong("bannerId") == lastShowId) {
                        // With an empty images value, the stored id is not advanced, so the same
                        // banner matches again next time.
                        if (imgUrl.isNotEmpty()) {
                            val bannerPath = ImageManager.getBannerPath(bannerJson.getLong("bannerId"))
                            // getString throws when a key is absent; that exception lands in the
                            // catch below, and the method returns false.
                            val gotoUrl = bannerList.getJSONObject(index)?.getString("gotoType")
                            val jump = bannerList.getJSONObject(index)?.getString("jump")
                            val gotoUri = bannerList.getJSONObject(index)?.getString("gotoUri")
                            val splashBanner = SplashBanner(jump,gotoUri,gotoUrl,null)
                            // Rotation example: with ids [5, 8, 9], last id 8 stores 9, and last
                            // id 9 wraps around to 5.
                            var nextShowId = bannerList.getJSONObject(0).getLong("bannerId")
                            if (nextIndex < bannerList.length()) {
                                nextShowId = bannerList.getJSONObject(nextIndex).getLong("bannerId")
                            }
                            // The id is advanced before the file check, so a banner whose image is
                            // not cached is skipped next time rather than retried.
                            AppPreferences.saveSplashBannerLastShowId(nextShowId)
                            // postValue allows this to run off the main thread, and observers
                            // receive the banner with imgFile already set.
                            if (File(bannerPath).exists()) {
                                splashBanner.imgFile = File(bannerPath)
                                splashBannerLiveData.postValue(splashBanner)
                                return true
                            } else {
                                // A one-element BannerModel list carrying the id and image URL is
                                // passed to ImageManager.initBanners, and nothing is posted.
                                val bean = BannerModel()
                                bean.bannerId = bannerJson.getLong("bannerId")
                                bean.image = imgUrl
                                val banners = ArrayList<BannerModel>()
                                banners.add(bean)
                                ImageManager.initBanners(banners)
                                Log.i(tag, "splashBanner :本地不存在图片需要重新下载" + bean.bannerId)
                                Log.i(tag, "splashBanner :" + gotoUri + "*#*" + jump)
                                Log.i(tag, "splashBanner :file=${bannerPath}")
                            }
                        }
                    }
                    index = nextIndex
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return false
    }

    /**
     * imgFile stays null until showCachedSplashBanner finds the cached file, and firstGotoUrl
     * holds the gotoType value.
     */
    data class SplashBanner(
        val jump: String?,
        val gotoUri: String?,
        var firstGotoUrl: String?,
        var imgFile: File? = null
    )

    /**
     * 延迟 300ms 后按 gotoUri 跳转，gotoUri 为空时按 firstGotoUrl 与 jump 跳转。
     */
    fun splashBannerJumpToMainPage(banner: SplashBanner) {
        ScopeUtils.createMainScope().launch(Dispatchers.Main) {
            delay(300L)
            if (!banner.gotoUri.isNullOrEmpty()) {
                LibJumpConfig.get()
                    .jump(banner.gotoUri, "jump_type_splash_banner")
            } else {
                // The fallback needs both jump and firstGotoUrl to be non-empty and joins them
                // with *#*, so a and b give a*#*b; otherwise nothing happens.
                if (TextUtils.isEmpty(banner.jump) || TextUtils.isEmpty(banner.firstGotoUrl)) return@launch
                JumpUtils.handleJumpUrl(banner.firstGotoUrl + "*#*" + banner.jump)
            }
        }
    }


}
