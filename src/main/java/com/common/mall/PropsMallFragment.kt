/*
 * Shows the props mall as three tabbed pages (car, picture frame and backpack) in a ViewPager with
 * custom tab views. All setup runs in initTabsAndPages, called from onViewCreated. It lists the
 * pages and titles, reverses both in oversea builds, styles the tabs and picks a start page.
 * Boolean intent extras and the MALLEVENTBUS event can switch the page, and the backpack cases
 * also post a type string on MALLEVENTBUSTYPE. updateTabStyle reads title, so title must be set
 * before any tab is styled.
 */
package com.common.mall

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.common.mall.ext.bindViewPager
import com.common.mall.viewpager.KnapsackFragment
import com.common.mall.viewpager.MallCarFragment
import com.common.mall.viewpager.MallPictureFrameFragment
import com.jalberex.video.chat.base.BMToolBar
import com.jalberex.video.chat.base.BaseActivity
import com.jalberex.video.chat.base.BaseFragment
import com.jalberex.video.chat.base.BasePageAdapter
import com.jalberex.video.chat.base.BaseSimpleFragment
import com.jalberex.video.chat.databinding.FragmentPropsMallBinding
import com.jalberex.video.chat.util.AppUtils
import com.jalberex.video.chat.widget.FontTextView
import com.jeremyliao.liveeventbus.LiveEventBus
import com.videochat.video.R
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import unnamed.ActivityHelper
import unnamed.Analytics
import com.jalberex.video.chat.base.lifecycleActivity
import com.jalberex.video.chat.base.getLifecycleActivity

class PropsMallFragment : BaseSimpleFragment<FragmentPropsMallBinding>(

) {

    lateinit var title: Array<String>

    override fun initView() {

    }

    private fun initTabsAndPages() {
        getLifecycleActivity()?.let { ActivityHelper.setup(it) }
        BMToolBar(
            binding.root,
            lifecycleActivity as BaseActivity
        )
        val isOversea = AppUtils.isOversea()

        // The default order is car 0, picture frame 1, backpack 2. In oversea builds the reversal
        // below makes it backpack 0, picture frame 1, car 2, so the page indices used later depend
        // on the build.
        val fragments: MutableList<BaseFragment> = mutableListOf(
            MallCarFragment.newInstance(),
            MallPictureFrameFragment.newInstance(),
            KnapsackFragment.createInstance(),
        )

        title = arrayOf(
            resources.getString(R.string.title_car),
            resources.getString(R.string.title_picture_frame),
            resources.getString(R.string.title_backpack),
        )

        if (isOversea) {
            // 反转标签和页面顺序
            title.reverse()
            // Titles and pages are reversed together, so each tab still names its own page.
            fragments.reverse()
        }

        // Keeps all three pages alive when switching tabs.
        binding.viewPager.offscreenPageLimit = 3

        binding.viewPager.adapter = BasePageAdapter(
            childFragmentManager, fragments, title
        )

        binding.tabLayout.bindViewPager(binding.viewPager, title, ::updateTabStyle)

        // Every tab gets the custom indicator layout, and the car tab starts selected: index 2
        // here, index 0 in the else branch.
        if (isOversea) {
            for (i in 0 until binding.tabLayout.tabCount) {
                binding.tabLayout.getTabAt(i)?.setCustomView(R.layout.layout_indicator_view)
                updateTabStyle(i, i == 2)
            }
            binding.viewPager.currentItem = 2
        } else {
            for (i in 0 until binding.tabLayout.tabCount) {
                binding.tabLayout.getTabAt(i)?.setCustomView(R.layout.layout_indicator_view)
                updateTabStyle(i, i == 0)
            }
            binding.viewPager.currentItem = 0
        }

        // Each value is null when there is no host activity, and the let blocks below then do
        // nothing.
        val receiveCar = lifecycleActivity?.intent?.getBooleanExtra(KEY_CAR, false)
        val receivePic = lifecycleActivity?.intent?.getBooleanExtra(KEY_PICTURE, false)
        val receiveBackPack = lifecycleActivity?.intent?.getBooleanExtra(KEY_BACKPACK, false)

        // The checks run in the order car, picture, backpack, so the last true extra wins. For
        // example, car and backpack both true ends on the backpack page.
        receiveCar?.let {
            if (it) {
                if (isOversea){
                    binding.viewPager.currentItem = 2
                }else{
                    binding.viewPager.currentItem = 0
                }
            }
        }

        // The picture frame page is index 1 in both orders, so both branches set the same page.
        receivePic?.let {
            if (it) {
                if (isOversea){
                    binding.viewPager.currentItem = 1
                } else {
                    binding.viewPager.currentItem = 1
                }
            }
        }

        receiveBackPack?.let {
            if (it) {
                if (isOversea){
                    binding.viewPager.currentItem = 0
                }else{
                    binding.viewPager.currentItem = 2
                }

                // Runs on lifecycleScope, so the delayed post is cancelled if the fragment is
                // destroyed within the 100 ms.
                lifecycleScope.launch {
                    delay(100L)
                    LiveEventBus.get("MALLEVENTBUSTYPE", String::class.java).post("gift")
                }
            }
        }

        // Bound to viewLifecycleOwner, so observing stops when the view is destroyed. Each event
        // opens the backpack page and forwards the same string on MALLEVENTBUSTYPE.
        LiveEventBus.get("MALLEVENTBUS", String::class.java).observe(viewLifecycleOwner) {
            if (isOversea) {
                binding.viewPager.currentItem = 0
            } else {
                binding.viewPager.currentItem = 2
            }
            LiveEventBus.get("MALLEVENTBUSTYPE", String::class.java).post(it)
        }

        // Logged each time the view is created.
        Analytics.logEvent("store_View")
    }

    /**
     * A selected tab gets 16sp, the text1 colour and bold text; other tabs get 14sp, grey and
     * normal weight. The indicator view is hidden in both cases, and i must be a valid index into
     * title.
     */
    fun updateTabStyle(i: Int, isSelect: Boolean) {
        val customView: View? = binding.tabLayout.getTabAt(i)?.customView
        customView?.findViewById<FontTextView>(R.id.tvTitle)?.apply {
            text = title[i]
            textSize = if (isSelect) 16f else 14f
            setTextColor(
                ContextCompat.getColor(
                    requireActivity(),
                    if (isSelect) R.color.text1 else R.color.color_B7BEC9
                )
            )
            isBold = isSelect
        }
        customView?.findViewById<View>(R.id.vIndicator)?.visibility = View.INVISIBLE
    }

    /**
     * 空数据
     */
    override fun onEmptyHook() {

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initTabsAndPages()
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_props_mall
    }

    companion object {
        @JvmField
        var propsIdKey = "propsId"

        /**
         * Names of boolean intent extras read by initTabsAndPages to open the car, picture frame
         * or backpack page.
         */
        const val KEY_CAR = "car_receive"
        const val KEY_PICTURE = "picture_receive"
        const val KEY_BACKPACK = "backpack_receive"

        fun create(): PropsMallFragment {
            return PropsMallFragment()
        }
    }
}
