/*
 * Resolves strings and dp sizes against a report dialog's context or the application context,
 * which is asserted non-null.
 */
package unnamed

import com.jalberex.video.chat.BMApplication

/** Strings and sizes from the app's resources. */
object ResourceUtils {
    fun getString(owner: ReportDialog, resId: Int): String = owner.context.getString(resId)

    fun getString(resId: Int): String = BMApplication.getAppContext()!!.getString(resId)

    /**
     * Adding 0.5 before truncation rounds to the nearest pixel: 3 dp at density 1.5 gives 4.5 +
     * 0.5 = 5 px.
     */
    fun dpToPx(dp: Int): Int = (dp * BMApplication.getAppContext()!!.resources.displayMetrics.density + 0.5f).toInt()
}
