/*
 * Acts on a report result for one user. Type 1 opens the user report page. Type 2 finishes the
 * host activity, adds the user to ReportFilter and posts true on report_success. Any other type
 * does nothing.
 */
package com.lorsalin.live

import com.jeremyliao.liveeventbus.LiveEventBus
import com.jalberex.video.chat.util.JumpUtils
import com.jalberex.video.chat.base.lifecycleActivity
import com.jalberex.video.chat.util.ReportFilter
import unnamed.ReportResult

internal class ReportResultHandler(
    private val userId: Long,
    private val logic: LiveFloatViewUiLogic,
) : (ReportResult) -> Unit {

    override fun invoke(data: ReportResult) {
        handleReportResult(data)
    }

    private fun handleReportResult(data: ReportResult) {
        when (data.type) {
            1 -> {
                JumpUtils.openUserReport(userId, 1)
            }

            2 -> {
                logic.hostFragment.lifecycleActivity?.finish()
                ReportFilter.addReportedUser(userId)
                LiveEventBus.get<Any>("report_success").post(true)
            }
        }
    }
}
