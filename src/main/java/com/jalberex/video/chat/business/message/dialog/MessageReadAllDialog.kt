/*
 * Bottom sheet with three chat-list actions: marking everything read, cancelling, and deleting
 * messages through a follow-up choice. onCreate hides one option and one divider that the layout
 * contains, then wires the three remaining buttons. Each handler dismisses this sheet itself.
 */
package com.jalberex.video.chat.business.message.dialog

import android.content.Context
import android.view.View
import android.widget.TextView
import android.widget.Toast
import com.jalberex.video.chat.ResourceIds.ViewIds
import com.jalberex.video.chat.business.message.im.ChatCenter
import com.jalberex.video.chat.business.mine.editinfo.vo.EditInfoEntity
import com.lxj.xpopup.core.BottomPopupView
import com.videochat.video.R
import unnamed.SelectOptionDialog
import unnamed.ToastCompat

class MessageReadAllDialog(context: Context) : BottomPopupView(context) {

    override fun getImplLayoutId(): Int = R.layout.fragment_message_read_all_dialog_layout

    override fun onCreate() {
        super.onCreate()
        hideDividers()

        findViewById<TextView>(ViewIds.tvReadAll).setOnClickListener(::onMarkAllReadClick)
        findViewById<TextView>(ViewIds.tvCancel).setOnClickListener(::onCancelClick)
        findViewById<TextView>(ViewIds.tvDeleteMessages).setOnClickListener(::onDeleteClick)
    }

    private fun hideDividers() {
        findViewById<TextView>(ViewIds.tvHiddenOption).visibility = View.GONE
        findViewById<View>(R.id.viewLine3).visibility = View.GONE
    }

    private fun onMarkAllReadClick(view: View) {
        ToastCompat.makeText(context, R.string.message_all_read, Toast.LENGTH_SHORT).show()
        ChatCenter.clearAllBadges()
        dismiss()
    }

    private fun onCancelClick(view: View) {
        dismiss()
    }
    private fun onDeleteClick(view: View) {
        dismiss()
        // This sheet is dismissed before the option dialog opens. Each option's code is an age in
        // milliseconds: 3 × 24 × 60 × 60 × 1000 = 259,200,000 (three days), then 86,400,000 (one
        // day), 3,600,000 (one hour) and 1000 (one second).
        SelectOptionDialog(context)
            .showOptions(SelectOptionDialog.defaultType(), listOf(
                EditInfoEntity(3 * 24 * 60 * 60 * 1000L, context.resources.getString(R.string.chat_delete_tdy_message)),
                EditInfoEntity(24 * 60 * 60 * 1000L, context.resources.getString(R.string.chat_delete_ody_message)),
                EditInfoEntity(60 * 60 * 1000L, context.resources.getString(R.string.chat_delete_ohour_message)),
                EditInfoEntity(1000, context.resources.getString(R.string.chat_delete_all_message)),
            )) {
                // The chosen code goes to ChatCenter.deleteTdaMessagesAsync, falling back to the
                // three-day value when it is null. The message list is refreshed as soon as that
                // call returns.
                ChatCenter.deleteTdaMessagesAsync(it.code ?: 3 * 24 * 60 * 60 * 1000L)
                ChatCenter.refreshMessageList()
            }
    }



}
