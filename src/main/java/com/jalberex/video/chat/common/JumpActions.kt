/*
 * Maps numbered jump templates to in-app navigation and hands the resulting table to
 * LibJumpConfig. registerHandlers adds one lambda per template id to a JumpTemplateBuilder, and
 * each lambda reads string parameters from the map it receives. Only the lambdas for ids 3 and 30
 * use liveBusiness: they fetch room info in a GlobalScope coroutine and start either the live
 * screen or the profile screen. whenJumpLiveError is the fallback path for id 3 and switches to
 * the main thread before touching UI state.
 */
package com.jalberex.video.chat.common

import android.content.Intent
import android.net.Uri
import android.widget.Toast
import com.dorrivo.log.PPLog
import com.jalberex.video.chat.BMApplication
import com.jalberex.video.chat.business.main.MainFragment
import com.jalberex.video.chat.business.pay.vo.PaymentResultEntity
import com.jalberex.video.chat.util.JumpUtils
import com.quavalin.gotoprotocol.ActionSource
import com.quavalin.gotoprotocol.JumpTemplateBuilder
import com.quavalin.gotoprotocol.LibJumpConfig
import com.lorsalin.live.business.LiveRepository
import com.lorsalin.live.gift.vo.LiveInfoEntity
import com.videochat.video.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import unnamed.ApiFailure
import unnamed.ApiResponse
import unnamed.AppConfig
import unnamed.AppExecutors
import unnamed.HttpClientHolder
import unnamed.LiveService
import unnamed.PkService
import unnamed.StringUtils
import unnamed.TrackSource

object JumpActions {
    private const val TAG = "JumpActions"
    /**
     * Built on first access, so no repository or HTTP services are created until a template 3 or
     * 30 handler runs.
     */
    private val liveBusiness by lazy {
        LiveRepository(
            AppExecutors(),
            HttpClientHolder.getService(LiveService::class.java),
            HttpClientHolder.getService(PkService::class.java)
        )
    }

