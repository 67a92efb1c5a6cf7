/*
 * Entry point for third-party login, sharing and install checks, keyed by share channel. Every
 * public channel call first goes through getOrCreateFactory, and callers treat a null factory as
 * an unsupported channel. init sets up the Facebook platform config, and onActivityResult forwards
 * results the Facebook factory recognises.
 */
package unnamed

import android.app.Activity
import android.app.Application
import android.content.Intent
import com.quavalin.ppthird.PPShareAction
import com.quavalin.ppthird.PPThirdFactory
import com.quavalin.ppthird.PPUserInfoListener
import com.quavalin.ppthird.PP_SHARE_CHANNEL
import com.quavalin.ppthird.facebook.PPFaceBookFactory
import java.util.HashMap

object PPShareManager {
    /**
     * Channel-to-factory cache, allocated as an empty HashMap on the first lookup.
     */
    private var factories: Map<PP_SHARE_CHANNEL, PPThirdFactory>? = null


    /**
     * Returns the cached factory when present; otherwise FACEBOOK gets a factory requesting email
     * and public_profile with all query fields enabled, and any other channel gets null.
     */
    private fun getOrCreateFactory(
        activity: Activity,
        channel: PP_SHARE_CHANNEL
    ): PPThirdFactory? {
        if (factories == null) {
            factories = HashMap()
        }
        var factory: PPThirdFactory? = null
        if (factories!!.containsKey(channel)) {
            factory = factories!![channel]
        }
        if (factory != null) {
            return factory
        }
        when (channel) {
            PP_SHARE_CHANNEL.FACEBOOK -> {
                factory = PPFaceBookFactory.getInstance(
                    "email",
                    "public_profile"
                )
                PPFaceBookFactory.setQueryFieldsAll()
            }
            else -> {
            }
        }


        return factory
    }

    fun init(context: Application) {
        PPFaceBookFactory.initPlatformConfig(context)
    }

    fun setLoginFlag(flag: Boolean) {
        PPFaceBookFactory.getInstance().setLoginFlag(flag)
    }

    fun setDebugMode(isDebug: Boolean) {
        PPThirdFactory.setDebug(isDebug)
    }

    /**
     * Null when the channel has no factory or buildAction returns null; otherwise the value
     * returned by setChannel on the built action.
     */
    fun createShareAction(
        activity: Activity,
        channel: PP_SHARE_CHANNEL
    ): PPShareAction? {
        val shareFactory: PPThirdFactory? = getOrCreateFactory(activity, channel)
        return if (shareFactory != null) {
            val action = shareFactory.buildAction(activity)
            action?.setChannel(channel)
        } else null
    }

    /**
     * Channels without a factory do nothing here, so infoListener is never called for them.
     */
    fun login(
        activity: Activity,
        channel: PP_SHARE_CHANNEL,
        infoListener: PPUserInfoListener
    ) {
        val thirdFactory = getOrCreateFactory(activity, channel)
        if (thirdFactory != null) {
            thirdFactory.loginThird(activity, infoListener)
        }
    }

    /**
     * False for channels without a factory, without asking the platform; otherwise the factory's
     * own install check decides.
     */
    fun isInstalled(activity: Activity, channel: PP_SHARE_CHANNEL): Boolean {
        val shareFactory: PPThirdFactory? = getOrCreateFactory(activity, channel)
        return shareFactory != null && shareFactory.isInstall(activity)
    }

    /**
     * Only results whose requestCode the Facebook factory claims are passed on, whatever the
     * channel.
     */
    fun onActivityResult(
        activity: Activity,
        requestCode: Int,
        resultCode: Int,
        data: Intent
    ) {
        if (PPFaceBookFactory.getInstance().isCallBack(requestCode)) {
            PPFaceBookFactory.getInstance()
                .onActivityResult(activity, requestCode, resultCode, data)
        }
    }
}
