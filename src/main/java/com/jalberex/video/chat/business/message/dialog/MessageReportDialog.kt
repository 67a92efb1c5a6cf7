/*
 * Bottom sheet that lets the user pick a report category and passes the choice to a callback. The
 * caller registers the callback with setItemSelect. onCreate binds each of the six options to a
 * handler that invokes the callback with one ReportType code and then dismisses the sheet, cancel
 * included.
 */
package com.jalberex.video.chat.business.message.dialog

import android.content.Context
import android.view.View
import android.widget.TextView
import com.dorrivo.log.PPLog
import com.jalberex.video.chat.ResourceIds.ViewIds
import com.lxj.xpopup.core.BottomPopupView
import com.videochat.video.R

class MessageReportDialog(context: Context) : BottomPopupView(context) {
    /**
     * Must be set through setItemSelect before any option is tapped; until then, reading it
     * throws, and the handlers' catch blocks absorb that.
     */
    private lateinit var listener: (type : Int) -> Unit

    override fun getImplLayoutId(): Int = R.layout.fragment_report_dialog_layout

    private fun onReportSqClick(view: View) {
        // A throwing callback, or one not yet set, only prints a stack trace. dismiss still runs,
        // and all six handlers follow this same pattern.
        try {
            listener.invoke(ReportType.REPORT_SQ.type)
        }catch (ex : Exception){
            ex.printStackTrace()
        }
        dismiss()
    }
    private fun onReportHeadClick(view: View) {
        try {
            listener.invoke(ReportType.REPORT_HEAD.type)
        }catch (ex : Exception){
            ex.printStackTrace()
        }
        dismiss()
    }
    private fun onReportSexClick(view: View) {
        try {
            listener.invoke(ReportType.REPORT_SEX.type)
        }catch (ex : Exception){
            ex.printStackTrace()
        }
        dismiss()
    }
    private fun onReportGgClick(view: View) {
        try {
            listener.invoke(ReportType.REPORT_GG.type)
        }catch (ex : Exception){
            ex.printStackTrace()
        }
        dismiss()
    }
    private fun onReportZpClick(view: View) {
        try {
            listener.invoke(ReportType.REPORT_ZP.type)
        }catch (ex : Exception){
            ex.printStackTrace()
        }
        dismiss()
    }
    private fun onCancelReportClick(view: View) {
        try {
            listener.invoke(ReportType.REPORT_CANCEL.type)
        }catch (ex : Exception){
            ex.printStackTrace()
        }
        dismiss()
    }

    /**
     * Exceptions from the base dismiss are logged instead of propagating, so every handler can
     * safely end with this call.
     */
    override fun dismiss() {
        try {
            super.dismiss()
        }catch (e : Exception){
            PPLog.e("MessageReportDialog" + "dismiss崩溃")
        }

    }

    override fun onCreate() {
        super.onCreate()

        findViewById<TextView>(ViewIds.tvReportSq).setOnClickListener(::onReportSqClick)
        findViewById<TextView>(ViewIds.tvReportHead).setOnClickListener(::onReportHeadClick)
        findViewById<TextView>(ViewIds.tvReportSex).setOnClickListener(::onReportSexClick)
        findViewById<TextView>(ViewIds.tvReportGg).setOnClickListener(::onReportGgClick)
        findViewById<TextView>(ViewIds.tvReportZp).setOnClickListener(::onReportZpClick)
        findViewById<TextView>(ViewIds.tvCancel).setOnClickListener(::onCancelReportClick)

    }

    fun setItemSelect(listener : (type : Int) -> Unit) {
        this.listener = listener
    }

    /**
     * Codes passed to the callback: 1 to 5 for the report options and 0 for cancel, so a receiver
     * can tell a cancel from a report by checking for 0.
     */
    enum class ReportType(val type : Int){
        REPORT_SQ(1),
        REPORT_HEAD(2),
        REPORT_SEX(3),
        REPORT_GG(4),
        REPORT_ZP(5),
        REPORT_CANCEL(0),
    }
}
