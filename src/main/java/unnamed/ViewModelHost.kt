/*
 * Contract for hosts that hand out ViewModels by class and a RechargeViewModel, either of which
 * may be null.
 */
package unnamed

import androidx.lifecycle.ViewModel
import com.jalberex.video.chat.business.recharge.RechargeViewModel

interface ViewModelHost {
    fun <T : ViewModel> obtainViewModel(modelClass: Class<T>): T?
    fun getRechargeViewModel(): RechargeViewModel?
}
