/*
 * Lists the screens a push click can lead to. Each method takes the context to start from and the
 * push data. Three take one more value: openChat the chat user's uid, openSchema the link string,
 * and openWallet a toMain flag. Because ignore has the same shape as the others, a dispatcher can
 * route a push to it like any other target.
 */
package unnamed

import android.content.Context
import com.oblevo.lib_base.vo.PushData

/**
 * 推送点击后的分发目标：PushDispatchUtil 按 cmd 选择其中一个入口打开对应页面。
 */
interface PushDispatch {
    fun openChat(context: Context, pushData: PushData, uid: Long)
    fun openCall(context: Context, pushData: PushData)
    fun openVip(context: Context, pushData: PushData)
    fun openHome(context: Context, pushData: PushData)
    fun openLive(context: Context, pushData: PushData)
    fun openLiveByOperation(context: Context, pushData: PushData)
    fun openMain(context: Context, pushData: PushData)
    fun openNotice(context: Context, pushData: PushData)
    fun openProfile(context: Context, pushData: PushData)
    fun openRecharge(context: Context, pushData: PushData)
    fun openSchema(context: Context, pushData: PushData, schema: String)
    fun openSplash(context: Context, pushData: PushData)
    fun openVisitor(context: Context, pushData: PushData)
    fun openWallet(context: Context, pushData: PushData, toMain: Boolean)
    fun openWebView(context: Context, pushData: PushData)
    fun ignore(context: Context, pushData: PushData)
}
