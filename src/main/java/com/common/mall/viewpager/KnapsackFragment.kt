/*
 * Hosts a three-page ViewPager of backpack categories (car, picture frame, gift) under a TabLayout
 * with custom tab views. onViewCreated runs setupTabs, which builds matching fragment and title
 * arrays. setupTabs reverses both arrays for right-to-left layouts, attaches the adapter and binds
 * the tabs with updateTabStyle as the styling callback. A LiveEventBus observer on the
 * "MALLEVENTBUSTYPE" channel then lets other code pick a page by name through selectTab. title
 * must be assigned by setupTabs before updateTabStyle runs, because it reads titles by position.
 */
package com.common.mall.viewpager

import com.jalberex.video.chat.util.setBold
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import com.common.mall.ext.bindViewPager
import com.jalberex.video.chat.base.BaseFragment
import com.jalberex.video.chat.base.BasePageAdapter
import com.jalberex.video.chat.base.BaseSimpleFragment
import com.jalberex.video.chat.databinding.FragmentKnapsackBinding
import com.jalberex.video.chat.util.AppUtils
import com.jalberex.video.chat.widget.FontTextView
import com.jeremyliao.liveeventbus.LiveEventBus
import com.videochat.video.R

class KnapsackFragment : BaseSimpleFragment<FragmentKnapsackBinding>() {
    companion object {
        fun createInstance(): KnapsackFragment {
            return KnapsackFragment()
        }
    }

    private fun setupTabs() {
        val isRtl = AppUtils.isRtl()
        val fragments = arrayListOf<BaseFragment>(
            KnapsackCarFragment.newInstance(),
            KnapsackPictureFrameFragment.createFragment(),
            KnapsackGiftFragment.createInstance()
        )
        // Titles are listed in the same order as the fragments, so index i of both arrays
        // describes the same page; entries are nullable because context may be null.
        title = arrayOf(
            context?.resources?.getString(R.string.title_car),
            context?.resources?.getString(R.string.title_picture_frame),
            context?.resources?.getString(R.string.back_gift)
        )
        // Both arrays are reversed together to keep each title paired with its page. In RTL the
        // gift page becomes index 0 and the car page index 2.
        if(isRtl){
            title.reverse()
            fragments.reverse()
        }


        // With three pages, a limit of 3 keeps every page's fragment alive while swiping between
        // tabs.
        binding.viewPager.offscreenPageLimit = 3
        binding.viewPager.adapter = BasePageAdapter(childFragmentManager, fragments, title)

        binding.tabLayout.bindViewPager(binding.viewPager, title, ::updateTabStyle)

        //设置自定义的tab样式视图
        if(isRtl){
            // Custom views must be attached before updateTabStyle, which looks up tvTitle and
            // vIndicator inside them. The car page, at index 2 in RTL, starts selected.
            for (i in 0 until binding.tabLayout.tabCount){
                binding.tabLayout.getTabAt(i)?.setCustomView(R.layout.layout_indicator_round_view)
                updateTabStyle(i,i == 2)
            }
            binding.viewPager.currentItem = 2
        }else{
            for (i in 0 until binding.tabLayout.tabCount){
                binding.tabLayout.getTabAt(i)?.setCustomView(R.layout.layout_indicator_round_view)
                updateTabStyle(i,i == 0)
            }
            binding.viewPager.currentItem = 0
        }
    }

    lateinit var title: Array<String?>
    /**
     * A selected tab gets color_default_bg bold text and a visible indicator. The others get
     * color_B7BEC9 plain text and an INVISIBLE indicator, which still takes its layout space so
     * the tabs do not shift.
     */
    private fun updateTabStyle(position: Int,isSelected:Boolean) {
        val tabCustomView = binding.tabLayout.getTabAt(position)?.customView
        tabCustomView?.findViewById<FontTextView?>(R.id.tvTitle)?.apply {
            text = title[position]
            textSize = 14f
            setTextColor(ContextCompat.getColor(requireActivity(),if(isSelected) R.color.color_default_bg else R.color.color_B7BEC9))
            setBold(isSelected)
        }
        tabCustomView?.findViewById<View>(R.id.vIndicator)?.visibility = if (isSelected) View.VISIBLE else View.INVISIBLE
    }

    /**
     * "car" maps to index 2 in RTL and 0 otherwise, and "pic" maps to 1 in both directions. Any
     * other value, including null, opens the gift page (0 in RTL, 2 otherwise).
     */
    private fun selectTab(postMessage:String?){
        val isRtl = AppUtils.isRtl()
        if (isRtl){
            when (postMessage) {
                "car" -> {
                    binding.viewPager.currentItem = 2
                }
                "pic" -> {
                    binding.viewPager.currentItem = 1
                }
                else -> {
                    binding.viewPager.currentItem = 0
                }
            }
        }else{
            when (postMessage) {
                "car" -> {
                    binding.viewPager.currentItem = 0
                }
                "pic" -> {
                    binding.viewPager.currentItem = 1
                }
                else -> {
                    binding.viewPager.currentItem = 2
                }
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_knapsack
    }

    /**
     * Left empty; tab setup happens in onViewCreated instead.
     */
    override fun initView() {

    }

    override fun onEmptyHook() {
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // 初始化ViewPager和TabLayout
        setupTabs()
        // The observer is tied to viewLifecycleOwner, and it is registered after setupTabs so the
        // pager already has its adapter when a page is selected.
        LiveEventBus.get("MALLEVENTBUSTYPE",String::class.java).observe(viewLifecycleOwner) {
            selectTab(it)
        }
    }

}
