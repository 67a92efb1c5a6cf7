/*
 * Shows one diamond product as a card: two 164dp-wide layers centred in the frame, a filled
 * rounded background that starts invisible under a framed vertical column of image, diamond amount
 * and price. setData fills the column and keeps the entity. getItemData and getBgView hand back
 * the entity and the background layer, so the caller can fade that layer's alpha for the selected
 * page.
 */
package com.jalberex.video.chat.widget

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import com.facebook.drawee.view.SimpleDraweeView
import com.jalberex.video.chat.business.pay.vo.ProductInfoEntity
import com.jalberex.video.chat.util.dpToPxApp
import com.videochat.video.R

/** 钻石商品翻页中的一页: 居中的 164dp 卡片 (商品图、钻石数、价格), 选中时背景渐显。 */
class DiamondCommodityView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Starts as an empty entity, so getItemData never returns null, even before setData.
     */
    private var itemData = ProductInfoEntity()
    private val bgView = View(context).apply {
        background = GradientDrawable().apply {
            cornerRadius = dpToPxApp(12).toFloat()
            setColor(Color.parseColor("#FFF4E0"))
        }
        // Invisible until the caller raises the alpha through getBgView.
        alpha = 0f
    }
    private val imageView = SimpleDraweeView(context).apply { hierarchy.setPlaceholderImage(R.mipmap.icon_match_diamond) }
    private val amountView = TextView(context).apply { gravity = Gravity.CENTER; textSize = 18f }
    private val priceView = TextView(context).apply { gravity = Gravity.CENTER; textSize = 14f }

    init {
        // Added before the content, so the background is drawn under the framed column.
        addView(bgView, LayoutParams(dpToPxApp(164), LayoutParams.MATCH_PARENT, Gravity.CENTER))
        val content = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.CENTER
            // every package is a framed card; the selected one's background fades in behind it
            background = GradientDrawable().apply { cornerRadius = dpToPxApp(12).toFloat(); setStroke(dpToPxApp(1), Color.parseColor("#E0E0E0")) }
            addView(imageView, LinearLayout.LayoutParams(dpToPxApp(80), dpToPxApp(80)))
            addView(amountView)
            addView(priceView)
        }
        addView(content, LayoutParams(dpToPxApp(164), LayoutParams.MATCH_PARENT, Gravity.CENTER))
    }

    fun setData(data: ProductInfoEntity?) {
        // Null data falls back to an empty entity rather than keeping the old one.
        itemData = data ?: ProductInfoEntity()
        // An empty img1 leaves the current image in place, which is the placeholder on a fresh
        // view.
        if (itemData.img1.isNotEmpty()) imageView.setImageURI(itemData.img1)
        // For example, an amountString of "100" gives "100", a space, then the localized diamonds
        // word.
        amountView.text = itemData.amountString + " " + context.getString(R.string.diamonds)
        priceView.text = itemData.currencySymbol + itemData.moneyString
    }

    fun getItemData(): ProductInfoEntity = itemData

    fun getBgView(): View = bgView
}
