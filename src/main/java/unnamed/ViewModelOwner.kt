package unnamed

import androidx.lifecycle.ViewModel
import com.jalberex.video.chat.business.recharge.RechargeViewModel

/** Marks a screen that owns view models shared with its child pages and dialogs. */
interface ViewModelOwner {
    /** The recharge view model the screen shares with its purchase dialogs; none by default. */
    fun getRechargeViewModel(): RechargeViewModel? = null

    /** A view model of [modelClass] the screen shares; none by default. */
    fun <T : ViewModel> obtainViewModel(modelClass: Class<T>): T? = null
}
