package unnamed

import androidx.annotation.StringRes
import com.jalberex.video.chat.BMApplication

/** Texts of the app's resources, read through the application context. */
object ResourceHelper2 {
    fun getString(@StringRes id: Int): String = BMApplication.context!!.getString(id)
}
