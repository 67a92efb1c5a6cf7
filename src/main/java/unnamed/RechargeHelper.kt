/*
 * Keeps the latest product list and shows the diamond purchase popup at the bottom of the
 * fragment's view each time a list arrives.
 */
package unnamed

import android.content.Context
import android.view.Gravity
import androidx.fragment.app.Fragment
import com.jalberex.video.chat.base.BaseFragment
import com.jalberex.video.chat.business.pay.vo.ProductInfoList
import com.jalberex.video.chat.business.recharge.RechargeViewModel
import com.jalberex.video.chat.widget.dialog.DiamondPurchaseDialog

/** Offers the diamond products (the discount of the match end) in the diamond purchase popup. */
class RechargeHelper(
    private val context: Context,
    private val rechargeViewModel: RechargeViewModel,
    private val fragment: Fragment
) {
    var products: ProductInfoList? = null
        private set

    /**
     * The list is stored first, so products is set even when no popup appears. The popup is
     * skipped when the fragment is not a BaseFragment or has no view, as before onCreateView or
     * after onDestroyView.
     */
    fun setProducts(list: ProductInfoList) {
        products = list
        val host = fragment as? BaseFragment ?: return
        val anchor = fragment.view ?: return
        DiamondPurchaseDialog(host, context).showAtLocation(anchor, Gravity.BOTTOM, 0, 0)
    }
}
