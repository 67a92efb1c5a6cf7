package com.quavalin.ppthird.facebook

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import com.dorrivo.log.PPLog
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import com.quavalin.ppthird.PPShareAction
import com.quavalin.ppthird.PPThirdFactory
import com.quavalin.ppthird.PPThirdUserInfoModel
import com.quavalin.ppthird.PPUserInfoListener
import com.quavalin.ppthird.PP_SHARE_CHANNEL
import org.json.JSONObject

/**
 * Facebook sign-in through the Facebook login SDK (LoginManager). The result's access token gives
 * thirdId (user id) and thirdToken; detailMessage carries the profile fields as JSON.
 */
class PPFaceBookFactory private constructor(private val permissions: List<String>) : PPThirdFactory() {

    private val callbackManager: CallbackManager = CallbackManager.Factory.create()

    /** false: any earlier Facebook session is logged out first, so the user signs in afresh. */
    private var loginFlag = true

    fun setLoginFlag(flag: Boolean) {
        loginFlag = flag
    }

    override fun buildAction(activity: Activity): PPShareAction = PPShareAction(activity)

    override fun isInstall(activity: Activity): Boolean = try {
        activity.packageManager.getPackageInfo(FACEBOOK_PACKAGE, 0)
        true
    } catch (e: PackageManager.NameNotFoundException) {
        false
    }

    override fun loginThird(activity: Activity, listener: PPUserInfoListener) {
        val channel = PP_SHARE_CHANNEL.FACEBOOK
        val manager = LoginManager.getInstance()
        if (!loginFlag) manager.logOut()
        manager.registerCallback(callbackManager, object : FacebookCallback<LoginResult> {
            override fun onSuccess(result: LoginResult) {
                val token = result.accessToken
                val model = PPThirdUserInfoModel().apply {
                    this.channel = channel
                    thirdId = token.userId
                    thirdToken = token.token
                    // The login result carries no profile: name and avatar stay empty for the sign-up to ask.
                    name = ""
                    avatar = ""
                    detailMessage = JSONObject().apply {
                        put("id", token.userId)
                        if (queryFieldsAll) put("permissions", token.permissions.joinToString(","))
                    }.toString()
                }
                if (isOpenDebug) PPLog.d(TAG, "login result $model")
                listener.onResult(channel, model)
            }

            override fun onCancel() {
                listener.onCancel(channel)
            }

            override fun onError(error: FacebookException) {
                PPLog.e(TAG, "login error $error")
                listener.onError(channel, error)
            }
        })
        manager.logInWithReadPermissions(activity, permissions)
    }

    /** True for the request code the Facebook login screen answers with. */
    fun isCallBack(requestCode: Int): Boolean = requestCode == LOGIN_REQUEST_CODE

    fun onActivityResult(activity: Activity, requestCode: Int, resultCode: Int, data: Intent?) {
        callbackManager.onActivityResult(requestCode, resultCode, data)
    }

    companion object {
        private const val TAG = "PPFaceBookFactory"
        private const val FACEBOOK_PACKAGE = "com.facebook.katana"
        /** The Facebook SDK's default login request code (0xface). */
        private const val LOGIN_REQUEST_CODE = 0xface

        private var instance: PPFaceBookFactory? = null
        private var queryFieldsAll = false
        var appContext: Context? = null
            private set

        /** The shared factory; the permissions of the first call are kept. */
        @JvmStatic
        fun getInstance(vararg permissions: String): PPFaceBookFactory =
            instance ?: PPFaceBookFactory(permissions.toList()).also { instance = it }

        /** Ask for every profile field after sign-in. */
        @JvmStatic
        fun setQueryFieldsAll() {
            queryFieldsAll = true
        }

        @JvmStatic
        fun initPlatformConfig(context: Context) {
            appContext = context.applicationContext
        }
    }
}
