package unnamed

import java.net.URI

/**
 * Holds the environment (dev / stage / product) and the backend addresses derived from it: the
 * list of HTTP base URLs to try, the one in use, and the H5 and document pages built on its host.
 * ApiEnvironment.init() fills it; the base URL list saved in ConfigPrefs wins over the built-in one.
 */
object EnvironmentUrls {
    private const val TAG = "okhttp"

    // Built-in hosts per environment (placeholders; the app is pointed at its server through the
    // URL list saved in ConfigPrefs).
    const val devBaseUrl = "https://dev-api.example/"
    const val devApiUrl = "https://dev-api.example/"
    const val devImUrl = "https://dev-im.example/"
    const val devWsUrl = "wss://dev-ws.example/"
    const val stageBaseUrl = "https://stage-api.example/"
    const val prodBaseUrl = "https://api.example/"
    const val prodApiUrl = "https://api.example/"
    const val prodImUrl = "https://im.example/"
    const val prodWsUrl = "wss://ws.example/"

    /** The base URLs requests may use, in the order they are tried. */
    var httpUrls: MutableList<String>? = ArrayList()

    private var currentEnv = "product"
    private var baseUrl = ""
    private var apiUrl = ""
    private var imUrl = ""
    private var wsUrl = ""
    private var currentBaseUrl = ""
    private val pages = HashMap<String, String>()

    fun tag(): String = TAG

    fun getTag(): String = TAG

    fun w(msg: String) {
        com.dorrivo.log.PPLog.w(TAG, msg)
    }

    fun getCurrentEnv(): String = currentEnv

    fun setCurrentEnv(env: String) {
        currentEnv = env
    }

    /** The environment's built-in base URL; it heads the list of base URLs. */
    fun setBaseUrl(url: String) {
        baseUrl = url
        val urls = httpUrls ?: ArrayList<String>().also { httpUrls = it }
        if (!urls.contains(url)) urls.add(0, url)
    }

    fun getBaseUrl(): String = baseUrl

    /** The text shown when a request failed without a message of its own. */
    fun errorMessage(): String =
        com.jalberex.video.chat.BMApplication.context?.getString(com.videochat.video.R.string.system_error) ?: ""

    fun setApiUrl(url: String) {
        apiUrl = url
    }

    fun getApiUrl(): String = apiUrl

    fun setImUrl(url: String) {
        imUrl = url
    }

    fun getImUrl(): String = imUrl

    fun setWsUrl(url: String) {
        wsUrl = url
    }

    fun getWsUrl(): String = wsUrl

    fun getCurrentBaseUrl(): String = currentBaseUrl

    fun setCurrentBaseUrl(url: String) {
        currentBaseUrl = url
    }

    fun getHttpUrl(): String = currentBaseUrl

    fun setHttpUrl(url: String) {
        setCurrentBaseUrl(url)
    }

    /** Scheme, host and port of the base URL in use, without a trailing slash. */
    fun getBaseHost(): String {
        val url = currentBaseUrl.ifEmpty { httpUrls?.firstOrNull() ?: baseUrl }
        return try {
            val uri = URI.create(url)
            uri.scheme + "://" + uri.host + (if (uri.port > 0) ":" + uri.port else "")
        } catch (e: Exception) {
            url.trimEnd('/')
        }
    }

    fun getDocsHost(): String = getBaseHost()

    fun getGameHost(): String = getBaseHost() + "/telescope-docs"

    /** The front-end (H5) root, ending with a slash. */
    fun getH5Host(): String = pages["frontEnd"] ?: "${getBaseHost()}/telescope-front-end/"

    private fun page(key: String): String = pages[key] ?: ""

    fun setFrontEndUrl(url: String) { pages["frontEnd"] = url }
    fun setDocsUrl(url: String) { pages["docs"] = url }
    fun setCasinoUrl(url: String) { pages["casino"] = url }
    fun setWalletUrl(url: String) { pages["wallet"] = url }
    fun setCoinUrl(url: String) { pages["coin"] = url }
    fun setVipUrl(url: String) { pages["vip"] = url }
    fun setPayResultUrl(url: String) { pages["payResult"] = url }
    fun setLevelUrl(url: String) { pages["level"] = url }
    fun setAuthUrl(url: String) { pages["auth"] = url }
    fun setGiftRulesUrl(url: String) { pages["giftRules"] = url }
    fun setUserAgreementUrl(url: String) { pages["userAgreement"] = url }
    fun setAuthNoticeUrl(url: String) { pages["authNotice"] = url }
    fun setPrivacyUrl(url: String) { pages["privacy"] = url }
    fun setBackoffUrl(url: String) { pages["backoff"] = url }
    fun setContactUrl(url: String) { pages["contact"] = url }
    fun setFeedbackUrl(url: String) { pages["feedback"] = url }
    fun setGameHelpUrl(url: String) { pages["gameHelp"] = url }
    fun setGameUrl(url: String) { pages["game"] = url }

    fun getUserAgreementUrl(): String = page("userAgreement")
    fun getUserProtocolUrl(): String = page("userAgreement")
    fun getPrivacyPolicyUrl(): String = page("privacy")
    fun getRefundPolicyUrl(): String = page("backoff")
    fun getContactUsUrl(): String = page("contact")
    fun getFeedbackUrl(): String = page("feedback")
    fun getGameHelperUrl(): String = page("gameHelp")
    fun getIdentityUrl(): String = page("auth")
    fun getTipsUrl(): String = page("authNotice")
    fun vipUrl(): String = page("vip")
    fun diamondUrl(): String = page("coin")
    fun integralUrl(): String = page("level")
}
