/*
 * Shows a list of BannerModel images as pages of a ViewPager that addBanner creates on its first
 * call, and advances the page on a timer. The banners list is shared by the adapter and the timer
 * task. update replaces the list and notifies the adapter. build or startAutoPlay post the
 * self-reposting task, and stopAutoPlay or detaching removes it. setImageWidth and setBannerHeight
 * only affect pages instantiated after they are called.
 */
package com.jalberex.video.chat.widget.banner

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.facebook.drawee.view.SimpleDraweeView

/**
 * 轮播图: 每张图是一个 [Banner], 多于一张时每 [AUTO_PLAY_INTERVAL] 毫秒自动翻到下一张(循环)。
 */
class BannerLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /** 列表里的轮播图持有者: 页面可见时恢复轮播, 不可见时暂停 */
    interface OnBannerLinstener {
        fun onChangeStatus(resume: Boolean)
    }

    /** 一张轮播图, 带着它的数据 */
    class Banner(context: Context) : SimpleDraweeView(context) {
        var bannerModel: BannerModel? = null
    }

    private val banners = ArrayList<BannerModel>()
    private var pager: ViewPager? = null
    private var onBannerClick: ((Banner) -> Unit)? = null
    private var imageWidth = 0
    private var bannerHeight = 0
    /**
     * Guards startAutoPlay so that repeated calls post the task only once.
     */
    private var autoPlaying = false
    private val autoPlayTask = object : Runnable {
        override fun run() {
            val p = pager ?: return
            // Wraps to the first page after the last one. For example, with 3 banners, item 2 goes
            // to (2 + 1) % 3 = 0. Once a pager exists, the task reposts itself on every run, even
            // with a single banner.
            if (banners.size > 1) p.currentItem = (p.currentItem + 1) % banners.size
            postDelayed(this, AUTO_PLAY_INTERVAL)
        }
    }

    private val adapter = object : PagerAdapter() {
        override fun getCount(): Int = banners.size

        // Each page object is the Banner view itself, since instantiateItem returns it.
        override fun isViewFromObject(view: View, obj: Any): Boolean = view == obj

        // Reporting every page as gone makes notifyDataSetChanged rebuild all pages, so update
        // shows the new models instead of stale views.
        override fun getItemPosition(obj: Any): Int = POSITION_NONE

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val model = banners[position]
            val banner = Banner(container.context).apply {
                bannerModel = model
                if (model.image.isNotEmpty()) setImageURI(model.image)
                setOnClickListener { onBannerClick?.invoke(this) }
            }
            // A width or height of 0 or less means "not set" and falls back to filling the pager.
            container.addView(banner, ViewGroup.LayoutParams(
                if (imageWidth > 0) imageWidth else ViewGroup.LayoutParams.MATCH_PARENT,
                if (bannerHeight > 0) bannerHeight else ViewGroup.LayoutParams.MATCH_PARENT))
            return banner
        }

        override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
            container.removeView(obj as View)
        }
    }

    fun setImageWidth(width: Int) {
        imageWidth = width
    }

    fun setBannerHeight(height: Int) {
        bannerHeight = height
    }

    /** 首次放入轮播数据(建立翻页视图), 之后用 [update] 替换数据 */
    fun addBanner(list: List<BannerModel>): BannerLayout {
        // The pager is created and attached only once; later calls only replace the data.
        if (pager == null) {
            pager = ViewPager(context).also {
                addView(it, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
                it.adapter = adapter
            }
        }
        update(list)
        return this
    }

    /** 开始轮播 */
    fun build(): BannerLayout {
        startAutoPlay()
        return this
    }

    fun update(list: List<BannerModel>) {
        banners.clear()
        banners.addAll(list)
        adapter.notifyDataSetChanged()
    }

    fun setCurrentBanner(index: Int) {
        pager?.currentItem = index
    }

    fun getCurrentBannerIndex(): Int = pager?.currentItem ?: 0

    fun setOnBannerClickListener(listener: (Banner) -> Unit) {
        onBannerClick = listener
    }

    fun startAutoPlay() {
        if (autoPlaying) return
        autoPlaying = true
        postDelayed(autoPlayTask, AUTO_PLAY_INTERVAL)
    }

    fun stopAutoPlay() {
        autoPlaying = false
        // Removing the callback cancels the pending step, and resetting the flag lets a later
        // startAutoPlay post the task again.
        removeCallbacks(autoPlayTask)
    }

    override fun onDetachedFromWindow() {
        // Stops the timer so that no further steps are posted to a detached view.
        stopAutoPlay()
        super.onDetachedFromWindow()
    }

    companion object {
        const val AUTO_PLAY_INTERVAL = 3000L
    }
}
