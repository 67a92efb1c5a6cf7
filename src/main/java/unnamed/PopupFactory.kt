package unnamed

import android.content.Context
import com.lxj.xpopup.XPopup

/** The popup builder the match screens use: PopupFactory.Builder(context)...asCustom(view).show(). */
object PopupFactory {
    @Suppress("FunctionName")
    fun Builder(context: Context?): XPopup.Builder = XPopup.Builder(context)
}
