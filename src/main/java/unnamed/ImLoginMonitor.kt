package unnamed

import androidx.lifecycle.LiveData

/** The IM login status as the IM login wrapper reports it (0 ok, 1001 connecting, 1002 logging in, else failed). */
object ImLoginMonitor {
    fun loginStatus(): LiveData<Int> = ImConnectionManager.getLoginStatus()
}
