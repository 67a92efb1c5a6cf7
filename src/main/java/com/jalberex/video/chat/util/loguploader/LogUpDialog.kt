/*
 * Popup that lets the user pick one of the last three days and starts a log upload for that day.
 * The picker's index becomes a day offset, which the confirm button passes to
 * LogUploader.uploadOffset after showing loading and dismissing.
 */
package com.jalberex.video.chat.util.loguploader

import android.content.Context
import android.graphics.Typeface
import com.jalberex.video.chat.business.mine.editinfo.ArrayWheelAdapter
import com.jalberex.video.chat.databinding.DialogLogUploadBinding
import com.lxj.xpopup.core.CenterPopupView
import com.videochat.video.R
import unnamed.ClickDebouncer

class LogUpDialog constructor(context: Context, var showLoadingListener: () -> Unit) :
    CenterPopupView(context) {

    private lateinit var binding: DialogLogUploadBinding
    private var selectedOffset: Int = 0
    override fun getImplLayoutId(): Int {
        return R.layout.dialog_log_upload;
    }

    private fun setupViews() {
        val list = mutableListOf(
            "前天",
            "昨天",
            "今天"
        )

        binding.timePicker.apply {
            adapter = ArrayWheelAdapter(list)
            // Starts on today, which matches the initial selectedOffset of 0 if the user never
            // scrolls.
            currentItem = 2
            setTextSize(16f)
            setTypeface(Typeface.DEFAULT_BOLD)
            // Maps the index to days before today: with three items, index 0 gives -2, index 1
            // gives -1 and index 2 gives 0.
            setOnItemSelectedListener { index ->
                selectedOffset = -(list.size - index - 1)
            }
        }

        binding.tvConfirm.setOnClickListener {
            if (ClickDebouncer.isRapidClick()) return@setOnClickListener

            showLoadingListener()
            dismiss()
            LogUploader.uploadOffset(context,selectedOffset)
        }

        binding.tvCancel.setOnClickListener { dismiss() }
    }

    fun getStringById(res: Int): String {
        return context?.resources!!.getString(res)
    }

    override fun onCreate() {
        super.onCreate()
        // binding must be set here before setupViews reads it.
        binding = DialogLogUploadBinding.bind(contentView)
        setupViews()
    }

}
