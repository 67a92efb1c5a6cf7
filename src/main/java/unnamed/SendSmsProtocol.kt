/*
 * Handles a web page's request to send an SMS code. It reads the area code and phone from the
 * request params, signs the joined number and posts a UserSendSmsReq into the fragment's
 * UserViewModel. One reused observer then watches the view model's response LiveData, reports "1"
 * or "0" to the page's callback and, for some failure codes, shows a toast. execute needs
 * requestJson to be set and hostFragment to be non-null.
 */
package unnamed

import android.webkit.WebView
import android.widget.Toast
import androidx.lifecycle.Observer
import com.belderia.pepper.proto.UserSendSms.UserSendSmsReq
import com.belderia.pepper.proto.UserSendSms.UserSendSmsRes
import com.jalberex.video.chat.api.ApiState
import com.jalberex.video.chat.base.BaseFragment
import com.jalberex.video.chat.business.login.UserViewModel
import com.jalberex.video.chat.business.webview.protocol.base.BaseProtocol
import com.jalberex.video.chat.util.AppUtils
import com.jalberex.video.chat.util.handleRequestState
import com.videochat.video.R
import com.jalberex.video.chat.base.lifecycleActivity

class SendSmsProtocol(webView: WebView?, protocolUrl: String?, fragment: BaseFragment?) : BaseProtocol(webView, protocolUrl, fragment) {
    /**
     * Holds the request and response LiveData that execute writes to and observes.
     */
    var userViewModel: UserViewModel = fragment?.getViewModel(UserViewModel::class.java) as UserViewModel

    companion object {

        /**
         * The outcome reaches JS only on SUCCESS; other states go only to handleRequestState, so
         * the page gets no callback for them. Code 0 sends "1". Any other code sends "0", and a
         * toast follows only for codes 11, 5, 9, 6, 10 and 12.
         */
        private fun handleSendSmsResult(fragment: BaseFragment?, protocol: SendSmsProtocol, resource: Resource<UserSendSmsRes>?) {
            fragment?.handleRequestState(resource)
            if (resource?.status == ApiState.SUCCESS) {
                if (resource?.data?.getCode() == 0) {
                    protocol.nativeCallJs(protocol.callbackName, "1")
                    return
                }
                // Sent before any toast, so the page learns of the failure even when no activity
                // is available to show one.
                protocol.nativeCallJs(protocol.callbackName, "0")
                when (resource?.data?.getCode()) {
                    11 -> {
                        // Each toast is skipped when the fragment has no activity.
                        fragment?.lifecycleActivity?.let {
                            Toast.makeText(
                                it, R.string.sms_code_send_voerlimit,
                                Toast.LENGTH_SHORT
                            ).apply { show() }
                        }
                    }

                    5 -> {
                        fragment?.lifecycleActivity?.let {
                            Toast.makeText(
                                it, R.string.user_forbidden,
                                Toast.LENGTH_SHORT
                            ).apply { show() }
                        }
                    }

                    9 -> {
                        fragment?.lifecycleActivity?.let {
                            Toast.makeText(
                                it, R.string.user_mobile_phone_forbidden,
                                Toast.LENGTH_SHORT
                            ).apply { show() }
                        }
                    }

                    6 -> {
                        fragment?.lifecycleActivity?.let {
                            Toast.makeText(
                                it, R.string.not_register_more,
                                Toast.LENGTH_SHORT
                            ).apply { show() }
                        }
                    }

                    10 -> {
                        fragment?.lifecycleActivity?.let {
                            Toast.makeText(
                                it, R.string.sms_code_error,
                                Toast.LENGTH_SHORT
                            ).apply { show() }
                        }
                    }

                    12 -> {
                        fragment?.lifecycleActivity?.let {
                            Toast.makeText(
                                it, R.string.error_code_12,
                                Toast.LENGTH_SHORT
                            ).apply { show() }
                        }
                    }
                }
            }
        }
    }

    /**
     * Kept as one instance so execute can remove it before observing again; a new lambda on each
     * call would leave earlier observers attached and fire the callback more than once.
     */
    val smsObserver = Observer<Resource<UserSendSmsRes>> { handleSendSmsResult(fragment, this, it) }

    override fun execute() {
        if (requestJson != null) {
            // org.json getString throws if params or either key is missing; a null requestJson
            // skips the whole method.
            val country = requestJson?.getJSONObject("params")?.getString("areaCode")
            val phone = requestJson?.getJSONObject("params")?.getString("phone")
            // Plain concatenation with no separator, e.g. areaCode "44" and phone "7700" give
            // "447700".
            val mobile = country + phone
            // signature = md5(md5(tag + "pepper") + mobile)
            val signature = AppUtils.instance.run {
                md5(AppUtils.instance.md5(AppConfig.instance.getSmdTag() + "pepper") + mobile)
            }
            userViewModel.userSendSmsReq.value =
                UserSendSmsReq.newBuilder()
                    .setMobile(mobile)
                    .setSignature(signature)
                    .build()
            // Removing first keeps a single registration of smsObserver across repeated execute
            // calls.
            userViewModel.userSendSmsRes.removeObserver(smsObserver)
            // Bound to the host fragment's lifecycle; the !! throws if hostFragment is null.
            userViewModel.userSendSmsRes.observe(hostFragment!!, smsObserver)
        }
    }
}
