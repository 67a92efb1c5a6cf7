package unnamed

import android.content.Context
import com.jalberex.video.chat.BMApplication

/** One-time guides and tips of the match page, remembered on this device. */
object GuidePrefs {
    private val prefs get() = BMApplication.context!!.getSharedPreferences("guide_prefs", Context.MODE_PRIVATE)

    /** The match tip shows once, before the first match. */
    fun needsMatchTip(): Boolean {
        val need = shouldShow("GUIDE_MATCH_TIP")
        if (need) markShown("GUIDE_MATCH_TIP")
        return need
    }

    fun shouldShow(key: String): Boolean = !prefs.getBoolean(key, false)

    fun markShown(key: String) = prefs.edit().putBoolean(key, true).apply()
}
