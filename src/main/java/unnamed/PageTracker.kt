package unnamed

import com.dorrivo.log.PPLog
import kotlin.reflect.KClass

/** Remembers the page the user is on, for logs and reports. */
object PageTracker {
    var currentPage: String? = null
        private set

    fun enter(page: KClass<*>) {
        currentPage = page.java.simpleName
        PPLog.d("PageTracker", "enter $currentPage")
    }
}
