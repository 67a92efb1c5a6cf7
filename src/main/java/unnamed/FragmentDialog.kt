/*
 * Extension functions that build and show popups through PopupBuilder with a shadowed background,
 * most of them wrapping a CommonNormalDialog or CommonCenterDialog that is configured inside
 * apply. The Fragment variants pass lifecycleActivity to the builder and create the dialog from
 * the fragment's context with !!, so they must run while the fragment is attached. The Context
 * variant uses its receiver for both. The ByRes helpers resolve string resources and then hand off
 * to showSubmitDialog or showSubmitDialogWithListener. Every listener receives the dialog instance
 * as a BasePopupView.
 */
package unnamed

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

import com.jalberex.video.chat.common.CommonCenterDialog
import com.jalberex.video.chat.common.CommonNormalDialog
import com.lxj.xpopup.core.BasePopupView
import com.jalberex.video.chat.base.lifecycleActivity

/**
 * Shows an already-built popup, using the popup's own context for the builder, so any popup view
 * gets the same shadowed presentation.
 */
fun BasePopupView.showPopup() {
    PopupBuilder.Builder(context)
        .hasShadowBg(true)
        .asCustom(this).show()
}

/** [popup] shown the same way, from a fragment. */
fun Fragment.showPopup(popup: BasePopupView) = popup.showPopup()

fun Fragment.showContentDialog(content: String) {
    PopupBuilder.Builder(lifecycleActivity)
        .hasShadowBg(true)
        .asCustom(CommonNormalDialog(context!!).apply {
            // setCancel(true) is the only setting that differs from showNoticeDialog, which sets
            // content alone.
            setCancel(true)
            setContent(content)
        }).show()
}

//确定或取消弹窗
fun Fragment.showConfirmDialog(content: String, submitText: String, listener: (BasePopupView) -> Unit) {
    PopupBuilder.Builder(lifecycleActivity)
        .hasShadowBg(true)
        .asCustom(CommonNormalDialog(context!!).apply {
            setCancel(true)
            setContent(content)
            setSubmit(submitText)
            // Inside apply, this is the dialog, so the listener receives the dialog instance;
            // nothing here dismisses it, unlike the Context overload below.
            setOnClick { listener(this) }
        }).show()
}

fun Fragment.showCenterConfirmDialog(content: String, submitText: String, listener: (BasePopupView) -> Unit) {
    // Outside taps and the back key are both turned off, so neither of them closes this dialog.
    PopupBuilder.Builder(lifecycleActivity)
        .hasShadowBg(true)
        .dismissOnTouchOutside(false)
        .dismissOnBackPressed(false)
        .asCustom(
            CommonCenterDialog(context!!).apply {
                setContent(content)
                setSubmitText(submitText)
                setConfirmListener { listener(this) }
            }
        ).show()
}

/**
 * Fragment.getString needs an attached fragment; the dialog that results has a submit label but no
 * click callback.
 */
fun Fragment.showConfirmDialogByRes(contentRes: Int, submitTextRes: Int) {
    val content = getString(contentRes)
    val submitText = getString(submitTextRes)
    showSubmitDialog(content, submitText)
}

/**
 * Resolves both resources first, then forwards the listener unchanged to
 * showSubmitDialogWithListener.
 */
fun Fragment.showConfirmDialogByResWithListener(contentRes: Int, submitTextRes: Int, listener : (BasePopupView) -> Unit) {
    val content = getString(contentRes)
    val submitText = getString(submitTextRes)
    showSubmitDialogWithListener(content, submitText, listener)
}

fun  Fragment.showNoticeDialog(content: String) {
    PopupBuilder.Builder(lifecycleActivity)
        .hasShadowBg(true)
        .asCustom(CommonNormalDialog(context!!).apply {
            setContent(content)
        }).show()
}

fun Fragment.showSubmitDialog(content: String, submitText: String) {
    PopupBuilder.Builder(lifecycleActivity)
        .hasShadowBg(true)
        .asCustom(CommonNormalDialog(context!!).apply {
            setContent(content)
            setSubmit(submitText)
        }).show()
}

fun Fragment.showSubmitDialogWithListener(content: String, submitText: String, listener: (BasePopupView) -> Unit) {
    PopupBuilder.Builder(lifecycleActivity)
        .hasShadowBg(true)
        .asCustom(CommonNormalDialog(context!!).apply {
            setContent(content)
            setSubmit(submitText)
            setOnClick { listener(this) }
        }).show()
}

fun Fragment.showTitledDialog(title: String, content: String) {
    PopupBuilder.Builder(lifecycleActivity)
        .hasShadowBg(true)
        .asCustom(CommonNormalDialog(context!!).apply {
            // The title goes into the content slot and the content goes into the description slot.
            setContent(title)
            setDesc(content)
        }).show()
}

fun Fragment.showTitledConfirmDialog(title: String, content: String, submitText: String, listener: (BasePopupView) -> Unit) {
    PopupBuilder.Builder(lifecycleActivity)
        .hasShadowBg(true)
        .asCustom(CommonNormalDialog(context!!).apply {
            setContent(title)
            setDesc(content)
            setSubmit(submitText)
            setOnClick { listener(this) }
        }).show()
}

/** Confirm or cancel, from any context; the buttons close the dialog. */
fun Context.showConfirmDialog(content: String, positiveText: String, onPositive: () -> Unit, negativeText: String) {
    PopupBuilder.Builder(this)
        .hasShadowBg(true)
        .asCustom(CommonNormalDialog(this).apply {
            setCancel(true)
            setContent(content)
            setSubmit(positiveText)
            setCancelText(negativeText)
            // Dismisses the dialog before calling onPositive, so the callback runs after the close
            // has been requested.
            setOnClick {
                it.dismiss()
                onPositive()
            }
        }).show()
}
