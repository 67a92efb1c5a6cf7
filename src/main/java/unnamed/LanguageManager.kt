package unnamed

import com.jalberex.video.chat.common.UserConfig
import java.util.Locale

/** The language the app shows its texts in: the one the user chose, else the device's. */
object LanguageManager {
    fun currentLanguage(): String {
        val chosen = UserConfig.getLanguage()
        return if (chosen.isNullOrEmpty()) Locale.getDefault().language else chosen
    }
}
