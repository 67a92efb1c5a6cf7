package com.jalberex.video.chat.business.recommend.match.base

import android.app.Dialog
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.Fragment
import com.jalberex.video.chat.databinding.BaseDialogLayoutBinding

/**
 * A centred dialog over [fragment] with a title, a description, the subclass's content and a
 * submit button (base_dialog_layout). It shows itself once the subclass is constructed.
 */
abstract class BaseMatchDialog(val fragment: Fragment) {

    var dialog: Dialog? = null
    var binding: BaseDialogLayoutBinding? = null

    /** Whether back press and outside touches close the dialog. */
    var isCancelable: Boolean = true
        set(value) {
            field = value
            dialog?.setCancelable(value)
            dialog?.setCanceledOnTouchOutside(value)
        }

    init {
        // Posted: createContentView uses subclass fields that are set after this init runs.
        Handler(Looper.getMainLooper()).post { show() }
    }

    abstract fun createContentView(): View

    fun setTitle(title: String) {
        binding?.tvTitle?.text = title
    }

    fun setDesc(desc: String) {
        binding?.tvDesc?.text = desc
    }

    open fun show() {
        val context = fragment.context ?: return
        if (dialog != null) return
        val d = Dialog(context)
        dialog = d
        val b = BaseDialogLayoutBinding.inflate(LayoutInflater.from(context))
        binding = b
        b.flContainer.addView(createContentView())
        d.setContentView(b.root)
        d.setCancelable(isCancelable)
        d.setCanceledOnTouchOutside(isCancelable)
        d.show()
    }
}
