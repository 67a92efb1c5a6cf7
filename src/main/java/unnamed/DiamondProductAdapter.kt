package unnamed

import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jalberex.video.chat.base.BaseFragment
import com.jalberex.video.chat.base.BaseRecyclerAdapter
import com.jalberex.video.chat.business.pay.CheckStandActivity
import com.jalberex.video.chat.business.pay.PayManager
import com.jalberex.video.chat.business.pay.adapter.DiamondItemAdapter
import com.jalberex.video.chat.business.pay.adapter.DiamondSubAdapter
import com.jalberex.video.chat.business.pay.vo.ProductInfoList
import com.jalberex.video.chat.business.recharge.RechargeViewModel
import com.jalberex.video.chat.util.startFragmentActivity

/**
 * The diamond package list of the wallet page and the diamond pop-up, shown in [recyclerView].
 * A host fragment that is itself an [OnItemClickListener] (the wallet) gets the package grid and
 * handles the taps; otherwise (the pop-up) the list of [DiamondSubAdapter] is shown and a tap
 * starts the purchase: the checkout when the product has more than one channel, else the order.
 * [channelId] is the entrance id reported with the purchase ([PayManager.payStat]).
 */
class DiamondProductAdapter(
    private val fragment: BaseFragment,
    private val vm: RechargeViewModel,
    private val recyclerView: RecyclerView,
    private val channelId: Int,
) : OnItemClickListener<ProductInfoList> {

    private val adapter: BaseRecyclerAdapter<ProductInfoList, *> =
        if (fragment is OnItemClickListener<*>) DiamondItemAdapter() else DiamondSubAdapter()

    /** Puts the (empty) list into the recycler view; the packages come with [setData]. */
    fun refresh() {
        adapter.itemClickListener = this
        recyclerView.layoutManager = if (adapter is DiamondItemAdapter) GridLayoutManager(recyclerView.context, 3)
        else LinearLayoutManager(recyclerView.context)
        recyclerView.adapter = adapter
        adapter.clearItems()
    }

    fun setData(list: List<ProductInfoList>?) {
        adapter.clearItems()
        adapter.addItems(list)
    }

    @Suppress("UNCHECKED_CAST")
    override fun onItemClick(v: View, t: ProductInfoList, position: Int) {
        PayManager.payStat = channelId
        val host = fragment as? OnItemClickListener<ProductInfoList>
        if (host != null) {
            host.onItemClick(v, t, position)
            return
        }
        PayManager.prePayInfo.productInfoEntity = t
        PayManager.diamondSelection = PayManager.optionSecond
        BuriedPointManager.report("intercept_click", "2", PayManager.productChannel, payStat = channelId)
        if ((t.pList?.size ?: 0) > 1) {
            fragment.startFragmentActivity(CheckStandActivity::class.java)
        } else {
            PayManager.requestPayOrder(vm, fragment, false)
        }
    }
}
