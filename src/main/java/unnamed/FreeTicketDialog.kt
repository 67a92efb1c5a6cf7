/*
 * A dialog whose only content is one centered, padded TextView holding the ticket count. Callers
 * set the count with setTotal, and touching outside the dialog closes it.
 */
package unnamed

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.widget.TextView
import com.jalberex.video.chat.util.AppUtils

/** Shows how many free match tickets the user holds. */
class FreeTicketDialog(context: Context) : Dialog(context) {
    private val text = TextView(context).apply {
        gravity = Gravity.CENTER
        val p = AppUtils.dp2px(24)
        setPadding(p, p, p, p)
    }

    init {
        setContentView(text)
        setCanceledOnTouchOutside(true)
    }

    fun setTotal(total: Int) {
        // A total of 3 shows "X3". The value is not checked, so 0 or a negative number shows as it
        // is.
        text.text = "X$total"
    }
}
