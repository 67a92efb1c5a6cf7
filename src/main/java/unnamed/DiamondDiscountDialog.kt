/*
 * Inflates the discount layout once, fills title, amount and price from the first product of the
 * list given to showProducts, then shows itself. The buy button hands that whole list to
 * PayManager as a diamond payment and closes the dialog. The list waits in a field between the two
 * steps.
 */
package unnamed

import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import android.widget.TextView
import com.jalberex.video.chat.base.BaseFragment
import com.jalberex.video.chat.business.pay.PayManager
import com.jalberex.video.chat.business.pay.vo.ProductInfoList
import com.jalberex.video.chat.business.recharge.RechargeViewModel
import com.videochat.video.R

/**
 * The diamond discount offer of the main screen's popup queue. [showProducts] shows the offered
 * diamond product (amount and price); buying it starts the diamond payment of that product from
 * [fragment] through [rechargeVM].
 */
class DiamondDiscountDialog(
    context: Context,
    private val rechargeVM: RechargeViewModel,
    private val fragment: BaseFragment,
) : Dialog(context) {

    /**
     * Null until showProducts runs, and buy does nothing while it is.
     */
    private var products: ProductInfoList? = null

    init {
        setContentView(LayoutInflater.from(context).inflate(R.layout.dialog_discount_diamond, null))
        findViewById<android.view.View>(R.id.ivClose).setOnClickListener { dismiss() }
        findViewById<android.view.View>(R.id.btnBuy).setOnClickListener { buy() }
    }

    fun showProducts(products: ProductInfoList) {
        this.products = products
        // With a null or empty pList the title is blank, the amount reads "0" plus the diamonds
        // label, and the price is empty.
        val product = products.pList?.firstOrNull()
        findViewById<TextView>(R.id.tvTitle).text =
            listOf(product?.name, product?.discount).filter { !it.isNullOrBlank() }.joinToString(" ")
        findViewById<TextView>(R.id.tvAmount).text =
            "${product?.amount ?: 0} ${context.getString(R.string.diamonds)}"
        findViewById<TextView>(R.id.tvPrice).text =
            "${product?.currencySymbol.orEmpty()}${product?.moneyString.orEmpty()}"
        show()
    }

    private fun buy() {
        val products = products ?: return
        if (ClickDebouncer.isRapidClick()) return
        // Pay type and product are set on PayManager before startPay; the stored product is the
        // whole list, not just the first entry shown.
        PayManager.payType = PayManager.PayType.DIAMOND
        PayManager.prePayInfo.productInfoEntity = products
        PayManager.startPay(rechargeVM, fragment, false)
        dismiss()
    }
}
