/*
 * Shows diamond products in a carousel ViewPager with a row of dot indicators under it.
 * setDiamondInfo is the entry point: it installs DiamondCommodityAdapter, whose page count is
 * effectively endless, starts the pager far from position zero, and builds one dot per product.
 * Raw pager positions are mapped to list indices with position % size, both for the highlighted
 * dot and for the ProductInfoList passed to diamondChangeListener. Each page view is tagged with
 * its raw position, and the page-change listener uses that tag to find the selected view.
 */
package com.jalberex.video.chat.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.jalberex.video.chat.ResourceIds.ViewIds
import com.jalberex.video.chat.animation.ScalePageTransformer
import com.jalberex.video.chat.business.pay.vo.ProductInfoEntity
import com.jalberex.video.chat.business.pay.vo.ProductInfoList
import com.jalberex.video.chat.util.dpToPxApp
import com.jalberex.video.chat.widget.dialog.DiamondPurchaseDialog
import com.videochat.video.R
import unnamed.AppConfig
import unnamed.prepareForDisplay

class DiamondPurchaseCommodityView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) :
    ConstraintLayout(context, attrs, defStyleAttr) {


    /**
     * Dots in the same order as the indicator layout's children, so index i is the dot for product
     * i; rebuilt by initIndicator.
     */
    private val pointViewList = mutableListOf<CommonShapeButton>()

    init {
        inflate(context, R.layout.view_diamond_purchase_commodity, this)
    }

    /**
     * Receives the selected page's item data and its ProductInfoList on each page selection,
     * including one manual call after data is first set.
     */
    var diamondChangeListener: ((ProductInfoEntity, ProductInfoList) -> Unit)? = null
    private fun initIndicator(size: Int) {
        // Clearing both the list and the layout lets setDiamondInfo run again without leaving dots
        // from an earlier list.
        pointViewList.clear()
        findViewById<LinearLayout>(ViewIds.indicatorLayout).removeAllViews()
        val pointSize = dpToPxApp(6)
        val pointGap = dpToPxApp(2)
        repeat(size) {
            val pointView =
                CommonShapeButton.Builder()
                    .setFillColor(context.let { ContextCompat.getColor(it, R.color.text1) })
                    .setCornerRadius(pointSize)
                    .setWidth(pointSize)
                    .setHeight(pointSize)
                    .build(context!!)
            // Margins are set in a posted block because the layout params only exist after the
            // addView below has run; each 6dp dot then gets 2dp on either side.
            pointView.post {
                val params = pointView.layoutParams
                if (params is ViewGroup.MarginLayoutParams) {
                    params.leftMargin = pointGap
                    params.rightMargin = pointGap
                    pointView.requestLayout()
                }
            }
            pointViewList.add(pointView)
            findViewById<LinearLayout>(ViewIds.indicatorLayout).addView(pointView)
        }
    }

    /**
     * Enlarges one dot to 1.25x at 0.6 alpha and resets all others to normal size at 0.2 alpha; an
     * index outside the list leaves every dot dimmed.
     */
    private fun setCurrentPoint(currentIndex: Int) {
        pointViewList.forEachIndexed { index, button ->
            if (index == currentIndex) {
                button.scaleX = 1.25f
                button.scaleY = 1.25f
                button.alpha = 0.6f
            } else {
                button.scaleX = 1f
                button.scaleY = 1f
                button.alpha = 0.2f
            }
        }
    }

    fun setDiamondInfo(infoList: MutableList<ProductInfoList>?) {
        // With no products nothing changes, so any earlier adapter stays in place.
        if (infoList.isNullOrEmpty()) return

        infoList.prepareForDisplay()
        // Keeps three pages on each side alive, so neighbours of the centre page stay attached and
        // can be found by the tag search below.
        findViewById<ViewPager>(ViewIds.commodityPager).offscreenPageLimit = 3
        // Example: a config value of 1080 and 82dp = 246px give (540 - 246) * 3 = 882, so the
        // margin is -441px; a negative margin draws neighbouring pages overlapping the centre one.
        findViewById<ViewPager>(ViewIds.commodityPager).pageMargin =
            -(3 * ((AppConfig.instance.pendingCode!! / 2) - dpToPxApp(82))) / 2
        findViewById<ViewPager>(ViewIds.commodityPager).adapter =
            DiamondCommodityAdapter(infoList, context)
        val pageChangeListener = object : DiamondPurchaseDialog.SimplePageChangeListener() {
            override fun onPageSelected(position: Int) {
                // Example: with 4 products, raw position 401 highlights dot 1 and reports
                // infoList[1].
                setCurrentPoint(position % infoList.size)
                val count = findViewById<ViewPager>(ViewIds.commodityPager).childCount
                for (i in 0 until count) {
                    val childView = findViewById<ViewPager>(ViewIds.commodityPager).getChildAt(i) as DiamondCommodityView
                    // Only attached children are searched, so if the view with this tag has not
                    // been created yet, this selection sends no callback.
                    if (childView.tag == position) {
                        diamondChangeListener?.invoke(childView.getItemData(), infoList[position % infoList.size])
                    }
                }
            }
        }
        findViewById<ViewPager>(ViewIds.commodityPager).addOnPageChangeListener(
            pageChangeListener
        )
        val transformer = ScalePageTransformer()
        // Hides a page's background while progress is below 0.5 and otherwise uses progress itself
        // as its alpha, so the background fades in only past the halfway point.
        transformer.transformInfo.transformerListener = { v, progress ->
            run {
                val bgView = (v as DiamondCommodityView).getBgView()
                bgView.alpha = if (progress < 0.5f) {
                    0f
                } else {
                    progress
                }
            }
        }

        findViewById<ViewPager>(ViewIds.commodityPager).setPageTransformer(true, transformer)

        if (infoList.size > 0) {
            // start far from the first page so the pager can be swiped both ways
            findViewById<ViewPager>(ViewIds.commodityPager).setCurrentItem(infoList.size * 100)
            // Posted so the manual selection runs after the pager has had a chance to create its
            // page views; the earlier setCurrentItem may fire before any tagged child exists, and
            // this call delivers the initial product to diamondChangeListener.
            findViewById<ViewPager>(ViewIds.commodityPager).post {
                if (findViewById<ViewPager>(ViewIds.commodityPager) == null) {
                    return@post
                }
                findViewById<ViewPager>(ViewIds.commodityPager).setVisibility(View.VISIBLE)
                pageChangeListener.onPageSelected(infoList.size * 100)
            }
        }

        // The dots are built here, before the posted block runs, so its setCurrentPoint call finds
        // them.
        initIndicator(infoList.size)
    }

    /**
     * Pages wrap around the product list; a new DiamondCommodityView is created for every
     * instantiated position and removed when the pager destroys it, with no reuse.
     */
    class DiamondCommodityAdapter(
        private val infoList: MutableList<ProductInfoList>,
        val context: Context
    ) : PagerAdapter() {
        override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
            container.removeView(obj as View)
        }

        override fun getCount(): Int {
            return getItemCountBySize()
        }

        // endless paging: any non-empty list reports Int.MAX_VALUE pages
        private fun getItemCountBySize() = if (infoList.size == 0) 0 else Int.MAX_VALUE

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val itemView: View = getItemView(position)
            container.addView(itemView)
            return itemView
        }

        override fun isViewFromObject(view: View, obj: Any): Boolean {
            return view == obj
        }

        /**
         * Shows only the first ProductInfoEntity of the wrapped entry's pList, or null data if
         * that pList is empty; the tag keeps the raw position, not the list index.
         */
        private fun getItemView(position: Int): DiamondCommodityView {
            val info = if (infoList.isEmpty()) null else infoList[position % infoList.size]
            val itemView = DiamondCommodityView(context).apply {
                tag = position
                setData(info?.pList?.firstOrNull())
            }
            return itemView
        }

    }
}
