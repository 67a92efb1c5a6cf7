package unnamed

import android.widget.TextView
import com.jalberex.video.chat.databinding.LayoutMatchPriceBinding
import com.jalberex.video.chat.databinding.LayoutMatchVipPriceBinding

/** The normal and the VIP price labels of the match page (each layout's root is its label). */
class MatchPriceViews(private val normal: LayoutMatchPriceBinding, private val vip: LayoutMatchVipPriceBinding) {
    private val normalText get() = normal.root as? TextView
    private val vipText get() = vip.root as? TextView
    private var freeCount = 0

    fun initNormalPrice() { normalText?.text = "0" }

    fun initVipPrice() { vipText?.text = "0" }

    /** With free matches left both labels show the free count instead of the price. */
    fun updatePrice(count: Int, normalPrice: Int, vipPrice: Int, freeCount: Int) {
        this.freeCount = freeCount
        normalText?.text = if (freeCount > 0) "X$freeCount" else (normalPrice * count).toString()
        vipText?.text = if (freeCount > 0) "X$freeCount" else (vipPrice * count).toString()
    }

    fun updateFreeCount(count: Int) {
        freeCount = count
        if (count > 0) {
            normalText?.text = "X$count"
            vipText?.text = "X$count"
        }
    }
}
