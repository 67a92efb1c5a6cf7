package unnamed

import android.content.Context
import android.widget.Toast
import com.jalberex.video.chat.BMApplication

/**
 * The app's toast helper: makes (and for show/showToast also shows) a Toast, on the application
 * context when the caller has none.
 */
object ToastCompat {

    fun makeText(context: Context?, resId: Int, duration: Int = Toast.LENGTH_SHORT): Toast =
        Toast.makeText(context ?: BMApplication.context, resId, duration)

    fun makeText(context: Context?, text: CharSequence?, duration: Int = Toast.LENGTH_SHORT): Toast =
        Toast.makeText(context ?: BMApplication.context, text, duration)

    fun show(context: Context?, resId: Int, duration: Int = Toast.LENGTH_SHORT, note: String? = null): Toast =
        makeText(context, resId, duration).also { it.show() }

    fun show(context: Context?, text: CharSequence?, duration: Int = Toast.LENGTH_SHORT): Toast =
        makeText(context, text, duration).also { it.show() }

    // The last argument some callers pass is a leftover note of the original call; it is not shown.
    fun showToast(context: Context?, resId: Int, duration: Int = Toast.LENGTH_SHORT, note: String? = null): Toast =
        show(context, resId, duration)

    fun showToast(context: Context?, text: CharSequence?, duration: Int = Toast.LENGTH_SHORT): Toast =
        show(context, text, duration)
}

fun Context.toast(resId: Int): Toast = ToastCompat.show(this, resId)

fun Context.toast(text: CharSequence): Toast = ToastCompat.show(this, text)
