package unnamed

import android.app.Dialog
import android.content.Context
import com.jalberex.video.chat.BMApplication

/** String resources read through a given context. */
object ResourceUtil {
    fun getString(context: Context, resId: Int): String = context.getString(resId)

    fun getString(dialog: Dialog, resId: Int): String = dialog.context.getString(resId)
}

/** A formatted string resource of the application. */
fun resString(resId: Int, vararg args: Any?): String = BMApplication.getAppContext()!!.getString(resId, *args)
