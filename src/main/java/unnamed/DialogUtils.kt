package unnamed

import androidx.fragment.app.Fragment
import com.jalberex.video.chat.common.CommonNormalDialog
import com.lxj.xpopup.XPopup
import com.videochat.video.R

/**
 * The confirm and VIP prompts under the names the screens call: a confirm dialog with the text
 * ([contentStr] or [content]) and submit/cancel buttons; the submit action ([onConfirmClick],
 * [onConfirm] or [click]) runs after the dialog closes. The VIP prompt is [DialogUtil.showVipDialog]
 * with the place asking ([scene], a ChatMode code) and the statistics entrance.
 */
object DialogUtils {

    fun showVipDialog(context: Fragment?, scene: Int, entrance: Int) =
        DialogUtil.showVipDialog(context, scene, entrance)

    fun showConfirmDialog(
        context: Fragment,
        title: String? = null,
        contentStr: String? = null,
        confirmTxt: String? = null,
        onConfirmClick: (() -> Unit)? = null,
        cancelTxt: String? = null,
        content: String? = null,
        onConfirm: (() -> Unit)? = null,
    ) {
        val ctx = context.context ?: return
        val action = onConfirmClick ?: onConfirm
        XPopup.Builder(ctx)
            .hasShadowBg(true)
            .asCustom(CommonNormalDialog(ctx).apply {
                setCancel(true)
                cancelTxt?.let { setCancelText(it) }
                setContent(listOfNotNull(title, contentStr ?: content).filter { it.isNotEmpty() }.joinToString("\n"))
                setSubmit(confirmTxt ?: ctx.getString(R.string.ok))
                setOnClick { dialog ->
                    dialog.dismiss()
                    action?.invoke()
                }
            }).show()
    }

    fun showConfirm(context: Fragment, content: String, click: () -> Unit) =
        showConfirmDialog(context, content = content, onConfirm = click)
}
