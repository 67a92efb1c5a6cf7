package com.jalberex.video.chat.base

import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager

/**
 * ViewPager 的 Fragment 适配器: 页面与标题一一对应(titles 为 null 时无标题)。
 * 列表按显示顺序传入; 右到左布局时调用方自己倒序, 再通过 setRightToLeft/setRtl/setReversed 告知。
 */
open class BasePageAdapter @JvmOverloads constructor(
    fm: FragmentManager,
    private val fragments: List<Fragment>,
    private val titles: Array<out String?>?,
    behavior: Int = BEHAVIOR_SET_USER_VISIBLE_HINT
) : FragmentPagerAdapter(fm, behavior) {

    /** 页面顺序是否已按右到左倒序 */
    var isRightToLeft = false
        private set

    fun setRightToLeft(rightToLeft: Boolean) {
        isRightToLeft = rightToLeft
    }

    fun setRtl(rtl: Boolean) = setRightToLeft(rtl)

    fun setReversed(reversed: Boolean) = setRightToLeft(reversed)

    /** Pages the pager keeps alive on each side of the shown one, at least; applied on the pager's next update. */
    private var limit = 0

    fun setLimit(limit: Int) { this.limit = limit }

    override fun startUpdate(container: ViewGroup) {
        super.startUpdate(container)
        (container as? ViewPager)?.takeIf { it.offscreenPageLimit < limit }?.offscreenPageLimit = limit
    }

    override fun getItem(position: Int): Fragment = fragments[position]

    override fun getCount(): Int = fragments.size

    override fun getPageTitle(position: Int): CharSequence? = titles?.getOrNull(position)

    /** 只需重写部分回调的翻页监听 */
    open class PageListener : ViewPager.OnPageChangeListener {
        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
        override fun onPageSelected(position: Int) {}
        override fun onPageScrollStateChanged(state: Int) {}
    }
}
