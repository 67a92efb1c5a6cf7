/*
 * Hosts a WebView that loads a URL taken from the activity intent or the fragment arguments, and
 * sorts every navigation three ways: URLs starting with JsBridgeUrls.protocol go to
 * WebViewViewModelModel.urlEvent(), URLs that LibJumpConfig.jumpH5 claims are consumed, and the
 * rest load normally. ProtocolBase objects come back through protocolEvent(). ProtocolEvent
 * instances run only after the permission check wrapped around runProtocolAction, and all others
 * run at once. The latest ProtocolAction is kept so that back presses reach it first. File picks
 * requested by the page leave as chooser intents, and onActivityResult hands the chosen Uri to
 * whichever upload callback is pending.
 */
package com.jalberex.video.chat.business.webview

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.net.http.SslError
import android.os.Build
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.ConsoleMessage
import android.webkit.JsPromptResult
import android.webkit.JsResult
import android.webkit.SslErrorHandler
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.Toast

import androidx.annotation.RequiresApi
import androidx.lifecycle.Observer

import com.belderia.pepper.proto.MallPayValidate
import com.dorrivo.log.PPLog
import com.dorrivo.pay.R
import com.jalberex.video.chat.BMApplication
import com.jalberex.video.chat.ResourceIds
import com.jalberex.video.chat.api.ApiState
import com.jalberex.video.chat.base.BaseSimpleFragment
import com.jalberex.video.chat.business.recharge.RechargeViewModel
import com.jalberex.video.chat.business.webview.protocol.base.ProtocolBase
import com.jalberex.video.chat.databinding.FragmentWebviewBinding
import com.jalberex.video.chat.util.handleRequestState
import com.jalberex.video.chat.util.setTitleBarWithText
import com.quavalin.gotoprotocol.LibJumpConfig
import com.quavalin.ppgooglepay.GooglePayFactory
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit
import com.networkbench.agent.impl.instrumentation.NBSWebChromeClient
import com.networkbench.agent.impl.instrumentation.NBSWebLoadInstrument
import com.networkbench.agent.impl.instrumentation.NBSWebViewClient

import unnamed.ActivityHelper
import permissions.dispatcher.RuntimePermissions
import unnamed.JsBridgeUrls
import unnamed.WebViewPermissions
import permissions.dispatcher.NeedsPermission
import unnamed.ProtocolAction
import unnamed.ProtocolEvent
import com.jalberex.video.chat.base.getLifecycleActivity

@NBSInstrumented
@RuntimePermissions
open class WebViewFragment : BaseSimpleFragment<FragmentWebviewBinding>() {

    /**
     * Pending callback for the single-Uri openFileChooser path, request code 1001. It is set just
     * before the chooser starts and is cleared in onActivityResult after exactly one value is
     * delivered.
     */
    private var uploadMessage: ValueCallback<Uri>? = null
    /**
     * Pending callback for the onShowFileChooser path, request code 1002. It receives either a
     * one-element array or an empty array, then is cleared.
     */
    private var filePathCallback: ValueCallback<Array<Uri>>? = null

    /**
     * Holds the most recent ProtocolAction seen on protocolEvent(). While it is non-null,
     * hasVisibleChild sends every back press to its handleBack instead of to the WebView history.
     */
    var picker: ProtocolAction? = null

    /**
     * Both view models are lateinit and assigned in initView, so any access before initView throws
     * UninitializedPropertyAccessException.
     */
    lateinit var rechargeViewModel: RechargeViewModel
    lateinit var webViewViewModelModel: WebViewViewModelModel

    companion object {
        /**
         * Sets no arguments, so a fragment built here can only get its URL from the hosting
         * activity's "url" extra.
         */
        fun newInstance(): WebViewFragment {
            return WebViewFragment()
        }
    }


