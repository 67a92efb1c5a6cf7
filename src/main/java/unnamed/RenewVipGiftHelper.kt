package unnamed

import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import com.belderia.pepper.proto.MallRenewVipGiftPack
import com.jalberex.video.chat.api.ApiState
import com.jalberex.video.chat.business.message.vm.GiftViewModel
import com.jalberex.video.chat.util.JumpUtils

/**
 * The VIP renewal gift of a user whose VIP is in its retention period: asks the server for it,
 * keeps it, and lets the page show it and open the VIP offer.
 */
class RenewVipGiftHelper(private val giftVM: GiftViewModel) {
    private var gift: MallRenewVipGiftPack.Res? = null

    fun hasGift(): Boolean = gift != null

    /** Loads the gift; a gift with days left is handed to [callback], which then redraws its entry. */
    fun requestGift(callback: RenewGiftCallback) {
        val source: LiveData<Resource<MallRenewVipGiftPack.Res>> = giftVM.loadVipRenewGiftPack()
        source.observeForever(object : Observer<Resource<MallRenewVipGiftPack.Res>> {
            override fun onChanged(value: Resource<MallRenewVipGiftPack.Res>) {
                if (value.status == ApiState.LOADING) return
                source.removeObserver(this)
                val res = value.data
                gift = if (value.status == ApiState.SUCCESS && res != null && res.code == 0 && res.retentionPeriodCountdownDays > 0) res else null
                gift?.let { callback.showRenewGift(it) }
                callback.refreshFloatingView()
            }
        })
    }

    /** Opens the VIP offer the gift belongs to. */
    fun showGift(fragment: Fragment) {
        if (gift == null) return
        JumpUtils.showVipDialog(fragment.activity, fragment, 0, 0)
    }
}