    /**
     * Must be called before LibJumpConfig can dispatch any template, since config only receives
     * the builder's result after every handler has been added.
     */
    fun registerHandlers() {
        val builder = JumpTemplateBuilder.Builder()
        with(builder) {
            handleTemplate(1) {
                // A missing url makes the handler return without doing anything.
                val data = it.get("url") ?: return@handleTemplate
                JumpUtils.openWebPage(data)
            }
            handleTemplate(3) {
                // A missing or non-numeric uid, such as "abc", becomes null through toLongOrNull
                // and ends the handler.
                val uid = it.get("uid")?.toLongOrNull() ?: return@handleTemplate
                val source = it.get("Android_Source")
                // Example: source "PUSH" (ActionSource.PUSH.name) gives TrackSource.PUSH,
                // "jump_type_splash_banner" gives BANNER, and null or any unlisted value gives
                // OTHER.
                val trackSource =
                    if (source == ActionSource.BANNER.name) TrackSource.BANNER else if (source == ActionSource.H5.name) TrackSource.H5 else if (source == ActionSource.IM.name) TrackSource.IM else if (source == ActionSource.OUTWEbVIEW.name) TrackSource.OUT_WEB else if (source == ActionSource.PUSH.name) TrackSource.PUSH else if (source == "jump_type_splash_banner") TrackSource.BANNER else TrackSource.OTHER
                PPLog.i(TAG, "source:${source}")
                // The fetch runs in GlobalScope, so it is not tied to any screen's lifecycle and
                // continues after the caller goes away.
                GlobalScope.launch {
                    val response = liveBusiness.getLiveInfoCor(uid)
                    // A response that is neither ApiResponse nor ApiFailure leads to no
                    // navigation.
                    if (response is ApiResponse) {
                        // A success with no room info stops here and does not fall back to the
                        // profile screen.
                        val liveinfo = response.data.liveRoomInfos ?: return@launch
                        val liveinfos = arrayListOf<LiveInfoEntity>()
                        liveinfos.add(liveinfo)
                        // The single room is wrapped in a one-element list and opened at position
                        // 0.
                        val intent = JumpUtils.createLiveIntent(0, liveinfos, trackSource.type)
                        // Starting from the application context instead of an Activity requires
                        // FLAG_ACTIVITY_NEW_TASK.
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        BMApplication.getAppContext()!!.startActivity(intent)
                    } else if (response is ApiFailure) {
                        // error 26017 from a splash banner shows the live-over hint instead of the profile
                        if (response.code == 26017 && source == "jump_type_splash_banner") {
                            whenJumpLiveError()
                        } else {
                            BMApplication.getAppContext()
                                ?.startActivity(JumpUtils.createProfileIntent(uid))
                        }
                    }
                }
            }
            // Behaves like template 3, except the track source is always PUSH and every ApiFailure
            // opens the profile.
            handleTemplate(30) {
                val uid = it.get("uid")?.toLongOrNull() ?: return@handleTemplate
                val source = TrackSource.PUSH
                GlobalScope.launch {
                    val response = liveBusiness.getLiveInfoCor(uid)
                    if (response is ApiResponse) {
                        val liveinfo = response.data.liveRoomInfos ?: return@launch
                        val liveinfos = arrayListOf<LiveInfoEntity>()
                        liveinfos.add(liveinfo)
                        val intent = JumpUtils.createLiveIntent(0, liveinfos, source.type)
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        BMApplication.getAppContext()!!.startActivity(intent)
                    } else if (response is ApiFailure) {
                        BMApplication.getAppContext()
                            ?.startActivity(JumpUtils.createProfileIntent(uid))
                    }
                }
            }
            handleTemplate(5) {
                // The uid must parse as a Long, otherwise nothing opens.
                val data = it.get("uid")?.toLongOrNull() ?: return@handleTemplate
                BMApplication.getAppContext()?.startActivity(JumpUtils.createProfileIntent(data))
            }
            handleTemplate(6) {
                JumpUtils.openMainActivity(6)
            }
            handleTemplate(7) {
                JumpUtils.openMembership()
            }
            handleTemplate(8) {
                val intent = JumpUtils.createWalletIntent()
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                BMApplication.getAppContext()!!.startActivity(intent)
            }
            handleTemplate(10) {
                JumpUtils.openMainActivity(10)
            }
            handleTemplate(11) {
                // Opens the album for the current user's uid, not a uid from the parameters.
                JumpUtils.openAlbumForUid(uid = UserConfig.getUidLong(), type = 2)
            }
            handleTemplate(12) {
                JumpUtils.openAlbumEdit()
            }

            handleTemplate(17) {
                JumpUtils.openMainActivity(17)
            }

            handleTemplate(20) {
                JumpUtils.openMainActivity(20)
            }
            handleTemplate(19) {
                JumpUtils.openRanking()
            }
            handleTemplate(22) {
                // no action for this template
            }
            handleTemplate(23) {
                val uid = it.get("uid")?.toLongOrNull() ?: return@handleTemplate
                val intent = JumpUtils.createChatIntent(uid)
                BMApplication.getAppContext()!!.startActivity(intent)
            }
            // Opens the url with an implicit VIEW intent, so the system chooses the app that
            // handles it.
            handleTemplate(24) {
                val intent: Intent
                try {
                    intent = Intent()
                    intent.action = "android.intent.action.VIEW"
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    // it["url"] may be null; whatever parsing or startActivity throws, such as
                    // ActivityNotFoundException when nothing handles the uri, is caught below and
                    // only logged.
                    val content_url = Uri.parse(it["url"])
                    intent.data = content_url
                    BMApplication.getAppContext()?.startActivity(intent)
                } catch (e: java.lang.Exception) {
                    PPLog.e(TAG, "gotoUrl跳转外部浏览器失败,e:" + e)
                }
            }
            handleTemplate(25) {
                com.jalberex.video.chat.util.JumpUtils.openSignedWebPage()
            }
            handleTemplate(26) {
                // Despite its name, status holds the order id.
                var status = it.get("orderid")
                // code is the only required parameter, and without it no payment status screen
                // opens.
                val code = it.get("code") ?: return@handleTemplate
                val productDescription = it.get("name")
                val payCurrency = it.get("currency")
                val payMethod = it.get("method")
                val createTime = it.get("createtime")

                val paymentResult = PaymentResultEntity().apply {
                    // Each field is set only when its parameter is present and non-empty, so
                    // absent values keep PaymentResultEntity's defaults. A present but empty code
                    // still opens the screen with the default payStatus.
                    if (!StringUtils.isEmptyText(code)) {
                        payStatus = code
                    }
                    if (payCurrency != null && !StringUtils.isEmptyText(payCurrency)) {
                        this.payCurrency = payCurrency
                    }
                    if (payMethod != null && !StringUtils.isEmptyText(payMethod)) {
                        this.payMethod = payMethod
                    }
                    if (status != null && !StringUtils.isEmptyText(status)) {
                        this.orderId = status
                    }
                    if (productDescription != null && !StringUtils.isEmptyText(productDescription)) {
                        this.productDescription = productDescription
                    }
                    if (createTime != null && !StringUtils.isEmptyText(createTime)) {
                        this.createTime = createTime
                    }
                }
                com.jalberex.video.chat.util.JumpUtils.openPaymentStatus(paymentResult)
            }
            handleTemplate(33) {
                // Templates 33 and 34 differ only in that 33 passes visible = true and 34 uses the
                // method's default argument.
                com.jalberex.video.chat.util.JumpUtils.setLiveListVisible(
                    visible = true
                )
            }
            handleTemplate(34) {
                com.jalberex.video.chat.util.JumpUtils.setLiveListVisible()
            }
            // Registers a shared callback that only logs the template id and its parameter map.
            handleCommon { i, map ->
                PPLog.w(TAG, "handlerCommon:i:${i},map:${map}")
            }
        }
        // The finished template table is installed only here, after all handlers above are
        // registered.
        LibJumpConfig.config(builder.build())
    }

    /**
     * Called only from template 3's failure branch, which runs on a GlobalScope background
     * coroutine.
     */
    private fun whenJumpLiveError(){
        // Uses Dispatchers.Main because LiveData.value may only be set on the main thread, and the
        // toast is also shown there.
        GlobalScope.async(Dispatchers.Main) {
            // Switches the main fragment's tab index to 2.
            MainFragment.tabIndexLiveData.value = 2
            // Falls back to an empty message if the context or resources are unavailable.
            val msg = BMApplication.getAppContext()?.resources?.getString(R.string.show_live_over)?:""
            // The toast uses the last activity on the stack, and if the stack is empty, no toast
            // is shown.
            AppConfig.getActivityStack().lastOrNull()?.let {
                Toast.makeText(it, msg, Toast.LENGTH_SHORT).apply {
                    show()
                }
            }
        }
    }
}