    override fun initView() {

        rechargeViewModel = getViewModel(RechargeViewModel::class.java)
        val activity = getLifecycleActivity()
        val intent = activity?.intent;
        // The comparison with true is needed because a null intent makes the expression null
        // rather than false.
        if(intent?.getBooleanExtra("showBack",false)==true){
            binding.backView.visibility = View.VISIBLE
        }
        binding.backView.setOnClickListener { activity?.onBackPressed() }
        setupWebView()
        // handleRequestState runs for every emission. The success log is reached only when the
        // status is SUCCESS and the decoded response code is 0.
        rechargeViewModel.mallPayValidateResult.observe(this, {
            handleRequestState(it)
            if (it != null && it.status == ApiState.SUCCESS) {
                val resp = it.data as MallPayValidate.MallPayValidateResp?
                if (resp?.code == 0) {
                    PPLog.d("google回调成功")
                }
            }
        })
        // The intent extra wins. The arguments are read only when the extra is absent, so an
        // empty-string extra still blocks the fallback and is then stopped by the blank check at
        // the end.
        var url: String?
        url = activity?.intent?.getStringExtra("url")
        if (url == null)
            url = arguments?.getString("url")

        PPLog.d("-----h5:$url")
        webViewViewModelModel = getViewModel(
            WebViewViewModelModel::class.java
        )
        // The WebView and the fragment are attached before the clients and the protocol observer
        // are installed, so the view model has both before any URL event can arrive.
        webViewViewModelModel.attachWebView(binding.webView)
        webViewViewModelModel.attachFragment(this)
        binding.webView.setWebChromeClient(FileChooserChromeClient())
        val webViewClient = object : NBSWebViewClient() {
            @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
            override fun shouldOverrideUrlLoading(
                view: WebView,
                request: WebResourceRequest
            ): Boolean {
                // Bridge URLs become events and return true, so the WebView never tries to load
                // the custom scheme itself.
                if (request.getUrl()?.toString()?.startsWith(JsBridgeUrls.protocol)!!) {
                    webViewViewModelModel.urlEvent().setValue(request.getUrl().toString())
                    return true
                }
                // A true result from jumpH5 means the URL was handled elsewhere, and the WebView
                // load is cancelled.
                if (LibJumpConfig.get()
                        .jumpH5(request.getUrl()?.toString() ?: "")
                ) {
                    return true
                }
                PPLog.d("url", url)
                return super.shouldOverrideUrlLoading(view, request)

            }


            // String overload used by older WebView versions. It applies the same order of checks
            // as the request-based overload above.
            override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                if (url != null && url.startsWith(JsBridgeUrls.protocol)) {
                    webViewViewModelModel.urlEvent().setValue(url)
                    return true
                }
                if (LibJumpConfig.get().jumpH5(url ?: "")) {
                    return true
                }
                PPLog.d("url", url)
                return super.shouldOverrideUrlLoading(view, url)

            }

            // Called off the main thread, hence postValue instead of setValue. No response is ever
            // substituted, because super's result is always returned. For non-bridge URLs, jumpH5
            // is called but its result is ignored.
            override fun shouldInterceptRequest(
                view: WebView?,
                urlStr: String?
            ): WebResourceResponse? {
                if (urlStr != null && urlStr.startsWith(JsBridgeUrls.protocol)) {
                    webViewViewModelModel.urlEvent().postValue(urlStr)
                } else {
                    LibJumpConfig.get()
                        .jumpH5(urlStr ?: "")
                }
                return super.shouldInterceptRequest(view, urlStr)
            }

            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                // An exception from showLoading is logged here instead of escaping the WebView
                // callback.
                try {
                    showLoading()
                } catch (e: Exception) {
                    PPLog.d("webview崩溃：${e.toString()}")
                }
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                dismissLoading()
                // The title bar takes the page's title, and only while the host activity is not
                // destroyed.
                getLifecycleActivity()?.also {
                    if (it.isDestroyed.not()) {
                        setTitleBarWithText(
                            this@WebViewFragment.view?.findViewById(ResourceIds.ViewIds.titleBar),
                            view?.title
                        )

                    }
                }
            }

