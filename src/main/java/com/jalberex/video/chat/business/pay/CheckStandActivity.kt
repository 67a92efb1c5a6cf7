/*
 * Chooses which checkout fragment this activity hosts and reports how long the page stayed
 * visible. For VIP payments it scans the cached VIP product lists whose product channel matches
 * the pending order. If any payment option there uses one of three subscription channels, it shows
 * the new-style fragment; otherwise it shows the standard one. Lifecycle callbacks wrap their
 * super calls in tracing instrumentation, and the time from each onResume to the next onStop is
 * sent as a tracking event.
 */
package com.jalberex.video.chat.business.pay

import android.os.Bundle
import android.view.KeyEvent
import com.jalberex.video.chat.base.BaseActivity
import com.jalberex.video.chat.base.BaseFragment
import com.jalberex.video.chat.business.pay.vo.PayTypeEnum
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine
import unnamed.BuriedPointManager

@NBSInstrumented
class CheckStandActivity : BaseActivity() {

    var startTime: Long = 0    //页面开始展示时间

    /**
     * 创建fragment
     */
    override fun createContentFragment(): BaseFragment {
        // Non-VIP pay types skip the scan and always get CheckStandFragment.
        if (PayManager.payType == PayManager.PayType.VIP) {
            var canShowNewStyle = false
            // The `!!` requires PayManager.productListCache to be filled before this activity
            // builds its fragment; a null cache throws here.
            PayManager.productListCache!!.let { listCache ->
                listCache[PayManager.PayType.VIP.value]?.filter {
                    // When productInfoEntity is null, only cached items whose productChannel is
                    // also null match.
                    it.productChannel == PayManager.prePayInfo.productInfoEntity?.productChannel
                }?.also { subList ->
                    val list = subList.map {
                        it.pList?.map {
                            // One matching option in any product is enough: a VIP list whose
                            // options are GOOGLE and CC_SUB turns on the new style.
                            if (it.channel == PayTypeEnum.CC_SUB.realName() || it.channel == PayTypeEnum.DC_SUB.realName() || it.channel == PayTypeEnum.W_SUB.realName()) {
                                canShowNewStyle = true
                            }
                        }

                    }
                }
            }

            if (canShowNewStyle) {
                return CheckStandNewStyleFragment.newInstance()
            }
        }
        return CheckStandFragment.newInstance()

    }

    override fun onPrepare() {

    }

    override fun useTransparentLayout(): Boolean {
        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        NBSTraceEngine.startTracing(CheckStandActivity::class.java.name)
        super.onCreate(savedInstanceState)
        NBSAppInstrumentation.activityCreateEndIns()
    }


    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        return super.onKeyDown(keyCode, event)
    }

    override fun onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(CheckStandActivity::class.java.name)
        super.onStop()
        // The duration is in milliseconds from the last onResume: resumed at 1000 and stopped at
        // 4500 sends "3500".
        BuriedPointManager.track("payment_channel_page_duration", "vip", extra = (System.currentTimeMillis() - startTime).toString())
    }

    override fun onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(CheckStandActivity::class.java.name)
        super.onResume()
        // Resetting on each resume means every visible span is measured on its own, not added to
        // the earlier ones.
        startTime = System.currentTimeMillis()     //重置时间
        NBSAppInstrumentation.activityResumeEndIns()
    }

    override fun onStart() {
        NBSApplicationStateMonitor.getInstance().activityStarted(CheckStandActivity::class.java.name)
        super.onStart()
        NBSAppInstrumentation.activityStartEndIns()
    }

    override fun onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(CheckStandActivity::class.java.name)
        super.onRestart()
        NBSAppInstrumentation.activityRestartEndIns()
    }
}
