/*
 * Zero-argument action that calls the fragment's click callback, skipped when it is null, and then
 * dismisses the fragment's dialog.
 */
package com.jalberex.video.chat.business.recommend.ranking.hour

import kotlin.jvm.internal.Lambda

class DismissAndClear(
    private val fragment: HourRankFragment
) : Lambda<Unit>(0), Function0<Unit> {


    //<editor-fold desc="main">

    override fun invoke() {
        fragment.clickCallBack?.onCallBack()
        fragment.dismissDialog()
    }

    //</editor-fold>
}
