package unnamed

import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

/**
 * Keeps the IM connection up while the main screen lives: [start] connects (unless already logged
 * in), and every return of the screen to the foreground reconnects a lost connection.
 */
class ImChatHelper(private val fragment: Fragment) : DefaultLifecycleObserver {

    private var started = false

    fun start() {
        if (started) return
        started = true
        ImConnectionManager.connect(fragment.context, false)
        fragment.lifecycle.addObserver(this)
    }

    override fun onResume(owner: LifecycleOwner) {
        ImConnectionManager.resume(fragment.context)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        owner.lifecycle.removeObserver(this)
        started = false
    }
}
