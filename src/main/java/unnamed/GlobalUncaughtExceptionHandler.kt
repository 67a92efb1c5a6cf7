/*
 * Logs each uncaught exception and writes it to the crash log file, then forwards it to the
 * default handler that was in place before. install sets the app context if it is missing and
 * installs only once.
 */
package unnamed

import android.app.Application
import com.dorrivo.log.PPLog
import com.jalberex.video.chat.util.FileUtils

/**
 * Writes every uncaught exception to the day's crash log (AppConfig.logFilePath), then hands it to
 * the handler that was installed before.
 */
class GlobalUncaughtExceptionHandler private constructor(
    private val previous: Thread.UncaughtExceptionHandler?
) : Thread.UncaughtExceptionHandler {

    override fun uncaughtException(t: Thread, e: Throwable) {
        // Any failure while writing the log is caught, so the crash still reaches the previous
        // handler.
        try {
            PPLog.e("GlobalCrash", "${t.name}: $e")
            FileUtils.createFile(AppConfig.logFilePath)
            FileUtils.writeException(AppConfig.logFilePath, e)
        } catch (ex: Exception) {
            PPLog.e("GlobalCrash", ex.toString())
        }
        previous?.uncaughtException(t, e)
    }

    companion object {
        @JvmStatic
        fun install(app: Application) {
            if (AppConfig.getAppContext() == null) AppConfig.setAppContext(app)
            val current = Thread.getDefaultUncaughtExceptionHandler()
            // Without this check, a second install would chain this handler to itself and log each
            // crash twice.
            if (current is GlobalUncaughtExceptionHandler) return
            Thread.setDefaultUncaughtExceptionHandler(GlobalUncaughtExceptionHandler(current))
        }
    }
}
