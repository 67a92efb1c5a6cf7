/*
 * Hosts a pager of hot and follow live lists, plus a game page when games are enabled, and mirrors
 * the page order for right-to-left layouts. initView builds the pages, titles and adapter, wires
 * page-change tracking and icon visibility, starts a 120-second RefreshTimer, and subscribes to a
 * bus event and a shared LiveData. The bus event reloads both lists. The LiveData carries a
 * logical page index, which is mirrored in RTL before it is selected. Each time the timer
 * finishes, it restarts itself and reloads the current page if that page is a resumed hot or
 * follow list. onDestroyView cancels the timer.
 */
package com.lorsalin.live.business.live

import android.os.CountDownTimer
import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.viewpager.widget.ViewPager
import com.dorrivo.log.PPLog
import com.common.game.GameFragment
import com.jalberex.video.chat.ResourceIds
import com.jalberex.video.chat.base.BaseFragment
import com.jalberex.video.chat.base.BasePageAdapter
import com.jalberex.video.chat.base.BaseSimpleFragment
import com.jalberex.video.chat.business.recommend.ranking.RankActivity
import com.jalberex.video.chat.databinding.FragmentLiveBinding
import com.jalberex.video.chat.util.AppUtils
import com.jalberex.video.chat.util.JumpUtils
import com.jalberex.video.chat.util.UiExtends
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lorsalin.live.business.live.follow.FollowListFragment
import com.lorsalin.live.business.live.hot.HotListFragment
import com.videochat.video.R
import unnamed.AppPreferences
import unnamed.BuriedPointManager
import unnamed.ClickDebouncer
import unnamed.GameSwitch
import unnamed.ListUtils
import unnamed.EnvironmentUrls
import unnamed.LiveFragmentPresenter
import unnamed.ScreenUtils
import unnamed.ViewModelOwner

class LiveFragment : BaseSimpleFragment<FragmentLiveBinding>(), View.OnClickListener, ViewModelOwner {

    companion object {
        const val logTag = "LiveFragment"

        private const val FRESH_KEY = "live_fresh"
        /**
         * Lives in the companion, so one instance is shared process-wide and any caller can post a
         * page index through getFreshLiveData.
         */
        private val freshLiveData: MutableLiveData<Int?> = MutableLiveData()

        fun getFreshKey(): String = FRESH_KEY
        fun getFreshLiveData(): MutableLiveData<Int?> = freshLiveData

        fun newInstance(): LiveFragment {
            return LiveFragment()
        }
    }

    /**
     * Null before initView and, briefly, between a timer finishing and its replacement starting.
     */
    private var refreshTimer: RefreshTimer? = null
    var hotFragment: HotListFragment? = null
    var followFragment: FollowListFragment? = null
    var gameFragment: GameFragment? = null

    /**
     * Order is hot, follow, then the optional game page, reversed as a whole in RTL, so indexes
     * into this list are pager positions.
     */
    private var fragments = ArrayList<BaseFragment>()
    private val presenter = LiveFragmentPresenter(this)

    override fun getLayoutId(): Int = R.layout.fragment_live


    override fun onEmptyHook() {

    }

    /**
     * The event payload is ignored, and both lists reload whatever page is showing, unlike
     * refreshCurrentPage.
     */
    private fun onFreshEvent(event: Any?) {
        PPLog.d(logTag, "LiceFreshKey")
        hotFragment?.reloadList()
        followFragment?.reloadList()
    }

    private fun onPageIndexChanged(isRtl: Boolean, index: Int?) {

        // With three pages in RTL, index 0 selects item 2. With two pages, index 2 would give -1,
        // so item 0 is selected.
        if (index == null) return
        // In RTL the index is mirrored against the last page position, with 0 used when that
        // would be negative.
        binding.viewPager.setCurrentItem( if (isRtl) (fragments.size - 1 - index).coerceAtLeast(0) else index )
    }