            // The dialog's two buttons and its back key all call cancel on the handler, so the
            // page load does not continue after an SSL error. If the activity is finishing or
            // destroyed, or the fragment is detached, the method returns without touching the
            // handler.
            override fun onReceivedSslError(
                webView: WebView?,
                sslErrorHandler: SslErrorHandler?,
                sslError: SslError?
            ) {
                getLifecycleActivity()?.also {
                    if (it.isFinishing || it.isDestroyed || isDetached) {
                        return
                    }
                    val builder = AlertDialog.Builder(getLifecycleActivity())
                    builder.setMessage(getString(com.videochat.video.R.string.web_ssl_error))
                    builder.setPositiveButton(getString(com.videochat.video.R.string.ok),
                        DialogInterface.OnClickListener { dialog, which -> sslErrorHandler?.cancel() })
                    builder.setNegativeButton(getString(com.videochat.video.R.string.cancel),
                        DialogInterface.OnClickListener { dialog, which -> sslErrorHandler?.cancel() })
                    builder.setOnKeyListener(SslKeyListener(sslErrorHandler))
                    val dialog = builder.create()
                    dialog.show()
                }

            }
        }
        // The client is installed through NBSWebLoadInstrument rather than through
        // WebView.setWebViewClient directly.
        NBSWebLoadInstrument.setWebViewClient(binding.webView, webViewClient)
        // Each emitted protocol is first remembered in picker if it is a ProtocolAction, then
        // either routed through the permission check or executed directly.
        val observer = //複寫推送事件 Override 推送事件
            Observer<ProtocolBase> { protocol ->
                if (protocol is ProtocolAction) {
                    picker = protocol;
                }
                if (protocol is ProtocolEvent) {   //权限申请
                    // This generated helper calls runProtocolAction only once the permissions
                    // listed on it are granted. The answer to the request arrives through
                    // onRequestPermissionsResult.
                    WebViewPermissions.runProtocolActionWithPermissionCheck(this, protocol)
                } else // 其他直接执行 execute
                    protocol?.execute()

            }
        //Keypoint: 註冊推送事件 Register push event
        webViewViewModelModel.protocolEvent().observe(this, observer)

        // A null URL loads nothing. A blank one returns from initView before loadUrl.
        url?.also {
            if (it.isBlank()) return;
            binding.webView.loadUrl(it)

        }
    }

    /**
     * Reuses the current WebView for a new intent. Unlike initView it has no arguments fallback
     * and no blank check, so any non-null "url" extra is loaded.
     */
    fun handleIntent(intent: Intent) {
        if(intent?.getBooleanExtra("showBack",false)==true){
            binding.backView.visibility = View.VISIBLE
        }
        val url = intent?.getStringExtra("url")
        url?.let {
            binding.webView.loadUrl(it)
        }
    }

    /**
     * Target method for the permission helper. It runs the protocol only after CAMERA and both
     * storage permissions are granted.
     */
    @NeedsPermission(
        Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE
    )
    fun runProtocolAction(runable: ProtocolBase?) {
        runable?.execute();
    }

    /**
     * The back press is tried on the pending picker first, then on the WebView history, then on
     * the superclass. For example, with no picker and one link already followed, canGoBack is
     * true, so goBack runs and true is returned.
     */
    override fun hasVisibleChild(): Boolean {
        picker?.also {
            it.handleBack()
            return true
        }



        val webView = view?.findViewById<WebView>(ResourceIds.ViewIds.webView)
        // The !! requires the fragment view, and a WebView with this id inside it, to exist when
        // back is pressed.
        if (webView!!.canGoBack()) {
            webView.goBack()
            return true
        }
        return super.hasVisibleChild()
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun setupWebView(

    ) {
        // Any exception while configuring is logged, and the WebView keeps whatever settings were
        // applied before the failure.
        try {
            WebView.setWebContentsDebuggingEnabled(true)
            binding.webView.getSettings().apply {
                this.javaScriptEnabled = true
                javaScriptCanOpenWindowsAutomatically = true
                try {
                    // This NORMAL value is overwritten by the TEXT_AUTOSIZING assignment further
                    // down whenever that later assignment succeeds.
                    layoutAlgorithm = WebSettings.LayoutAlgorithm.NORMAL
                } catch (e: Exception) {
                    e.printStackTrace()
                }


                builtInZoomControls = false
                setSupportZoom(false)
                useWideViewPort = true
                loadWithOverviewMode = true
                try {
                    layoutAlgorithm = WebSettings.LayoutAlgorithm.TEXT_AUTOSIZING
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                loadsImagesAutomatically = true
                allowFileAccess = true
                cacheMode = WebSettings.LOAD_DEFAULT
                setAppCachePath(binding.webView.context.applicationContext.cacheDir.absolutePath)
                databasePath = binding.webView.context.applicationContext.cacheDir.absolutePath
                saveFormData = true
                domStorageEnabled = true
                databaseEnabled = true
                setAppCacheEnabled(true)
                try {
                    // Appends the app name and a fixed suffix to the default user agent. If
                    // appContext is null, the !! throws, the exception is caught, and the default
                    // string stays in place.
                    userAgentString =
                        userAgentString + BMApplication.appContext!!.getString(R.string.app_name) + "/2.5.0"
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                mixedContentMode = WebSettings.MIXED_CONTENT_ALWAYS_ALLOW
            }
        } catch (e: Exception) {
            PPLog.e(e.toString())
        }
    }

    class SslKeyListener(private val handler: SslErrorHandler?) :
        DialogInterface.OnKeyListener {
        /**
         * Reacting only on ACTION_UP means a single back press cancels the handler once, not on
         * both key down and key up. Any other key returns false, so the dialog handles it
         * normally.
         */
        override fun onKey(dialog: DialogInterface, keyCode: Int, event: KeyEvent): Boolean {
            if (event.action == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK) {
                handler?.cancel()
                dialog.dismiss()
                return true
            }
            return false
        }
    }

    /**
     * An inner class, so it can write the fragment's callback fields and call the fragment's
     * startActivityForResult.
     */
    inner class FileChooserChromeClient : WebChromeClient() {

        fun openFileChooser(uploadMsg: ValueCallback<Uri>) {
            openFileChooser(uploadMsg, "*/*")
        }

        fun openFileChooser(uploadMsg: ValueCallback<Uri>, acceptType: String) {
            openFileChooser(uploadMsg, acceptType, null)
        }

        override fun openFileChooser(uploadMsg: ValueCallback<Uri>, acceptType: String, capture: String?) {
            PPLog.d("图片上传")
            uploadMessage = uploadMsg
            val i = Intent(Intent.ACTION_GET_CONTENT).apply {
                addCategory(Intent.CATEGORY_OPENABLE)
                type = "*/*"
            }
            startActivityForResult(Intent.createChooser(i, ""), 1001)
        }

        /**
         * Only one filePathCallback is held. A second request before a result arrives replaces the
         * first callback.
         */
        private fun chooseFiles(uploadMsg: ValueCallback<Array<Uri>>) {
            filePathCallback = uploadMsg
            val i = Intent(Intent.ACTION_GET_CONTENT).apply {
                addCategory(Intent.CATEGORY_OPENABLE)
                type = "*/*"
            }
            startActivityForResult(Intent.createChooser(i, ""), 1002)
        }


        override fun onReceivedTitle(view: WebView, title: String) {
            super.onReceivedTitle(view, title)
        }


        /**
         * The JS monitor receives each progress value before the default handling runs.
         */
        override fun onProgressChanged(view: WebView?, newProgress: Int) {
            NBSWebChromeClient.initJSMonitor(view, newProgress);
            super.onProgressChanged(view, newProgress)

        }

        override fun onJsConfirm(
            view: WebView?,
            url: String?,
            message: String?,
            result: JsResult?
        ): Boolean {
            PPLog.d("webview", "onJsConfirm")
            return super.onJsConfirm(view, url, message, result)
        }

        override fun onJsPrompt(
            view: WebView?,
            url: String?,
            message: String?,
            defaultValue: String?,
            result: JsPromptResult?
        ): Boolean {
            PPLog.d("webview", "onJsPrompt")
            return super.onJsPrompt(view, url, message, defaultValue, result)
        }

        override fun onJsAlert(
            view: WebView?,
            url: String?,
            message: String?,
            result: JsResult?
        ): Boolean {
            // Returning false leaves the alert to the WebView's default behaviour. The message is
            // only logged here.
            PPLog.d("--onJsAlert:$message")
            return false
        }

        override fun onConsoleMessage(consoleMessage: ConsoleMessage): Boolean {
            consoleMessage.message()?.also {
                // Builds "source: Line n : message". If formatting throws, an empty string is
                // logged in its place.
                val message: String = try {
                    String.format(
                        "%s: Line %d : %s",
                        *arrayOf<Any?>(
                            consoleMessage.sourceId(),
                            consoleMessage.lineNumber(),
                            consoleMessage.message()
                        )
                    )
                } catch (e: Exception) {
                    PPLog.e(e.toString())
                    ""
                }
                PPLog.d("webview", message);
            }

            return super.onConsoleMessage(consoleMessage)
        }

        override fun onShowFileChooser(
            webView: WebView,
            uploadMsg: ValueCallback<Array<Uri>>,
            fileChooserParams: FileChooserParams
        ): Boolean {
            PPLog.d("图片上传onShowFileChooser")
            chooseFiles(uploadMsg)
            // Returning true takes ownership of uploadMsg, so it must get a value once, which
            // onActivityResult provides.
            return true
        }
    }


    /**
     * requestCode is not checked. uploadMessage takes precedence over filePathCallback, and a
     * missing intent or a non-OK result delivers null or an empty array. For example, a cancelled
     * 1002 pick gives RESULT_CANCELED, so imageUri is null and arrayOf() is sent. GooglePayFactory
     * receives every result, whichever branch ran.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)
        if (uploadMessage != null) {
            val result =
                if (intent == null || resultCode != Activity.RESULT_OK) null else intent.data
            uploadMessage?.onReceiveValue(result)
            uploadMessage = null
        } else if (filePathCallback != null) {
            val imageUri =
                if (intent == null || resultCode != Activity.RESULT_OK) null else intent.data
            if (imageUri != null) {
                filePathCallback!!.onReceiveValue(arrayOf(imageUri))
            } else {
                filePathCallback!!.onReceiveValue(arrayOf())
            }
            filePathCallback = null
        }
        GooglePayFactory.getInstance().onActivityResult(requestCode, resultCode, intent)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        NBSFragmentSession.fragmentOnCreateViewBegin(this.javaClass.name, "com.jalberex.video.chat.business.webview.WebViewFragment", container)
        var view: View? = null
        // If inflation in the superclass throws, a toast is shown, the host activity is finished,
        // and null is returned as the view.
        try {
            view = super.onCreateView(inflater, container, savedInstanceState)
        } catch (e: Exception) {
            PPLog.e(e.toString())
            getLifecycleActivity()?.also {
                Toast.makeText(it, com.videochat.video.R.string.webview_error, Toast.LENGTH_SHORT).apply { show() }
            }
            getLifecycleActivity()?.finish()
        }
        NBSFragmentSession.fragmentOnCreateViewEnd(this.javaClass.name, "com.jalberex.video.chat.business.webview.WebViewFragment")
        return view
    }

    override fun onDestroyView() {
        try {
            // Loading about:blank before removeAllViews and destroy stops the current page first.
            // Errors are caught so that super.onDestroyView always runs.
            view?.also {
                it.findViewById<WebView>(ResourceIds.ViewIds.webView)?.also {
                    it.loadUrl("about:blank")
                    it.removeAllViews()
                    it.destroy()
                }

            }
        } catch (e: Exception) {
            PPLog.e(e.toString())
        }
        super.onDestroyView()
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun getLayoutId(): Int {
        return com.videochat.video.R.layout.fragment_webview
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Forwards the result to the generated helper, which runs the pending protocol if the
        // permissions were granted.
        WebViewPermissions.onRequestPermissionsResult(this, requestCode, grantResults)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs ActivityHelper.setupActivity with the hosting activity on every view creation, once
        // the superclass has finished its own onViewCreated.
        getLifecycleActivity()?.let { ActivityHelper.setupActivity(it) }

    }

    override fun onEmptyHook() {

    }

    //        桑基相关

    //桑基相关，请勿删除
    override fun onCreate(savedInstanceState: Bundle?) {
        // Tracing starts before super.onCreate and the session end is recorded after it, so the
        // pair brackets the superclass work.
        NBSTraceEngine.startTracingInFragment(this.javaClass.name)
        super.onCreate(savedInstanceState)
        NBSFragmentSession.fragmentOnCreateEnd(this.javaClass.name)
    }


    //桑基相关，请勿删除
    override fun onPause() {
        // The pause is recorded before the superclass pauses, together with the current
        // visibility.
        NBSFragmentSession.getInstance().fragmentSessionPause(this.javaClass.name, isVisible)
        super.onPause()
    }



    override fun onResume() {
        // The begin and end calls bracket super.onResume so the resume is timed as a whole.
        NBSFragmentSession.fragmentSessionResumeBegin(this.javaClass.name, "com.jalberex.video.chat.business.webview.WebViewFragment")
        super.onResume()
        NBSFragmentSession.fragmentSessionResumeEnd(this.javaClass.name, "com.jalberex.video.chat.business.webview.WebViewFragment")
    }


    //桑基相关，请勿删除
    override fun onStart() {
        // The start session is recorded before super.onStart, and the end call follows it.
        NBSFragmentSession.getInstance().fragmentSessionStarted(this.javaClass.name, "com.jalberex.video.chat.business.webview.WebViewFragment")
        super.onStart()
        NBSFragmentSession.fragmentStartEnd(this.javaClass.name, "com.jalberex.video.chat.business.webview.WebViewFragment")
    }



    //桑基相关，请勿删除
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        // The visibility hint is reported to the session before the superclass applies it.
        NBSFragmentSession.setUserVisibleHint(isVisibleToUser, this.javaClass.name)
        super.setUserVisibleHint(isVisibleToUser)
    }
}
