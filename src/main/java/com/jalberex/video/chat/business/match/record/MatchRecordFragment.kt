/*
 * Builds the match-record screen: a title bar with a back button, a status-bar spacer and two
 * tabbed pages, each a MatchRecordInnerFragment that loads records for one status. initView orders
 * the pages, tab titles and the two buttons by layout direction, then attaches the pager adapter
 * before linking the tab layout to it. adjustStatusBar runs first so the content starts below the
 * status bar.
 */
package com.jalberex.video.chat.business.match.record

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.jalberex.video.chat.base.BasePageAdapter
import com.jalberex.video.chat.base.BaseSimpleFragment
import com.jalberex.video.chat.databinding.FragmentMatchRecordBinding
import com.jalberex.video.chat.util.AppUtils
import com.videochat.video.R
import unnamed.ActivityHelper
import com.jalberex.video.chat.base.lifecycleActivity

/**
 * 配对记录Fragment
 */
class MatchRecordFragment : BaseSimpleFragment<FragmentMatchRecordBinding>() {
    /**
     * Both inner fragments are created once for each instance of this fragment, each with the
     * status string it passes to its use case.
     */
    private val mistakeFragment = MatchRecordInnerFragment.newInstance(
        "mistake_both_like"
    )
    private val onlyBothLikeFragment = MatchRecordInnerFragment.newInstance(
        "only_both_like"
    )

    companion object Factory {
        fun create(): MatchRecordFragment = MatchRecordFragment()
    }

    override fun initView() {
        adjustStatusBar()
        val fragments: MutableList<Fragment>
        val titles: Array<String>
        // In right-to-left layouts the tabs are reversed and the second page is selected
        if (AppUtils.isRtl()) {
            fragments = mutableListOf(
                onlyBothLikeFragment, mistakeFragment
            )
            titles = arrayOf(
                this.resources.getString(R.string.match_status_matched),
                this.resources.getString(R.string.match_status_miss)
            )
            // btnMatched always shows the first tab's title and btnMiss the second, in either
            // direction.
            binding.btnMatched.setText(R.string.match_status_matched)
            binding.btnMiss.setText(R.string.match_status_miss)
        } else {
            fragments = mutableListOf(
                mistakeFragment, onlyBothLikeFragment
            )
            titles = arrayOf(
                this.resources.getString(R.string.match_status_miss),
                this.resources.getString(R.string.match_status_matched)
            )
            binding.btnMatched.setText(R.string.match_status_miss)
            binding.btnMiss.setText(R.string.match_status_matched)
        }
        binding.lifecycleOwner = this
        binding.recordPage.adapter = BasePageAdapter(childFragmentManager, fragments, titles)
        // Index 1 in right-to-left and 0 otherwise both point at mistakeFragment, so the same page
        // opens first in either direction.
        binding.recordPage.setCurrentItem(if (AppUtils.isRtl()) 1 else 0)
        binding.tabLayout.setupViewPager(binding.recordPage)

        binding.titleContainer.titleTv.text = this.getString(R.string.match_records)
        binding.titleContainer.backIb.setNavigationOnClickListener {
            // With no activity attached, the tap does nothing.
            lifecycleActivity?.finish()
        }
        binding.titleContainer.titleTv.setTextColor(ContextCompat.getColor(binding.root.context, R.color.text1))

    }

    override fun onEmptyHook() {
    }

    override fun getLayoutId(): Int = R.layout.fragment_match_record

    fun adjustStatusBar() {
        lifecycleActivity?.let {
            ActivityHelper.setTranslucentStatus(it)
        }
        // getIdentifier returns 0 when the system has no such dimension, which leaves the offset
        // at 0 px; otherwise the guideline moves down by the status bar height, for example 24 px.
        val statusHeightRes = resources.getIdentifier("status_bar_height", "dimen", "android")
        var statusHeightInPx = 0
        if (statusHeightRes > 0) {
            statusHeightInPx = resources.getDimensionPixelSize(statusHeightRes)
        }
        binding.statusBarGuideline.setGuidelineBegin(statusHeightInPx)

    }
}