    override fun initView() {
        setBannerHeight()

        val rtl = AppUtils.isRtl()
        initExtras()

        UiExtends.setVisibleOrGone(binding.ivRank, AppPreferences.isLiveRankShowOn())
        hotFragment = HotListFragment.newInstance()
        followFragment = FollowListFragment.newInstance()

        // The non-null assertions hold because both fields were assigned just above.
        fragments = arrayListOf( hotFragment!!, followFragment!!)

        // Always three title slots, even when no game page is added.
        val titles: Array<String?> = arrayOfNulls<String>(3)
        titles[0] = context?.resources?.getString(R.string.live_hot_model)
        titles[1] = context?.resources?.getString(R.string.live_follow_model)
        titles[2] = getString(R.string.ad_gametitle)
        if (GameSwitch.isGameEnabled()) {
            gameFragment = GameFragment.newInstance()
            fragments.add(gameFragment!!)
        }
        binding.tabLayout.setupWithViewPager(binding.viewPager)
        // With at most three pages, this limit keeps every page attached while switching.
        binding.viewPager.offscreenPageLimit = 3
        if (rtl) {
            // Only the first fragments.size titles are reversed. With the game page, [hot, follow,
            // game] becomes [game, follow, hot]. Without it, the game title stays in slot 2.
            titles.reverse(0, fragments.size)
            ListUtils.reverse(fragments)
        }
        binding.viewPager.adapter =
                BasePageAdapter(childFragmentManager, fragments, titles).apply { setRightToLeft(rtl) }

        binding.viewPager.addOnPageChangeListener(object : BasePageAdapter.PageListener() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // In LTR, positions map directly to pages. The game helper shows only on position
                // 2, and the rank icon is hidden there even when the preference allows it.
                if (!rtl) {
                    when (position) {
                        0 -> BuriedPointManager.track("live_hot_open")
                        1 -> BuriedPointManager.track("live_follow_open")
                        else -> BuriedPointManager.track("live_hot_open")
                    }
                    UiExtends.setVisibleOrGone(binding.gameHelperIv, position == 2)
                    UiExtends.setVisibleOrGone(
                        binding.ivRank,
                        AppPreferences.isLiveRankShowOn() && position != 2
                    )
                } else {
                    // In RTL the position is mirrored back to the page order for tracking, and the
                    // game helper shows only on position 0 when games are enabled.
                    when (fragments.size - 1 - position) {
                        // With three pages, position 0 mirrors to 2 and tracks the game list. With
                        // two pages, position 0 mirrors to 1 and tracks follow.
                        1 -> BuriedPointManager.track("live_follow_open")
                        2 -> BuriedPointManager.track("gamelist_arrive", null, null, null, 1)
                        else -> BuriedPointManager.track("live_hot_open")
                    }
                    UiExtends.setVisibleOrGone(binding.gameHelperIv, GameSwitch.isGameEnabled() && position == 0)
                }
            }
        })
        binding.viewPager.setCurrentItem(0)
        // First start of the refresh loop, which then renews itself on every refreshCurrentPage.
        restartRefreshTimer()

        // Both observers use this fragment as lifecycle owner, so they are removed when it is
        // destroyed.
        LiveEventBus.get<Any>(FRESH_KEY).observe(this) { event -> onFreshEvent(event) }
        freshLiveData.observe(this) { index -> onPageIndexChanged(rtl, index) }
        binding.ivRank.setOnClickListener { onRankClick(it) }
        binding.gameHelperIv.setOnClickListener { onGameHelperClick(it) }

        presenter.start()
    }

    private fun onRankClick(view: View?) {
        // Clicks within 1500 ms of the last accepted click are dropped. The game helper below uses
        // the debouncer's default window.
        if (ClickDebouncer.isRapidClick(1500)) return
        RankActivity.start(context)
    }

    private fun onGameHelperClick(view: View?) {
        if (ClickDebouncer.isRapidClick()) return
        JumpUtils.openWebPage(EnvironmentUrls.getGameHelperUrl(), true)
    }

    private fun initExtras() {


    }

    private fun restartRefreshTimer() {
        // Cancelling before replacing keeps only one timer counting down at a time.
        refreshTimer?.cancel()
        refreshTimer = null
        refreshTimer = RefreshTimer(120)
        refreshTimer?.start()
    }

    fun refreshCurrentPage() {
        // The timer restarts before the view checks, so the loop continues even when nothing is
        // reloaded.
        restartRefreshTimer()
        val currentPointer = view?.findViewById<ViewPager>(ResourceIds.ViewIds.viewPager)?.currentItem
        if (currentPointer == null) return
        // The follow or hot page at the current position is reloaded. Any other page reloads
        // nothing, and only a resumed, added fragment is reloaded.
        when (fragments.getOrNull(currentPointer)) {
            followFragment -> {
                if (followFragment?.isResumed == true && followFragment?.isAdded == true) {
                    followFragment?.reloadList()
                }
            }
            hotFragment -> {
                if (hotFragment?.isResumed == true && hotFragment?.isAdded == true) {
                    hotFragment?.reloadList()
                }
            }
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {

        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // This stops the loop. The timer reference itself is kept.
        refreshTimer?.cancel()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Passes the raw pager position, not mirrored in RTL. The forced lookup requires the view
        // to exist when visibility changes.
        hotFragment?.onVisibilityChanged(hidden, this.view?.findViewById<ViewPager>(ResourceIds.ViewIds.viewPager)!!.currentItem)
        followFragment?.onVisibilityChanged(hidden, this.view?.findViewById<ViewPager>(ResourceIds.ViewIds.viewPager)!!.currentItem)
    }

    // Periodically refreshes the visible list page; restarted after every refresh.
    inner class RefreshTimer(second: Int) : CountDownTimer(second * 1000L, 1000) {
        /**
         * Ticks are ignored, and only the finish triggers work.
         */
        override fun onTick(millisUntilFinished: Long) = Unit
        override fun onFinish() {
            // Cleared first, since refreshCurrentPage immediately installs a new timer.
            refreshTimer = null
            refreshCurrentPage()
        }
    }

    /**
     * Sizes the top spacer view to the status bar height.
     */
    private fun setBannerHeight() {
        val bannerLayoutParam = binding.topView.layoutParams
        bannerLayoutParam.height = ScreenUtils.getStatusBarHeight(this)
        binding.topView.layoutParams = bannerLayoutParam
    }


}
