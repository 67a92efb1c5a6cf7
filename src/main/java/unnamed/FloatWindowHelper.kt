package unnamed

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings

/** The call's floating window: overlay permission, showing and closing it. */
object FloatWindowHelper {
    fun hasPermission(context: Context): Boolean = FloatingWindowManager.instance.canShow(context)

    fun show(context: Context) = FloatingWindowManager.instance.show(context)

    /** Opens the system page where the user allows drawing over other apps. */
    fun requestPermission(context: Context) {
        context.startActivity(
            Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + context.packageName))
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        )
    }

    fun dismiss() = FloatingWindowManager.instance.dismiss()
}

/** The same window, by the name the call manager uses. */
object FloatWindowManager {
    fun canShow(context: Context): Boolean = FloatingWindowManager.instance.canShow(context)

    fun dismiss() = FloatingWindowManager.instance.dismiss()
}
