/*
 * Shows Discover, recommend-detail and same-city fragments as three pages of a tabbed pager, with
 * a rank button that opens the ranking screen. initView builds the fragment list, tab titles and
 * adapter, then posts a move to page 1 for after layout. The page listener and the hide, pause and
 * resume overrides each tell the Discover fragment at index 0 whether it is on screen. The public
 * select and show methods post their page change to the root view, so they run after pending
 * layout.
 */
package com.jalberex.video.chat.business.recommend

import androidx.viewpager.widget.ViewPager
import com.jalberex.video.chat.base.BaseFragment
import com.jalberex.video.chat.base.BasePageAdapter
import com.jalberex.video.chat.base.BaseSimpleFragment
import com.jalberex.video.chat.business.discover.DiscoverFragment
import com.jalberex.video.chat.business.intracity.SameCityFragment
import com.jalberex.video.chat.business.recommend.list.RecommendViewModel
import com.jalberex.video.chat.business.recommend.ranking.RankActivity
import com.jalberex.video.chat.databinding.FragmentRecommendAndSameCityBinding
import com.videochat.video.R
import unnamed.Analytics
import unnamed.ClickDebouncer
import javax.inject.Inject
import unnamed.ScreenUtils

class RecommendCityFragment : BaseSimpleFragment<FragmentRecommendAndSameCityBinding>() {

    companion object {
        fun newInstance() = create()

        fun create(): RecommendCityFragment {
            return RecommendCityFragment()
        }
    }

    @Inject
    lateinit var vm: RecommendViewModel

    /**
     * Order is fixed by initView and index 0 is read as Discover by the lifecycle overrides, so
     * the list must be filled before they run; the as? casts make those calls do nothing if
     * another type sits there.
     */
    var fragments: ArrayList<BaseFragment> = ArrayList()

    fun initInject() {

    }

    // Falls back to the third page when no fragment of the requested type is present
    private inline fun <reified T> scrollToFirstItem() {
        binding.root.post {
            // Example: SameCityFragment is found at 2, and a type not in the list gives -1, which
            // becomes 2; the size check then skips the move when the list has fewer than three
            // entries.
            val index = fragments.indexOfFirst {
                it is T
            }.takeIf { it >= 0 } ?: 2
            fragments.takeIf { index < it.size }?.also {
                binding.viewPager.currentItem = index
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_recommend_and_same_city
    }

    override fun initView() {
        setHeaderHeight()

        fragments = arrayListOf(DiscoverFragment.newInstance(), RecommendDetailFragment.newInstance(), SameCityFragment.newInstance())

        val tabs = arrayOf(
            context?.resources?.getString(R.string.discover),
            context?.resources?.getString(R.string.recommend_title),
            context?.resources?.getString(R.string.same_city_title)
        )

        // Five exceeds the three pages, so every page stays alive and keeps its state while off
        // screen.
        binding.viewPager.offscreenPageLimit = 5
        binding.tabLayout.setupWithViewPager(binding.viewPager)
        binding.viewPager.addNoScrollItem(0)
        binding.viewPager.adapter = BasePageAdapter(childFragmentManager, fragments, tabs)
        binding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {

            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

            }
            // Discover is updated on every selection, so moving away from page 0 reports it
            // hidden.
            override fun onPageSelected(position: Int) {
                if (position == 2) {
                    Analytics.logEvent("city_arrive")
                }
                if (position == 0) {
                    Analytics.logEvent("discover_arrived")
                }
                (fragments[0] as? DiscoverFragment)?.onVisibilityChanged(position == 0)
            }

        })
        binding.rankEntry.setOnClickListener {
            // Returns early when the debouncer reports a click within 1500 ms, so one tap burst
            // opens one ranking screen.
            if (ClickDebouncer.isRapidClick(1500)) return@setOnClickListener
            RankActivity.start(context)
        }
        // The pager fires no selection event for its initial page 0, so an arrival on
        // Discover is logged below when the pager stays on that page.

        binding.tabLayout.post {
            // childCount counts page views attached to the pager, not adapter pages; with more
            // than one attached, the move to page 1 fires onPageSelected.
            if (binding.viewPager.childCount > 1) {
                binding.viewPager.currentItem = 1
            } else {
                Analytics.logEvent("discover_arrived")
            }
        }
    }

    fun selectRecommendPage() {
        binding.root.post {
            // Same lookup as scrollToFirstItem, here resolving to index 1.
            val index = fragments.indexOfFirst {
                it is RecommendDetailFragment
            }.takeIf { it >= 0 } ?: 2
            fragments.takeIf { index < it.size }?.also {
                binding.viewPager.currentItem = index
            }
        }
    }

    /** Opens the same-city (nearby) page. */
    fun showNearby() = scrollToFirstItem<SameCityFragment>()

    /** Opens the recommend page and unfolds its more-country panel, as its "more" icon does. */
    fun showMoreCity() {
        scrollToFirstItem<RecommendDetailFragment>()
        // Queued after the post made by scrollToFirstItem, so the panel opens after the page
        // switch; the binding check skips the click if the detail view is not created yet.
        binding.root.post {
            val detail = fragments.firstOrNull { it is RecommendDetailFragment } as? RecommendDetailFragment
            if (detail != null && detail.isBindingInitialized()) detail.binding.moreIcon.performClick()
        }
    }

    fun selectSameCityPage() {
        binding.root.post {
            val index = fragments.indexOfFirst {
                it is SameCityFragment
            }.takeIf { it >= 0 } ?: 2
            fragments.takeIf { index < it.size }?.also {
                binding.viewPager.currentItem = index
            }
        }
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        (fragments[0] as? DiscoverFragment)?.onVisibilityChanged(!hidden && binding.viewPager.currentItem == 0)
    }

    override fun onPause() {
        super.onPause()
        (fragments[0] as? DiscoverFragment)?.onVisibilityChanged(false)
    }

    override fun onResume() {
        super.onResume()
        (fragments[0] as? DiscoverFragment)?.onVisibilityChanged(binding.viewPager.currentItem == 0)
    }

    private fun setHeaderHeight() {
        // The value is the status bar height; sizing the spacer to it keeps the header below the
        // status bar.
        val width = ScreenUtils.getStatusBarHeight(this)
        binding.statusBarSpace.layoutParams = binding.statusBarSpace.layoutParams.apply {
            height = width
        }
    }
}
