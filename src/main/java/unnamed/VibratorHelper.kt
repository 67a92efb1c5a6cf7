package unnamed

import android.content.Context
import android.os.Vibrator
import com.jalberex.video.chat.BMApplication

/** The incoming-call vibration. */
object VibratorHelper {
    /** Stops any vibration the app started. */
    fun stop() {
        val context = BMApplication.getAppContext() ?: return
        (context.getSystemService(Context.VIBRATOR_SERVICE) as? Vibrator)?.cancel()
    }
}
