package unnamed

import android.content.Intent
import androidx.fragment.app.Fragment
import com.jalberex.video.chat.common.CommonNormalDialog
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.jalberex.video.chat.business.pay.DiamondDialogActivity
import com.jalberex.video.chat.util.ChatMode
import com.jalberex.video.chat.util.JumpUtils
import com.videochat.video.R

/**
 * The purchase prompts shown where a feature needs VIP or diamonds. [mode] is the ChatMode code of
 * the place asking (the VIP dialog's position), the channel id the statistics source ("from").
 */
object DialogUtil {

    /** The VIP purchase dialog. */
    fun showVipDialog(fragment: Fragment?, sourceType: Int = ChatMode.NORMAL.code, mediaPosition: Int = 0) {
        JumpUtils.showVipDialog(fragment?.activity, fragment, sourceType, mediaPosition)
    }

    /** The VIP prompt of a member-only action: the VIP purchase dialog with that request code as source. */
    fun showVipPrompt(fragment: Fragment?, mode: Int, requestCode: Int) = showVipDialog(fragment, mode, requestCode)

    /** A paid call or page for a non-member: the VIP purchase dialog. */
    fun showPaymentDialog(fragment: Fragment?, mode: Int = ChatMode.NORMAL.code, channelId: Int) =
        showVipDialog(fragment, mode, channelId)

    /** The diamond recharge dialog for [channelId]; [url] is the H5 recharge page it may fall back to. */
    fun showRechargeDialog(fragment: Fragment?, mode: Int, channelId: Int, url: String?) {
        val activity = fragment?.activity ?: return
        val intent = Intent(activity, DiamondDialogActivity::class.java)
        intent.putExtra(DiamondDialogActivity.getChannelIdKey(), channelId)
        intent.putExtra("url", url)
        activity.startActivity(intent)
        activity.overridePendingTransition(R.anim.diamond_dialog_in, R.anim.diamond_dialog_out)
    }

    /**
     * Confirm or cancel: [title] above the [message] (callers name it content/message), the submit
     * button reads positiveText/okText/positive (default "OK"); the submit action (whichever name
     * the caller gives it) runs after the dialog closes and gets the dialog.
     */
    fun showConfirmDialog(
        fragment: Fragment,
        title: String? = null,
        message: String? = null,
        content: String? = null,
        positiveText: String? = null,
        okText: String? = null,
        positive: String? = null,
        onPositive: ((BasePopupView) -> Unit)? = null,
        positiveCall: ((BasePopupView) -> Unit)? = null,
        onOkAction: ((BasePopupView) -> Unit)? = null,
        confirm: ((BasePopupView) -> Unit)? = null,
        onConfirm: ((BasePopupView) -> Unit)? = null
    ) {
        val context = fragment.context ?: return
        val action = onPositive ?: positiveCall ?: onOkAction ?: confirm ?: onConfirm
        XPopup.Builder(context)
            .hasShadowBg(true)
            .asCustom(CommonNormalDialog(context).apply {
                setCancel(true)
                setContent(listOfNotNull(title, message ?: content).joinToString("\n"))
                setSubmit(positiveText ?: okText ?: positive ?: context.getString(R.string.ok))
                setOnClick { dialog ->
                    dialog.dismiss()
                    action?.invoke(dialog)
                }
            }).show()
    }

    /**
     * [message] with a submit ([positiveButton], runs [positiveFun]) and a cancel ([negativeText],
     * runs [negativeFun]) button; either closes the dialog first.
     */
    fun showDialog(
        fragment: Fragment,
        message: String,
        positiveButton: String,
        positiveFun: () -> Unit,
        negativeText: String,
        negativeFun: () -> Unit,
    ) {
        val context = fragment.context ?: return
        XPopup.Builder(context)
            .hasShadowBg(true)
            .asCustom(CommonNormalDialog(context).apply {
                setCancel(true)
                setContent(message)
                setSubmit(positiveButton)
                setCancelText(negativeText)
                setOnClick { dialog ->
                    dialog.dismiss()
                    positiveFun()
                }
                setOnCancelClick { dialog ->
                    dialog.dismiss()
                    negativeFun()
                }
            }).show()
    }
}

/** The VIP purchase dialog (DialogUtil.showVipDialog) as a top-level call. */
fun showVipDialog(fragment: Fragment?, sourceType: Int, mediaPosition: Int) =
    DialogUtil.showVipDialog(fragment, sourceType, mediaPosition)

/** The diamond recharge dialog opened from this fragment; [source] is its channel id. */
fun Fragment.showRechargeDialog(source: Int) =
    DialogUtil.showRechargeDialog(this, ChatMode.NORMAL.code, source, PayUrls.rechargeUrl())
