/*
 * Builds a plain dialog in code with a message line above OK and Cancel rows, and reports the
 * user's choice through onChoice. bind can set the message before or while the dialog shows. Only
 * Cancel also dismisses the dialog, so after OK the caller decides when it closes.
 */
package unnamed

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import com.jalberex.video.chat.util.AppUtils
import com.videochat.video.R

/** Result of receiving a free match ticket; OK continues to the match (true), cancel declines (false). */
class MatchResultDialog(context: Context, private val onChoice: (Boolean) -> Unit) : Dialog(context) {
    /**
     * Empty until bind is first called, and rewritten on each later call.
     */
    private val message = TextView(context)

    init {
        val padding = AppUtils.dp2px(24)
        setContentView(LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(padding, padding, padding, padding)
            addView(message)
            addView(TextView(context).apply {
                gravity = Gravity.CENTER
                minHeight = AppUtils.dp2px(48)
                text = context.getString(R.string.ok)
                // Does not dismiss the dialog; closing it after OK is left to onChoice.
                setOnClickListener { onChoice(true) }
            })
            addView(TextView(context).apply {
                gravity = Gravity.CENTER
                minHeight = AppUtils.dp2px(48)
                text = context.getString(R.string.cancel)
                setOnClickListener { onChoice(false); dismiss() }
            })
        })
    }

    fun bind(isSuccess: Boolean, position: Int) {
        // Example: a success with position 3 shows the ticket text followed by " X3". A failure
        // ignores position.
        message.text = if (isSuccess) context.getString(R.string.ticket_receive) + " X$position"
        else context.getString(R.string.match_no_result)
    }
}
