/*
 * Builds the inner pager for one ranking category. The category string given to newInstance
 * decides which RankDetailFragment types the pager shows, and whether there are two period tabs
 * (daily, weekly) or three (hourly, daily, weekly). initView creates the detail fragments and
 * their titles, and mirrors both lists for right-to-left layouts. It then hands them to the pager
 * adapter, writes the titles into the fixed tab text views, removes the unused third view, and
 * selects the first period in logical order.
 */
package com.jalberex.video.chat.business.recommend.ranking

import androidx.core.os.bundleOf
import com.jalberex.video.chat.base.BaseLazyPageAdapter
import com.jalberex.video.chat.base.BaseSimpleFragment
import com.jalberex.video.chat.databinding.FragmentChlidRankingBinding
import com.jalberex.video.chat.util.AppUtils
import com.videochat.video.R

class RankChildFragment : BaseSimpleFragment<FragmentChlidRankingBinding>() {
    /**
     * initView overwrites this from the "top_rank" argument, so the initial value only matters
     * before that call.
     */
    private var rankType = RankFragment.CHARM_LIST_TYPE

    companion object {
        // 魅力榜，只有两个tab
        const val RANK_TYPE_1 = 1
        const val RANK_TYPE_2 = 2

        // 英雄榜，只有两个tab
        const val RANK_TYPE_3 = 3
        const val RANK_TYPE_4 = 4

        const val RANK_TYPE_5 = 5

        // 直播榜，只有三个tab
        const val RANK_TYPE_6 = 6
        const val RANK_TYPE_7 = 7
        const val RANK_TYPE_8 = 8

        // 礼物榜/财富榜，有三个tab
        const val RANK_TYPE_9 = 9
        const val RANK_TYPE_10 = 10
        const val RANK_TYPE_11 = 11

        /**
         * The type string is stored under "top_rank", the same key initView reads back.
         */
        fun newInstance(type: String): RankChildFragment {
            val fragment = RankChildFragment()
            fragment.arguments =
                bundleOf(
                    "top_rank" to type
                )
            return fragment
        }
    }

    override fun getLayoutId(): Int = R.layout.fragment_chlid_ranking

    override fun onEmptyHook() {
    }

    override fun initView() {
        // A missing "top_rank" key falls back to the charm category.
        rankType = arguments?.getString("top_rank", RankFragment.CHARM_LIST_TYPE)!!
        val isRtl = AppUtils.isRtl()

        // Each branch lists its pages in the same order as nameList below, so page i shows the
        // period titled nameList[i]. Any string other than the charm, hero and live types lands in
        // the else branch, including the gift type.
        val fragmentList = when (rankType) {
            RankFragment.CHARM_LIST_TYPE -> mutableListOf(
                RankDetailFragment.createInstance(RANK_TYPE_1),
                RankDetailFragment.createInstance(RANK_TYPE_2)
            )

            RankFragment.HERO_LIST_TYPE -> mutableListOf(
                RankDetailFragment.createInstance(RANK_TYPE_3),
                RankDetailFragment.createInstance(RANK_TYPE_4)
            )

            RankFragment.LIVE_LIST_TYPE -> mutableListOf(
                RankDetailFragment.createInstance(RANK_TYPE_6),
                RankDetailFragment.createInstance(RANK_TYPE_7),
                RankDetailFragment.createInstance(RANK_TYPE_8)
            )

            else -> mutableListOf(
                RankDetailFragment.createInstance(RANK_TYPE_9),
                RankDetailFragment.createInstance(RANK_TYPE_10),
                RankDetailFragment.createInstance(RANK_TYPE_11)
            )
        }

        val nameList = if (rankType == RankFragment.CHARM_LIST_TYPE || rankType == RankFragment.HERO_LIST_TYPE) {
            arrayOf(
                getString(R.string.daily_list),
                getString(R.string.weekly_list)
            )
        } else {
            arrayOf(
                getString(R.string.hour_list),
                getString(R.string.daily_list),
                getString(R.string.weekly_list)
            )
        }

        // Pages and titles are reversed together so each title stays paired with its page, while
        // the first logical period moves to the last index.
        if (isRtl) {
            fragmentList.reverse()
            nameList.reverse()
        }

        binding.vpRank.adapter = BaseLazyPageAdapter(childFragmentManager, fragmentList, nameList)

        // Walks the titles from last to first and fills the hour, daily and weekly views by
        // position (index 0, 1, 2), not by meaning. For example, with the two charm titles in
        // left-to-right order, the hour view shows the daily title and the daily view shows the
        // weekly title.
        var i = nameList.size - 1
        if (i >= 0) {
            while (true) {
                val index = i
                when (index) {
                    0 -> binding.tvTabTitleHour.text = nameList[index]
                    1 -> binding.tvTabTitleDaily.text = nameList[index]
                    2 -> binding.tvTabTitleWeekly.text = nameList[index]
                }

                if (i == 0) {
                    break
                }
                i--
            }
        }

        // With only two titles the third view received no text, so it is removed from the tab row
        // before the row is tied to the pager.
        if (nameList.size < 3){
            binding.tabRank.removeView(binding.tvTabTitleWeekly)
        }

        binding.tabRank.setupViewPager(binding.vpRank)
        // 根据isRtl参数决定默认选中的页面
        val initialIndex = if (isRtl) {
            fragmentList.size - 1
        } else {
            0
        }
        // Opens on the first logical period. After reversal that period sits at the last index:
        // for example, the three live tabs become weekly, daily, hour and open on index 2, the
        // hour tab.
        binding.vpRank.currentItem = initialIndex
    }
}
