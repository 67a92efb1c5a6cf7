/*
 * Lists the payment channels for a diamond product and reports which channel the user picks.
 * setChannelAndInfo fills the RecyclerView adapter with channels and stores a product list next to
 * it. A row click pairs the channel at that position with the product at the same index and passes
 * both to channelPaySuccessListener. The header text comes from the first product only.
 */
package com.jalberex.video.chat.widget

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jalberex.video.chat.ResourceIds.ViewIds
import com.jalberex.video.chat.business.pay.CheckStandFragment
import com.jalberex.video.chat.business.pay.vo.PayTypeEntity
import com.jalberex.video.chat.business.pay.vo.ProductInfoEntity
import com.facebook.drawee.view.SimpleDraweeView
import com.videochat.video.R
import unnamed.bindText

class DiamondPurchaseOptionsView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) :
    ConstraintLayout(context, attrs, defStyleAttr) {


    /**
     * Receives the clicked channel's urlString, the product at the clicked index and an empty
     * string.
     */
    var channelPaySuccessListener: ((String, ProductInfoEntity, String?) -> Unit)? = null
    private val optionsAdapter: PayOptionsAdapter = PayOptionsAdapter(mutableListOf())
    private var info: MutableList<ProductInfoEntity>? = null

    init {
        inflate(context, R.layout.view_diamond_purchase_options, this)
        initView()
    }

    private fun initView() {
        findViewById<RecyclerView>(ViewIds.optionsRecyclerView).layoutManager = LinearLayoutManager(context)
        findViewById<RecyclerView>(ViewIds.optionsRecyclerView).adapter = optionsAdapter
        optionsAdapter.setOnItemClickListener { adapter, view, position ->
            if (info  == null) return@setOnItemClickListener

            val item = optionsAdapter.data[position]

            channelPaySuccessListener?.invoke(item.urlString, info!![position], "")
        }
    }

    fun setChannelAndInfo(list: MutableList<PayTypeEntity>, info: MutableList<ProductInfoEntity>) {
        optionsAdapter.setList(list)
        this.info = info
        // With an empty product list the header keeps its previous text; otherwise amountString
        // 100 and moneyString 1.99 give "100 <diamonds string> 1.99".
        val entity = info.firstOrNull() ?: return
        val diamondCount =
            entity.amountString + " " + context.resources.getString(R.string.diamonds)
        findViewById<FontTextView>(ViewIds.optionsProductText).text =
            "$diamondCount ${entity.moneyString}"
    }

    class PayOptionsAdapter(private val optionsList: MutableList<PayTypeEntity>) :
        BaseQuickAdapter<PayTypeEntity, BaseViewHolder>(
            R.layout.item_diamond_purchase_options,
            data = optionsList
        ) {
        override fun convert(holder: BaseViewHolder, item: PayTypeEntity) {
            // The tip is cleared for other channels because row views are reused and would
            // otherwise keep an earlier pix tip.
            if(item.channel == CheckStandFragment.launcher.getPixChannel()) {
                holder.itemView.findViewById<FontTextView>(ViewIds.payTips).setText(R.string.ad_pixpayment_tips)
            }else {
                holder.itemView.findViewById<FontTextView>(ViewIds.payTips).setText("")
            }
            holder.itemView.findViewById<CommonShapeButton>(ViewIds.channelDescription).bindText(item.channelDescription)

            // The same urlString is used for the row icon here and as the first argument of
            // channelPaySuccessListener.
            holder.itemView.findViewById<SimpleDraweeView>(ViewIds.channelIcon).setImageURI(item.urlString)
        }

    }
}
