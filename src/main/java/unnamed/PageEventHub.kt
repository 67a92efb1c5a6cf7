package unnamed

import androidx.lifecycle.MutableLiveData

/**
 * Events shared by the parts of one page: 1 = a voice intro starts playing, 2 = every voice player
 * of the page should pause.
 */
object PageEventHub {

    private val events = MutableLiveData<Int>()

    fun events(): MutableLiveData<Int> = events
}
