/*
 * Builds the top-level ranking screen with four categories (charm, hero, live, gift), each paged
 * as a RankChildFragment that picks its own period tabs. initView loads countries in an
 * activity-scoped view model and wires a toolbar whose right action opens the rules page. It puts
 * the category titles into tab views found by tag, mirrors the order for right-to-left layouts,
 * and starts on a position read from the activity intent. It also logs an analytics event whenever
 * a tab is selected. The status bar is made transparent and its height is applied through a
 * guideline, and onViewCreated switches the status bar to light mode.
 */
package com.jalberex.video.chat.business.recommend.ranking

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.jalberex.video.chat.base.BMToolBar
import com.jalberex.video.chat.base.BaseActivity
import com.jalberex.video.chat.base.BasePageAdapter
import com.jalberex.video.chat.base.BaseSimpleFragment
import com.jalberex.video.chat.business.recommend.selectcountry.RecommendSelectCountryViewModel
import com.jalberex.video.chat.databinding.FragmentRankingBinding
import com.jalberex.video.chat.util.AppUtils
import com.jalberex.video.chat.util.JumpUtils
import com.videochat.video.R
import javax.inject.Inject
import kotlin.math.max
import unnamed.BuriedPointManager as PointEventUtils
import unnamed.StatusBarUtil
import unnamed.UrlConfig
import com.dorrivo.log.PPLog

class RankFragment : BaseSimpleFragment<FragmentRankingBinding>() {
    @Inject
    lateinit var vm: RankViewModel
    /**
     * Obtained through getActivityViewModel, so it is shared at activity scope rather than owned
     * by this fragment; initView starts its country load.
     */
    val selectCountryViewModel: RecommendSelectCountryViewModel by lazy {
        getActivityViewModel(RecommendSelectCountryViewModel::class.java)
    }

    companion object {
        const val CHARM_LIST_TYPE = "CHARM_LIST"
        const val HERO_LIST_TYPE = "HERO_LIST"
        const val LIVE_LIST_TYPE = "LIVE_LIST"
        const val LIVE_GIFT_LIST_TYPE = "LIVE_GIFT_LIST"
        const val IS_LIVE_KEY = "isLive"
        const val RANK_DEFAULT_POSITION_KEY = "RANK_DEFAULT_POSITION"

        fun newInstance(): RankFragment {
            return RankFragment()
        }
    }

    override fun getLayoutId(): Int = R.layout.fragment_ranking

    override fun onEmptyHook() {
    }

    override fun initView() {
        setStatusBarPadding()
        selectCountryViewModel.loadCountries()
        val isRtl = AppUtils.isRtl()

        val toolBar = BMToolBar(binding.f, activity as BaseActivity)
        toolBar.setNavigationIconRes(R.mipmap.icon_back_jalberex_light)
        // The right-side toolbar action opens the rank rules page.
        toolBar.setRightClickListener {
            openDefaultWebPage(it)
        }

        // This list fixes the page order: charm, hero, live, gift.
        val fragNameList = listOf(CHARM_LIST_TYPE, HERO_LIST_TYPE, LIVE_LIST_TYPE, LIVE_GIFT_LIST_TYPE)

        val fragmentList = mutableListOf<RankChildFragment>()

        for (i in fragNameList) {
            fragmentList.add(RankChildFragment.newInstance(i))
        }

        // Titles follow the same order as fragNameList, so title i names page i.
        val titleTabList = arrayOf(
            resources.getString(R.string.rank_charm),
            resources.getString(R.string.rank_hero),
            resources.getString(R.string.rank_live),
            resources.getString(R.string.rank_live_gift)
        )

        // 接收默认选中的位置
        val position = activity?.intent?.getIntExtra(RANK_DEFAULT_POSITION_KEY, 0) ?: 0
        // In right-to-left layouts the four tabs are mirrored, so the requested position is
        // flipped against the last index 3; for example, position 1 becomes 2. Values above 3
        // clamp to 0. In left-to-right layouts the position is used unchanged.
        val currentIndex = if (isRtl) {
            max(0, 3 - position)
        } else {
            position
        }

        // Tab views are found by the string tags "0" to "3". In right-to-left layouts title i goes
        // to tag 3 - i, so the charm title lands on tag "3". Each found view is also made visible.
        for (i in titleTabList.indices) {
            val tag = if (isRtl) {
                (titleTabList.size - 1 - i).toString()
            } else {
                i.toString()
            }
            binding.d.findViewWithTag<TextView>(tag).run {
                text = titleTabList[i]
                isVisible = true
            }
        }

        val resIndicatorOfCirc = ContextCompat.getDrawable(binding.d.context, R.drawable.bg_rank_indicator)
        binding.d.run {
            tabIndicator.setIndicatorDrawable(resIndicatorOfCirc)
            tabIndicator.setIndicatorStyle(18)
            // The default tab uses the same mirrored currentIndex that the pager receives at the
            // end of initView, so the tab and the page start together.
            setTabDefaultIndex(currentIndex)
        }
        binding.d.setupViewPager(binding.a)

        // The adapter gets the titles in logical order and is told about the layout direction
        // through setRtl.
        val adapter = BasePageAdapter(childFragmentManager, fragmentList, titleTabList)
        adapter.setRtl(isRtl)
        binding.a.adapter = adapter

        // 设置tabChanged时的监听
        binding.d.tabLayoutConfig?.setOnSelectIndexChange { currentSelectIndex, selectList, reselect ->
            if (selectList.isNotEmpty()) {
                // Only the first selected index is checked: 0 logs the charm event, 1 logs the
                // heroic event, and both 2 and 3 log the wealth event.
                when (selectList[0]) {
                    0 -> PointEventUtils.logEvent("rank_charm_arrive")
                    1 -> PointEventUtils.logEvent("rank_heroic_arrive")
                    else -> PointEventUtils.logEvent("rank_wealth_arrive")
                }
                PPLog.i("currentSelectIndex $selectList")
            }
        }

        // Set after the adapter is attached, so the pager already has pages to select.
        binding.a.currentItem = currentIndex
    }

    /**
     * Makes the status bar transparent, then looks up the platform dimension status_bar_height by
     * name. If the lookup returns no id, the height is 0. The height is passed to
     * setGuidelineBegin on b.
     */
    @SuppressLint("InternalInsetResource")
    fun setStatusBarPadding() {
        activity?.let { StatusBarUtil.setTransparent(it) }
        binding.b.apply {
            val resourceId =
                this@RankFragment.resources.getIdentifier(
                    "status_bar_height",
                    "dimen",
                    "android"
                )
            val statusHeight =
                if (resourceId > 0) {
                    this@RankFragment.resources.getDimensionPixelSize(
                        resourceId
                    )
                } else {
                    0
                }
            setGuidelineBegin(statusHeight)
        }
    }

    private fun openDefaultWebPage(view: View) {
        JumpUtils.openWebPage(UrlConfig.getRankRuleUrl(), true)
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        // Light status bar mode is applied after the base class finishes its own onViewCreated
        // work.
        super.onViewCreated(view, savedInstanceState)
        activity?.let { StatusBarUtil.setLightMode(it) }
    }
}
