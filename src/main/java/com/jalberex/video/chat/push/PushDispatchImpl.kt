/*
 * Carries out each push destination as an Intent launch from the caller's Context. That context
 * can be a receiver or application context rather than an activity, so each Intent started here
 * gets FLAG_ACTIVITY_NEW_TASK. PushDispatchUtil creates a new instance for each dispatch and
 * chooses a method from the push cmd. Several methods simply forward to openMain or openSplash.
 */
package com.jalberex.video.chat.push

import android.content.Context
import android.content.Intent
import com.dorrivo.log.PPLog
import com.jalberex.video.chat.api.ApiUtils
import com.jalberex.video.chat.business.main.MainActivity
import com.jalberex.video.chat.business.mine.notice.NoticeActivity
import com.jalberex.video.chat.business.mine.visitor.VisitorActivity
import com.jalberex.video.chat.business.phonecall.manager.PhoneCallManager
import com.jalberex.video.chat.business.splash.SplashActivity
import com.oblevo.lib_base.vo.PushData
import com.jalberex.video.chat.util.JumpUtils
import unnamed.PushDispatch

class PushDispatchImpl : PushDispatch {
    override fun openChat(context: Context, pushData: PushData, uid: Long) {
        JumpUtils.createChatIntent(uid).apply {
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(this)
        }
    }

    override fun openCall(context: Context, pushData: PushData) {
        // The diamond cost is set before the ext check, so a push without ext resets it to 0 and
        // opens nothing.
        PhoneCallManager.getCostDiamond().value = ((pushData.ext?.costDiamond ?: 0))
        pushData.ext?.let {
            // Builds the chat intent from sid, the literal 1 and ext.chatType converted to Int.
            JumpUtils.createChatIntentByType(pushData.sid, 1, it.chatType.toInt()).apply {
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                context.startActivity(this)
            }
        }

    }

    override fun openVip(context: Context, pushData: PushData) {
        // If createMemberCenterIntent returns null, nothing is launched.
        JumpUtils.createMemberCenterIntent()?.run {
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(this)
        }
    }

    override fun openHome(context: Context, pushData: PushData) {
        openMain(context, pushData)
    }

    override fun openLive(context: Context, pushData: PushData) {
        // Opening is left to ApiUtils, which takes the host id, room id and live type; the context
        // argument is not used here.
        ApiUtils.fetchLiveRoomInfoAndOpen(pushData.hostId, pushData.roomId, pushData.liveType)
    }

    override fun openLiveByOperation(context: Context, pushData: PushData) {
        // Makes the same call as openLive, but any exception thrown by the call is only logged and
        // does not propagate to the dispatcher.
        try {
            ApiUtils.fetchLiveRoomInfoAndOpen(pushData.hostId, pushData.roomId, pushData.liveType)
        } catch (e: Exception) {
            PPLog.d("PushDispatchImpl", "抛异常==" + e.message)
        }
    }

    override fun openMain(context: Context, pushData: PushData) {
       Intent(context, MainActivity::class.java).apply {
           addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
           context.startActivity(this)
       }
    }

    override fun openNotice(context: Context, pushData: PushData) {
        Intent(context, NoticeActivity::class.java).apply {
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(this)
        }
    }

    override fun openProfile(context: Context, pushData: PushData) {
        // A missing jumpUid becomes uid 0.
        JumpUtils.createProfileIntent(pushData.jumpUid?.toLong()?:0)?.apply {
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }.also { context.startActivity(it) }
    }

    override fun openRecharge(context: Context, pushData: PushData) {
        JumpUtils.createWalletIntent().apply {
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(this)
        }
    }

    /**
     * The schema string is not used here; a schema push restarts through the splash screen with
     * the payload attached.
     */
    override fun openSchema(context: Context, pushData: PushData, schema: String) {
        openSplash(context, pushData)
    }

    override fun openSplash(context: Context, pushData: PushData) {
         Intent(context, SplashActivity::class.java).apply {
             addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
             // The payload is stored under the same "push_data" key that the notification receiver
             // reads.
             putExtra("push_data", pushData)
             context.startActivity(this)
         }
    }

    override fun openVisitor(context: Context, pushData: PushData) {
        Intent(context, VisitorActivity::class.java).apply {
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(this)
        }
    }

    override fun openWallet(context: Context, pushData: PushData, toMain: Boolean) {
        // toMain chooses between the main screen and the splash screen; the notification receiver
        // always passes true.
        if (toMain) {
            openMain(context, pushData)
        } else {
            openSplash(context, pushData)
        }
    }

    override fun openWebView(context: Context, pushData: PushData) {
        // A missing h5url is passed on as an empty string.
        JumpUtils.createWebIntent(pushData.h5url?:"", false).apply {
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(this)
        }
    }

    override fun ignore(context: Context, pushData: PushData) {
        //什么都不做
    }
}
