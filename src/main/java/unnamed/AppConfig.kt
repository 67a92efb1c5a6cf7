package unnamed

import android.app.Activity
import android.content.Context
import android.os.Build
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.firebase.analytics.FirebaseAnalytics
import com.jalberex.video.chat.common.UserConfig
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.UUID

/**
 * Process-wide app state: the application context, the stack of live activities, the storage
 * folders, the online/login flags and the values every request carries (user agent, language,
 * app id).
 */
object AppConfig {
    private const val APP_NAME = "jalberex"
    private const val APP_VERSION = "2.5.0"
    const val DEFAULT_LANGUAGE = "en-US"

    /** The key the SMS signature is built from; the real key is not part of these sources. */
    private const val SIGN_KEY = "YOUR_APP_SIGN_KEY"

    val instance: AppConfig @JvmName("instanceValue") get() = this

    fun getInstance(): AppConfig = this

    var appContext: Context? = null
        @JvmName("appContextOrNull") get
        @JvmName("putAppContext") set

    fun getAppContext(): Context? = appContext

    fun setAppContext(context: Context?) {
        appContext = context?.applicationContext ?: context
    }

    fun getContext(): Context? = appContext

    /** Activities in the order they were created; BaseActivity adds and removes itself. */
    val activityStack: MutableList<Activity> = ArrayList()
        @JvmName("activities") get

    fun getActivityStack(): MutableList<Activity> = activityStack

    val appStack: MutableList<Activity> get() = activityStack

    // ---------- storage ----------
    var rootDir: String = ""
        private set
    var logDir: String = ""
        private set
    var logFilePath: String = ""
        private set
    var appLogDir: String = ""
        private set
    var zegoDir: String? = null
        private set
    var resourceDir: String = ""
        private set
    var visibleDir: String = ""
        private set

    /**
     * Creates the app's folders under the app's external files dir (internal files dir when there
     * is none); the crash log file is named after the day.
     */
    fun initStorage(context: Context) {
        setAppContext(context)
        val base = (context.getExternalFilesDir(null) ?: context.filesDir).absolutePath + File.separator
        rootDir = base
        logDir = dir(base + "log")
        appLogDir = logDir
        zegoDir = dir(base + "zego")
        resourceDir = dir(base + "resource")
        visibleDir = base
        val day = SimpleDateFormat("yyyyMMdd", Locale.US).format(Date())
        logFilePath = logDir + "crash_" + day + ".log"
    }

    private fun dir(path: String): String {
        val f = File(path)
        if (!f.exists()) f.mkdirs()
        return f.absolutePath + File.separator
    }

    fun getBannerDir(): String = dir(rootDir + "banner")

    fun getGiftDir(): String = dir(rootDir + "gift")

    fun getAudioDir(): String = dir(rootDir + "audio")

    // ---------- state flags ----------
    var isOnline: Boolean = false
        @JvmName("putOnline") set

    fun setOnline(online: Boolean) {
        isOnline = online
    }

    val isOnlineFlag: Boolean get() = isOnline

    /** Whether the IM connection is up. */
    var initialized: Boolean = false

    val isInitializedFlag: Boolean get() = initialized

    var hasUpdate: Boolean = false

    val isHasUpdate: Boolean get() = hasUpdate

    var isLoggedIn: Boolean = false
        @JvmName("loggedIn") get

    fun isLoggedIn(): Boolean = isLoggedIn || !UserConfig.getUserToken().isNullOrEmpty()

    val isLoggedInFlag: Boolean get() = isLoggedIn()

    var showSystemTip: Boolean = false
        @JvmName("putShowSystemTip") set

    fun setShowSystemTip(show: Boolean) {
        showSystemTip = show
    }

    /** Screen width and height in pixels, stored by BaseActivity on its first resume. */
    var pendingCode: Int? = null
    var versionCode: Int? = null

    private val configLoaded = MutableLiveData<Boolean>()

    /** Emits once the environment (base URLs) is set up, see AppInitializer. */
    fun getConfigLoaded(): LiveData<Boolean> = configLoaded

    fun setConfigLoaded() {
        configLoaded.postValue(true)
    }

    // ---------- request values ----------
    @JvmField
    var httpLanguage: String? = null

    val httpLanguageOrDefault: String
        @JvmName("httpLanguageOrDefaultValue") get() = httpLanguage ?: Locale.getDefault().toLanguageTag().ifEmpty { DEFAULT_LANGUAGE }

    fun httpLanguageOrDefault(): String = httpLanguageOrDefault

    fun getHttpLanguageOrDefault(): String = httpLanguageOrDefault

    val appSecret: String get() = appContext?.packageName ?: ""

    val channel: String = "google"

    /** The customer-service page's address that the server gave (the signed web page's base). */
    val sessionId: String get() = Configs.customerUrl

    /** The device id of the risk SDK; here a random id kept for the install. */
    val smdTag: String
        @JvmName("smdTagValue") get() {
            val prefs = UserConfig.getPrefs("device")
            return prefs.getString("smd", null) ?: UUID.randomUUID().toString().also {
                prefs.edit().putString("smd", it).apply()
            }
        }

    fun getSmdTag(): String = smdTag

    fun getSmCode(): String = smdTag

    // The last authorization error the app met (reported with each tracked event); empty when none.
    @JvmField var authErrorCode: String = ""

    fun getAuthErrorCode(): String = authErrorCode

    fun getSignKey(): String = SIGN_KEY

    private var userAgent: String? = null

    /** "<app>/<version> (Android <release>; <model>; <country>)", rebuilt when [force] or unset. */
    fun buildUserAgent(force: Boolean): String {
        if (force || userAgent == null) {
            userAgent = "$APP_NAME/$APP_VERSION (Android ${Build.VERSION.RELEASE}; ${Build.MODEL}; ${UserConfig.getCountry() ?: ""})"
        }
        return userAgent!!
    }

    fun userAgentOrBuild(): String = userAgent ?: buildUserAgent(false)

    fun isDebug(): Boolean = appContext?.applicationInfo?.let {
        it.flags and android.content.pm.ApplicationInfo.FLAG_DEBUGGABLE != 0
    } ?: false

    fun isRelease(): Boolean = !isDebug()

    val firebaseAnalytics: FirebaseAnalytics
        @JvmName("firebaseAnalyticsValue") get() = FirebaseAnalytics.getInstance(appContext!!)

    fun getFirebaseAnalytics(): FirebaseAnalytics = firebaseAnalytics

    fun getAnalytics(): FirebaseAnalytics = firebaseAnalytics
}
