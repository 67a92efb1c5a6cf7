/*
 * Builds a bottom popup in code from a title, a DiamondPurchaseCommodityView and a recharge
 * button, and fills the commodity view from RechargeViewModel's diamond products. showAtLocation
 * sets the title from showPageData, shows the popup, registers the product observer once, and asks
 * the view model to load products on every show. The commodity view reports each selected product
 * into selectedProduct. The button hands that product to PayManager as a diamond order and closes
 * the popup.
 */
package com.jalberex.video.chat.widget.dialog

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import com.jalberex.video.chat.base.BaseFragment
import com.jalberex.video.chat.business.pay.PayManager
import com.jalberex.video.chat.business.pay.vo.ProductInfoList
import com.jalberex.video.chat.business.recharge.RechargeViewModel
import com.jalberex.video.chat.util.dpToPxApp
import com.jalberex.video.chat.widget.DiamondPurchaseCommodityView
import com.videochat.video.R
import unnamed.ApiResponse

/**
 * 钻石购买弹窗: 标题 + 钻石商品翻页 + 充值按钮, 从底部弹出。
 * 商品取自 RechargeViewModel 的钻石列表, 充值走 PayManager 的下单流程。
 */
class DiamondPurchaseDialog(private val fragment: BaseFragment, context: Context) : PopupWindow(context) {

    /**
     * Callers set the title here before showing; it is read again on every showAtLocation.
     */
    val showPageData = ShowPageData()

    /**
     * Lazy, so the view model is fetched from the fragment only when the popup first shows or
     * recharges.
     */
    private val rechargeVM: RechargeViewModel by lazy { fragment.getViewModel(RechargeViewModel::class.java) }
    private val titleView = TextView(context)
    private val commodityView = DiamondPurchaseCommodityView(context)
    private var selectedProduct: ProductInfoList? = null
    /**
     * Stops the observer from being added again on later shows, which would set the list more than
     * once per result.
     */
    private var observing = false

    init {
        val root = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            setBackgroundColor(Color.WHITE)
            // no side padding: the pager's pages are as wide as the screen, as its page margin expects
            setPadding(0, dpToPxApp(16), 0, dpToPxApp(16))
        }
        titleView.gravity = Gravity.CENTER
        titleView.textSize = 16f
        root.addView(titleView, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        // Only the product list argument is kept. selectedProduct stays null until the commodity
        // view reports a choice.
        commodityView.diamondChangeListener = { _, productList -> selectedProduct = productList }
        root.addView(commodityView, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dpToPxApp(220)))
        val rechargeButton = TextView(context).apply {
            gravity = Gravity.CENTER
            setText(R.string.recharge_go)
            setTextColor(Color.WHITE)
            setBackgroundResource(R.drawable.shape_f42b6d_34)
            setOnClickListener { recharge() }
        }
        root.addView(rechargeButton, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dpToPxApp(48)).apply {
            setMargins(dpToPxApp(16), dpToPxApp(8), dpToPxApp(16), 0)
        })
        contentView = root
        width = ViewGroup.LayoutParams.MATCH_PARENT
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        // Focusable with outside touch enabled, so a tap outside the popup dismisses it.
        isFocusable = true
        isOutsideTouchable = true
        setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    override fun showAtLocation(parent: View?, gravity: Int, x: Int, y: Int) {
        titleView.text = showPageData.commodityPageTitle
        // A null or empty title hides the title row instead of leaving a blank gap.
        titleView.visibility = if (showPageData.commodityPageTitle.isNullOrEmpty()) View.GONE else View.VISIBLE
        super.showAtLocation(parent, gravity, x, y)
        // The pay type is set to DIAMOND on every show, and again in recharge before the order is
        // requested.
        PayManager.setPayType(PayManager.PayType.DIAMOND)
        if (!observing) {
            observing = true
            // Observes with the fragment as lifecycle owner. Only ApiResponse results replace the
            // product list; any other result leaves the shown list unchanged.
            rechargeVM.diamondProducts.observe(fragment) { result ->
                if (result is ApiResponse) commodityView.setDiamondInfo(result.body.toMutableList())
            }
        }
        // Loads on every show, so the list refreshes even when the observer already exists.
        rechargeVM.loadDiamondProducts()
    }

    private fun recharge() {
        // With no selected product, the button does nothing and the popup stays open.
        val product = selectedProduct ?: return
        PayManager.setPayType(PayManager.PayType.DIAMOND)
        PayManager.prePayInfo.setProductInfoEntity(product)
        PayManager.requestPayOrder(rechargeVM, fragment, false)
        // The popup is dismissed right after the order request is handed to PayManager.
        dismiss()
    }

    /** 翻页监听的空实现, 只重写需要的回调。 */
    open class SimplePageChangeListener : ViewPager.OnPageChangeListener {
        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
        override fun onPageSelected(position: Int) {}
        override fun onPageScrollStateChanged(state: Int) {}
    }
}
