/*
 * Turns bridge URLs from the page into protocol objects and hands them back to the fragment. URLs
 * written to urlEvent flow through the mediator, which builds a protocol from the URL's protocol
 * name and emits it on protocolEvent. It only does this while protocolEvent is observed.
 * attachWebView and attachFragment must run before URLs arrive, because each protocol captures the
 * current web view and fragment when it is built. onCleared drops both.
 */
package com.jalberex.video.chat.business.webview

import android.webkit.WebView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.dorrivo.log.PPLog
import com.jalberex.video.chat.base.BaseFragment
import com.jalberex.video.chat.base.lifecycleActivity
import com.jalberex.video.chat.business.webview.protocol.base.ProtocolBase
import com.jalberex.video.chat.util.JumpUtils
import com.quavalin.gotoprotocol.LibJumpConfig
import unnamed.GooglePayProtocol
import unnamed.JsBridgeUrls
import unnamed.PaymentResultProtocol
import unnamed.ProtocolPayStatusHandler
import unnamed.SendSmsProtocol
import unnamed.UserProfileProtocol
import unnamed.WebViewRepository
import javax.inject.Inject

/**
 * JS bridge of the web page: the fragment puts every bridge URL the page navigates to into
 * [urlEvent]; each becomes the protocol its name stands for and comes out of [protocolEvent],
 * which the fragment runs. URLs with another name go to the jump protocol.
 */
class WebViewViewModelModel @Inject constructor(
    val webViewRepository: WebViewRepository
) : ViewModel() {

    private var webView: WebView? = null
    private var fragment: BaseFragment? = null
    private val urlLiveData = MutableLiveData<String>()
    /**
     * Null results are not emitted, so non-bridge URLs and names handed to the jump library
     * produce no protocol.
     */
    private val protocolLiveData = MediatorLiveData<ProtocolBase>().apply {
        addSource(urlLiveData) { url -> createProtocol(url)?.let { value = it } }
    }

    fun attachWebView(webView: WebView) {
        this.webView = webView
    }

    fun attachFragment(fragment: BaseFragment) {
        this.fragment = fragment
    }

    fun urlEvent(): MutableLiveData<String> = urlLiveData

    fun protocolEvent(): LiveData<ProtocolBase> = protocolLiveData

    private fun createProtocol(url: String?): ProtocolBase? {
        // Only URLs that begin with the bridge prefix are treated as calls.
        if (url == null || !url.startsWith(JsBridgeUrls.protocol)) return null
        val name = ProtocolBase.protocolName(JsBridgeUrls.protocol, url)
        PPLog.d("webview", "protocol $name: $url")
        // Some names share a handler: payResult and paySuccess both build PaymentResultProtocol,
        // and openPayResultPage and getPayResultInfo both build ProtocolPayStatusHandler.
        return when (name) {
            "googlePay" -> GooglePayProtocol(webView, url, fragment)
            "payResult" -> PaymentResultProtocol(webView, url, fragment)
            "openPayResultPage" -> ProtocolPayStatusHandler(webView, url, fragment)
            "openUserById" -> UserProfileProtocol(webView, url, fragment)
            "sendMessage" -> SendSmsProtocol(webView, url, fragment)
            "openWebView" -> OpenWebViewProtocol(webView, url, fragment)
            "closeWebView" -> CloseWebViewProtocol(webView, url, fragment)
            "paySuccess" -> PaymentResultProtocol(webView, url, fragment)
            "getPayResultInfo" -> ProtocolPayStatusHandler(webView, url, fragment)
            "customerService" -> object : ProtocolBase(webView, url, fragment) { override fun execute() = JumpUtils.openSignedWebPage() }
            else -> { LibJumpConfig.get().jumpH5(url); null }
        }
    }

    override fun onCleared() {
        // Drops the references so the view model, which outlives configuration changes, holds no
        // web view or fragment.
        webView = null
        fragment = null
    }

    /** Opens the JSON's "url" ("params.url") in a new web page. */
    class OpenWebViewProtocol(webView: WebView?, url: String?, fragment: BaseFragment?) :
        ProtocolBase(webView, url, fragment) {
        override fun execute() {
            val json = requestJson ?: return
            // optString gives "" for a missing key, so for {"params":{"url":""},"url":"a"} the
            // params value is skipped and "a" opens; with neither key, nothing opens.
            val target = json.optJSONObject("params")?.optString("url").takeUnless { it.isNullOrEmpty() }
                ?: json.optString("url")
            if (target.isNotEmpty()) JumpUtils.openWebPage(target, true)
        }
    }

    /** Closes the page. */
    class CloseWebViewProtocol(webView: WebView?, url: String?, fragment: BaseFragment?) :
        ProtocolBase(webView, url, fragment) {
        override fun execute() {
            // Walks from the fragment up through its parents; a null fragment gives an empty
            // sequence.
            val dialog = generateSequence<Fragment>(fragment) { it.parentFragment }
                .filterIsInstance<DialogFragment>().firstOrNull { it.showsDialog }
            // The nearest enclosing fragment shown as a dialog is dismissed, otherwise the hosting
            // activity finishes; dismissAllowingStateLoss does not throw when state is already
            // saved.
            if (dialog != null) dialog.dismissAllowingStateLoss() else fragment?.lifecycleActivity?.finish()
        }
    }
}
