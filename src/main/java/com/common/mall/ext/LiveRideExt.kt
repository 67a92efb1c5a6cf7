package com.common.mall.ext

import android.view.View
import androidx.fragment.app.Fragment
import com.lorsalin.live.business.GiftManager
import unnamed.LiveMsgBean

/** Runs onSuccess when check() holds, onFailure otherwise, only while the fragment is added. */
fun Fragment.checkAndRun(check: () -> Boolean, onSuccess: () -> Unit, onFailure: () -> Unit) {
    if (!isAdded) return
    if (check()) onSuccess() else onFailure()
}

/** Whether the animation file of a gift or ride is on the device. */
fun checkResource(goodsId: String?): Boolean =
    goodsId != null && GiftManager.getGiftFile(goodsId)?.exists() == true

/** Shows the ride-entry view for a queued ride and hides it again after the animation time. */
fun bindCarShow(fragment: Fragment, bean: LiveMsgBean, view: View) {
    if (!fragment.isAdded) return
    view.tag = bean
    view.visibility = View.VISIBLE
    view.postDelayed({ if (view.tag === bean) view.visibility = View.GONE }, 3000L)
}
