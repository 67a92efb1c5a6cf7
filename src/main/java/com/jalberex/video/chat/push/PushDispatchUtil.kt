/*
 * Routes a tapped push to a screen. A non-blank gotoUri goes to the shared jump protocol, but only
 * when a MainActivity is on the stack. With no MainActivity, every push is replayed through the
 * splash screen. Otherwise the method returns early during a background call of type 2, cancels
 * any running match, and lets cmd choose a PushDispatchImpl method. The checks run in that order,
 * so the cmd branches can rely on MainActivity being present.
 */
package com.jalberex.video.chat.push

import android.content.Context
import com.dorrivo.log.PPLog
import com.jalberex.video.chat.BMApplication
import com.jalberex.video.chat.business.main.MainActivity
import com.jalberex.video.chat.business.phonecall.manager.PhoneCallManager
import com.oblevo.lib_base.vo.PushData
import com.quavalin.gotoprotocol.ActionSource
import com.quavalin.gotoprotocol.LibJumpConfig
import unnamed.AppConfig
import unnamed.DeviceUtils
import unnamed.PushAction
import unnamed.PushRecorder

object PushDispatchUtil {
    private const val TAG = "PushDispatchUtil"
    fun dispatch(context: Context?, pushData: PushData, toMain: Boolean) {
        PPLog.i(TAG,"push dispatch data:$pushData")
        // A null context falls back to the application context; if that is also null, the push is
        // dropped.
        val finalContext: Context = context ?: BMApplication.getAppContext() ?: return
        val isGotoUri: Boolean = !pushData.gotoUri.isNullOrBlank()
        // 根据gotoUri非空并且MainActivity不为null为true;null为false;在走统一跳转
        var mainActivity = AppConfig.activityStack.firstOrNull { activity ->
            activity is MainActivity
        }
        // A gotoUri without MainActivity falls through to the splash branch below, which carries
        // the whole payload.
        if (isGotoUri && mainActivity!= null) {
            PPLog.i(TAG,"走了统一跳转协议")
            LibJumpConfig.get().jump(pushData.gotoUri!!, ActionSource.PUSH)
            return
        }

        //没有配置跳转协议。
        //没有MainActivity走分发;有MainActivity 根据cmd走分发
        val pushDispatch = PushDispatchImpl()
        // This compares the exact class, unlike the is check above, so a subclass of MainActivity
        // counts as absent here.
        if (AppConfig.activityStack.none {
            it.javaClass == MainActivity::class.java
        }) {
            try {
                pushDispatch.openSplash(finalContext, pushData)
            } catch (e: Exception) {
                PPLog.i(TAG,"打开SplashActivity 失败")
                PPLog.e(e.toString())
            }
            return
        }
        // 通话中、应用在后台且不在匹配中时不处理
        if(PhoneCallManager.getCallState().value == PhoneCallManager.CallState.ON_THE_LINE
            && PhoneCallManager.callType == 2
            && !DeviceUtils.isAppInForeground(finalContext)
            && !PhoneCallManager.isMatching()
        ){
            return
        }
        //push跳转，若匹配中则取消匹配
        if (PhoneCallManager.isMatching()) {
            // This is reached only when the call check above did not return, so a running match is
            // cancelled before navigating.
            PhoneCallManager.cancelMatch(reason = "点击push消息把匹配挂断了")
        }
        val cmd = pushData.cmd
        // An empty cmd opens the main screen; in this file, only this branch calls
        // PushRecorder.markOpened.
        if (cmd.isNullOrEmpty()) {
            try {
                PushRecorder.markOpened()
                pushDispatch.openHome(finalContext, pushData)
            } catch (e: Exception) {
                PPLog.i(TAG,"打开MainActivity 失败")
                PPLog.e(e.toString())
            }
            return
        }
        // Branches are tested in order, so a cmd that equals a listed constant and is also in
        // PushManager.chatCmds takes the earlier branch.
        if (cmd == PushAction.ACTION_2_CALL.value) {
            pushDispatch.openCall(finalContext, pushData)
        } else if (cmd == PushAction.ACTION_2_VIP.value) {
            pushDispatch.openVip(finalContext, pushData)
        } else if (cmd == PushAction.ACTION_2_RECHARGE.value) {
            pushDispatch.openRecharge(finalContext, pushData)
        } else if (cmd == PushAction.ACTION_2_WALLET.value) {
            pushDispatch.openWallet(finalContext, pushData, toMain)
        } else if (cmd == PushAction.ACTION_2_WEB_VIEW.value) {
            pushDispatch.openWebView(finalContext, pushData)
        } else if (cmd == PushAction.ACTION_2_PROFILE.value) {
            pushDispatch.openProfile(finalContext, pushData)
        } else if (cmd == PushAction.ACTION_2_LIVE.value) {//直播间
            pushDispatch.openLive(finalContext, pushData)
        } else if (cmd == PushAction.ACTION_2_LIVE_BY_OPERATION.value) {//运营配置的直播间
            pushDispatch.openLiveByOperation(finalContext, pushData)
        } else if (cmd == "2052") {
            pushDispatch.openNotice(finalContext, pushData)
        } else if (cmd == "2004" || cmd == "2048" || cmd == "2051" || cmd == "2050") {
            pushDispatch.openVisitor(finalContext, pushData)
        } else if (cmd == "0") {
            // cmd为"0"时不做处理
        } else if (PushManager.chatCmds.contains(cmd)){
            pushDispatch.openChat(finalContext, pushData,pushData.sid)
        }else if (cmd.isNullOrEmpty() || cmd == "" || cmd == "113") {
            val schema = pushData.schema
            if (schema.isNullOrEmpty()) {
                pushDispatch.openMain(finalContext, pushData)
            } else {
                pushDispatch.openSchema(finalContext, pushData, schema)
            }
        }else {//未命中的cmd走ignore
            // Commands that match no branch end in a no-op.
            pushDispatch.ignore(finalContext, pushData)
        }
    }
}
