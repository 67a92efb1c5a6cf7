/*
 * A fixed-text dialog built in code. Its only button hands the dialog itself to onConfirm, so the
 * caller starts the match and decides whether and when to dismiss it.
 */
package unnamed

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import com.jalberex.video.chat.util.AppUtils
import com.videochat.video.R

/** The tip shown before the first match; its button starts the match. */
class MatchTipDialog(context: Context, onConfirm: (Dialog) -> Unit) : Dialog(context) {
    init {
        val padding = AppUtils.dp2px(24)
        setContentView(LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(padding, padding, padding, padding)
            addView(TextView(context).apply { text = context.getString(R.string.match_point_finish) })
            addView(TextView(context).apply {
                gravity = Gravity.CENTER
                minHeight = AppUtils.dp2px(40)
                text = context.getString(R.string.ok)
                // Passes this dialog on instead of closing it; nothing in this class dismisses it.
                setOnClickListener { onConfirm(this@MatchTipDialog) }
            })
        })
    }
}
