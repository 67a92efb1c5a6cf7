package com.jalberex.video.chat.business.webview.protocol.base

import android.net.Uri
import android.webkit.WebView
import com.dorrivo.log.PPLog
import com.jalberex.video.chat.base.BaseFragment
import org.json.JSONObject

/**
 * One call from the H5 page to the app. The page navigates to
 * `<JsBridgeUrls.protocol><name>?json=<url-encoded JSON>`; the JSON carries the call's fields
 * (most calls put them under "params") and "callback", the name of the page's JS function that
 * [nativeCallJs] answers. [execute] does the work of the call.
 */
abstract class ProtocolBase(
    val webView: WebView?,
    val protocolUrl: String?,
    val fragment: BaseFragment?,
) {
    /** The JSON sent with the call; null when the URL has none or it does not parse. */
    val requestJson: JSONObject? = parseJson(protocolUrl)
    val protocolJson: JSONObject? get() = requestJson
    val jsonObject: JSONObject? get() = requestJson
    val hostFragment: BaseFragment? get() = fragment

    /** The page's JS function that receives the answer ("callback" of the JSON). */
    @get:JvmName("callbackNameValue")
    val callbackName: String? get() = requestJson?.optString("callback")?.takeIf { it.isNotEmpty() }

    fun protocolJson(): JSONObject? = requestJson
    fun hostFragment(): BaseFragment? = fragment
    fun getCallbackName(): String? = callbackName

    abstract fun execute()

    /** Calls the page's function [name] with [data] as its one string argument, on the UI thread. */
    fun nativeCallJs(name: String?, data: String?) {
        val view = webView ?: return
        if (name.isNullOrEmpty()) return
        val arg = (data ?: "").replace("\\", "\\\\").replace("'", "\\'")
        view.post { view.evaluateJavascript("javascript:$name('$arg')", null) }
    }

    companion object {
        /** The protocol name of a bridge URL: the part between the prefix and "?". */
        fun protocolName(prefix: String, url: String): String =
            url.removePrefix(prefix).substringBefore('?').trim('/')

        fun parseJson(url: String?): JSONObject? {
            val raw = url?.substringAfter("json=", "") ?: return null
            if (raw.isEmpty()) return null
            return try {
                JSONObject(Uri.decode(raw))
            } catch (e: Exception) {
                PPLog.e("protocol json: ${e.message}")
                null
            }
        }
    }
}

/** Names the protocol classes use for the same base. */
typealias BaseProtocol = ProtocolBase
typealias WebProtocolBase = ProtocolBase
typealias BaseProtocolHandler = ProtocolBase
typealias ProtocolResult = ProtocolBase
