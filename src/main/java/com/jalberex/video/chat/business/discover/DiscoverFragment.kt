/*
 * Shows a swipeable stack of user cards with a country filter panel, a loading indicator, an empty
 * view and a live preview on the top card, all fed by the injected view model's LiveData. initView
 * wires the views first and then observes the card pages, busy status, live info, countries and
 * guide flag. Swipes flow from the touch helper callback back into the view model, and country
 * picks trigger a new search. The top card is always the holder at adapter position 0, and the
 * live stream is started, stopped or handed to LiveManager as visibility and lifecycle change.
 */
package com.jalberex.video.chat.business.discover

import android.util.Log
import android.view.LayoutInflater
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dorrivo.log.PPLog
import com.jalberex.video.chat.base.BaseSimpleFragment
import com.jalberex.video.chat.business.discover.layoutmanager.CardItemTouchHelperCallback
import com.jalberex.video.chat.business.discover.layoutmanager.CardLayoutManager
import com.jalberex.video.chat.business.discover.layoutmanager.CardSwipeListener
import com.jalberex.video.chat.business.discover.logic.DiscoverAction
import com.jalberex.video.chat.business.discover.logic.DiscoverViewModel
import com.jalberex.video.chat.business.discover.vo.CardSwipeClickVo
import com.jalberex.video.chat.business.discover.vo.RealLiveInfoVo
import com.jalberex.video.chat.business.discover.vo.RealLiveUserInfoVo
import com.jalberex.video.chat.business.profile.OnlineStatusHelper
import com.jalberex.video.chat.business.recommend.livechat.view.LiveView
import com.jalberex.video.chat.business.recommend.vo.DiscoverCountryEntity
import com.jalberex.video.chat.common.CommonBindingAdapter
import com.jalberex.video.chat.common.UserConfig
import com.jalberex.video.chat.databinding.FragmentDiscoverBinding
import com.jalberex.video.chat.databinding.ItemDiscoverCountryBinding
import com.jalberex.video.chat.live.LiveManager
import com.jalberex.video.chat.util.ChatMode
import com.jalberex.video.chat.util.JumpUtils
import com.jalberex.video.chat.util.dpToPxApp
import com.jalberex.video.chat.util.setDrawableWithBounds
import com.jalberex.video.chat.util.setDrawableWithSize
import com.jalberex.video.chat.util.visibleOrGone
import com.jeremyliao.liveeventbus.LiveEventBus
import com.videochat.video.R
import javax.inject.Inject
import kotlin.math.abs
import unnamed.AnimHelper
import unnamed.BuriedPointManager
import unnamed.DiscoverPageWrapper

class DiscoverFragment : BaseSimpleFragment<FragmentDiscoverBinding>() {

    companion object {
        fun newInstance(): DiscoverFragment {
            return DiscoverFragment()
        }
    }

    /**
     * Injected field; onVisibilityChanged checks isInitialized because it can be called before
     * injection has happened.
     */
    @Inject
    lateinit var vm: DiscoverViewModel
    /**
     * Re-entry guards for the slide animations: each is set inside the posted block once the
     * animation starts and cleared in its end callback, so repeated taps during an animation are
     * ignored.
     */
    private var countryPanelShowing: Boolean = false
    private var countryPanelHiding: Boolean = false

    /**
     * Its cards list is read by openProfile and the liveInfo observer, and it is cleared before
     * every new search or reload.
     */
    private val cardAdapter by lazy { DiscoverCardListAdapter() }

    private val countryAdapter: CommonBindingAdapter<ItemDiscoverCountryBinding, DiscoverCountryEntity> by lazy {
        CommonBindingAdapter<ItemDiscoverCountryBinding, DiscoverCountryEntity>(
            { parent ->
                ItemDiscoverCountryBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
            },
            { holder, i, data ->
                if (data.code == null) {
                    holder.binding.nameTv.setDrawableWithBounds(16, 16, data.iconRes, 0)
                } else {
                    holder.binding.nameTv.setDrawableWithBounds(16, 16, data.iconRes, 0)
                }
                holder.binding.nameTv.text = data.name
            },
            { pos ->
                BuriedPointManager.logEvent("discover_countrySelect")
                // Only position 0 is free; the header code treats it as the all-countries entry,
                // and any other pick needs VIP or companion status, otherwise the VIP dialog opens
                // and nothing is searched.
                if (!UserConfig.isVipOrCompanion() && pos != 0) {
                    JumpUtils.showVipDialog(trackEvent = ChatMode.SWITCHCOUNTRY.code, logicCode = 412)
                } else {
                    // The code of the picked item is passed as-is and may be null, which the bind
                    // step above also allows for.
                    vm.search(countryAdapter.getItems().get(pos).code)
                    showLoading()

                    // 显示所选国家
                    hideCountryPanel()
                    updateCountryHeader(pos)
                    // Old cards are dropped so the previous country's users don't stay visible
                    // while the new page loads; onCardLoaded refills the stack.
                    cardAdapter.clearCards()
                }
            })
    }

    /**
     * The loader shown here is hidden again by dismissLoading when the next page reaches
     * onCardLoaded.
     */
    private fun reloadData() {
        vm.loadData()
        showLoading()
    }

    private fun updateCountryHeader(pos: Int) {
        when {
            pos == 0 -> {
                binding.countryIcon.setBackgroundResource(R.mipmap.ic_discover_country)
                binding.countryName.setText(R.string.all_country)
                binding.countryArrow.setBackgroundResource(R.mipmap.ic_unselect_county)
            }

            else -> {
                // Looks up the same index in the view model's country list, which is what
                // countryAdapter was filled from; an out-of-range index leaves the header
                // unchanged.
                val item = vm.countries.value?.getOrNull(pos)
                item?.let {
                    binding.countryIcon.background =
                        ContextCompat.getDrawable(binding.root.context, it.iconRes)
                    binding.countryName.text = it.name
                    binding.countryArrow.setBackgroundResource(R.mipmap.ic_unselect_county)
                }
            }
        }
    }


    private fun raiseCardList() {
        // The largest possible z makes the card list draw above its siblings, and the container is
        // then laid out and redrawn.
        binding.cardList.z = Float.MAX_VALUE
        binding.container.requestLayout()
        binding.container.invalidate()
    }

    private fun sendCardToBack() {
        // Reordering the children moves the card list to index 0 so later siblings draw over it;
        // an index of 0, or -1 when it is not a child, changes nothing.
        with(binding.container) {
            // 获取card_list在ConstraintLayout中的位置
            val cardListIndex = this.indexOfChild(binding.cardList)

            // 如果card_list不是第一个子视图，则移到底部
            if (cardListIndex > 0) {
                this.removeViewAt(cardListIndex)
                this.addView(binding.cardList, 0)

                // optional 如果需要确保布局正确更新
                this.requestLayout()
                this.invalidate()
            }
        }
    }

    /**
     * 展示国家面板
     */
    private fun showCountryPanel() {
        if (countryPanelShowing) return
        if (binding.countryLayout.root.visibility == android.view.View.VISIBLE) return
        // Posted so the list has been laid out before it slides from 0 to 480dp; the panel root is
        // made visible in the start callback.
        binding.countryLayout.countryList.post {
            AnimHelper.animateSlide(
                binding.countryLayout.countryList,
                0,
                dpToPxApp(480),
                {
                    // 显示国家列表
                    binding.countryLayout.root.visibleOrGone(true)
                },
                {
                    countryPanelShowing = false
                }
            )
            this.countryPanelShowing = true
        }
    }

    private fun setEmptyVisible(visible: Boolean) {
        binding.emptyTv.visibleOrGone(visible)
    }

    private fun openProfile(holder: RecyclerView.ViewHolder?) {
        holder?.let {
            // Maps the touched holder's adapter position into the card list; a null holder or a
            // position outside the list does nothing.
            val item =
                cardAdapter.cards.getOrNull(holder.absoluteAdapterPosition)
                    ?: return@let
            PPLog.i("Discover", "profileUid:${item.uid}")
            val context = binding.root.context
            JumpUtils.openProfileWithFlag(
                context = context, vid = item.uid,
                showSayHi = true
            )
            BuriedPointManager.logEvent("discover_pageclick")
        }
    }

    private fun hideCountryPanel() {
        if (binding.countryLayout.root.visibility != android.view.View.VISIBLE) return
        if (countryPanelHiding) return
        binding.countryLayout.countryList.post {
            // Reverses the show animation from 480dp to 0, and only the end callback hides the
            // panel root, so it stays visible while sliding out.
            AnimHelper.animateSlide(
                binding.countryLayout.countryList,
                dpToPxApp(480),
                0,
                {},
                {
                    countryPanelHiding = false
                    binding.countryLayout.root.visibleOrGone(false)
                }
            )
            this.countryPanelHiding = true
        }
    }

    private fun setupCardStack() {
        binding.cardList.itemAnimator = DefaultItemAnimator()
        binding.cardList.adapter = cardAdapter
        // The callback gets the adapter, the listener and the list; the layout manager also
        // receives the touch helper, which is attached only after the layout manager is set.
        val callback = CardItemTouchHelperCallback(cardAdapter, object : CardSwipeListener {

            // Samples of the current gesture, each holding its ratio and a time; the buffer is
            // cleared only when a gesture returns to ratio 0.
            val swipeClicks = ArrayList<CardSwipeClickVo>()

            override fun onSwipedAll() {
                // 滑动到头了
                setEmptyVisible(true)
            }

            override fun onSwipeReset() {
                // Together with onCardTouched this switches drawing order: the overlay goes in
                // front at rest and the cards go in front while touched.
                binding.overlayView.bringToFront()
            }

            /**
             * 滑动过程回调，短时间内的小幅滑动视为点击
             */
            override fun onSwiping(holder: RecyclerView.ViewHolder?, ratio: Float, direction: Int) {
                swipeClicks.add(CardSwipeClickVo(ratio))
                // A ratio of 0 marks the card back at rest. With samples 0.05, 0.08, 0.0 spread
                // over 150 ms, the largest offset is 0.08, which is at most 0.1, and 150 is under
                // 200, so the gesture counts as a click and opens the profile.
                if (ratio == 0.0f) {
                    // When the rest sample is the only one, the method returns without clearing it
                    // and without logging.
                    if (swipeClicks.size == 1) {
                        return
                    }
                    //过滤超出范围偏移量
                    val maxRatio = swipeClicks.maxOf { abs(it.ratio) }
                    if (maxRatio <= 0.1f) {
                        //最大超过0.1 不算点击
                        if (swipeClicks.last().time - swipeClicks.first().time < 200) {
                            //200ms内
                            PPLog.i("Discover", "触发点击")
                            //点击触发 跳转详情页面
                            openProfile(holder)
                        }
                    }
                    swipeClicks.clear()
                }
                Log.i("xxxCallBack", "OnSwipeListener")
            }

            /**
             * 卡片滑走处理事件回调
             */
            override fun onSwiped(holder: RecyclerView.ViewHolder?, position: Int, direction: Int) {
                // Stops only an existing live view on the top card, since the default argument
                // never adds one; the view model is told the card left.
                getLiveView()?.stopPullStream()
                vm.onCardLeft()

                BuriedPointManager.logEvent("discover_swapTime")
            }

            override fun onCardTouched() {
                binding.cardList.bringToFront()
            }
        }, binding.cardList)
        val touchHelper = ItemTouchHelper(callback)
        val layoutManager = CardLayoutManager(binding.cardList, touchHelper)
        binding.cardList.layoutManager = layoutManager
        touchHelper.attachToRecyclerView(binding.cardList)
    }

    /**
     * 加载完成后隐藏
     */
    override fun dismissLoading() {
        // The binding may not exist yet or may be gone when this runs, so the views are only
        // touched when it is initialized.
        if (isBindingInitialized()){
            binding.loadView.visibleOrGone(false)
            binding.loadView.clearAnimation()
        }
    }

    private fun setupCountryList() {
        binding.countryLayout.countryList.layoutManager =
            LinearLayoutManager(binding.root.context).apply {
                orientation = RecyclerView.VERTICAL
            }
        binding.countryLayout.countryList.adapter = countryAdapter

        // 关闭国家列表
        binding.countryLayout.b.setOnClickListener {
            hideCountryPanel()
        }

        // 打开国家列表
        binding.countryName.setOnClickListener {
            showCountryPanel()
            BuriedPointManager.logEvent("discover_country")
        }

        // 关闭整个面板
        binding.countryLayout.a.setOnClickListener {
            hideCountryPanel()
        }
    }

    private fun setupEmptyView() {
        binding.emptyTv.setDrawableWithSize(98, R.mipmap.icon_show_empty, 1)
        // Tapping the empty view reloads and hides it, and it starts hidden until onCardLoaded or
        // onSwipedAll shows it.
        binding.emptyTv.setOnClickListener {
            // 重新加载数据
            reloadData()
            binding.emptyTv.visibleOrGone(false)
        }
        binding.emptyTv.visibleOrGone(false)
    }

    private fun setupGuildView() {
        // The guide overlay is shown when vm.enabled emits true and hidden on tap.
        binding.guildView.root.setOnClickListener {
            binding.guildView.root.visibleOrGone(false)
        }
    }

    /**
     * With addIfNot the adapter inserts a live view into the top card's empty container; without
     * it an empty container yields null. It also returns null when the top holder isn't bound or
     * its first child isn't a LiveView.
     */
    private fun getLiveView(addIfNot: Boolean = false): LiveView? {
        val holder = getFirstViewHolder() ?: return null
        if (addIfNot) {
            if (holder.binding.liveViewContainer.childCount == 0) {
                cardAdapter.addLiveView(holder.binding)
            }
        } else {
            if (holder.binding.liveViewContainer.childCount == 0) return null
        }
        val child = holder.binding.liveViewContainer.getChildAt(0)
        return child as? LiveView
    }

    private fun getFirstViewHolder(): DiscoverCardListAdapter.ViewHolder? {
        return binding.cardList.findViewHolderForAdapterPosition(0) as? DiscoverCardListAdapter.ViewHolder
    }

    private fun updateLiveStatus(busyStatus: Int) {
        val holder = getFirstViewHolder() ?: return
        // Gender value 2 selects online-status styling, and every other value selects live-status
        // styling.
        if (UserConfig.getGender() == 2) {
            OnlineStatusHelper.bindOnlineStatus(
                busyStatus,
                holder.binding.statusView.tvUserStatus,
                holder.binding.statusView.sdvStatus
            )
        } else {
            OnlineStatusHelper.bindLiveStatus(
                busyStatus,
                holder.binding.statusView.tvUserStatus,
                holder.binding.statusView.sdvStatus
            )
        }
        // The live container is shown only when the status equals the LIVE value, so a status
        // update can hide a playing preview.
        holder.binding.liveViewContainer.visibleOrGone(busyStatus == OnlineStatusHelper.LiveStatus.LIVE_STATUS_LIVE.value)
    }

    private fun updateLiveView(liveView: LiveView?, vo: RealLiveInfoVo) {
        // Without a live view only the chat room is joined; with one, the stream plays from the
        // same room id, live info and m1.
        if (liveView == null) {
            LiveManager.joinChatRoom(vo.roomId.toString(), vo.m1)
        } else {
            liveView.playStream(vo.roomId.toString(), vo.liveInfo, vo.m1)
        }
        updateLiveStatus(vo.busyStatus)
    }

    private fun onCardLoaded(nb: DiscoverPageWrapper<RealLiveUserInfoVo>) {
        dismissLoading()
        // submitPage returns the users ready to show. On REFRESH the empty view is always hidden,
        // and for any other action it is shown only when that list is empty.
        val readyUserList = cardAdapter.submitPage(nb)
        if (nb.action != DiscoverAction.REFRESH) {
            //滑到底部 清空数据展示无数据时的视图
            setEmptyVisible(readyUserList.isEmpty())
        } else {
            setEmptyVisible(false)
        }
        vm.refreshEnabled()
    }

    /**
     * Showing the page asks for the first quick call, and hiding it stops the top card's live and
     * calls joinPublishChatRoom.
     */
    fun onVisibilityChanged(visible: Boolean) {
        PPLog.i("Discover", "onShow:$visible")
        if (!this::vm.isInitialized) return
        if (visible) {
            vm.loadFirstQuickCall()
        } else {
            getFirstViewHolder()?.stopLive()
            LiveManager.joinPublishChatRoom()
        }
    }

    override fun initView() {
        // Setup runs before the observers so adapters and the layout manager exist when the first
        // data arrives.
        setupCardStack()
        setupEmptyView()
        setupCountryList()
        setupGuildView()

        vm.cardUpdates.observe(this) {
            onCardLoaded(it)
        }
        vm.busyStatus.observe(this) {
            updateLiveStatus(it)
        }
        // Applied only when the event is for the current top card. Top uid 7 with vo uid 7 and
        // non-blank liveInfo adds and plays a live view; with blank liveInfo an existing view
        // still plays, otherwise only the room is joined.
        vm.liveInfo.observe(this) { vo ->
            val item = cardAdapter.cards.firstOrNull()
            if (item == null || item.uid != vo.uid) return@observe
            val liveView = getLiveView(!vo.liveInfo.isNullOrBlank())
            updateLiveView(liveView, vo)
        }
        vm.countries.observe(this) {
            countryAdapter.setData(it)
        }
        vm.enabled.observe(this) {
            binding.guildView.root.visibleOrGone(it)
        }
        reloadData()
        vm.loadCountry()

        // Only a true Boolean while the fragment is attached clears the stack and reloads; other
        // payloads are ignored.
        LiveEventBus.get<Any>("report_success").observe(this) { event ->
            if (event is Boolean) {
                if (event && isAdded) {
                    cardAdapter.clearCards()
                    reloadData()
                }
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // Stops the top card's live preview whenever the fragment pauses.
        getFirstViewHolder()?.stopLive()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, in addition to the call made when the page becomes visible.
        vm.loadFirstQuickCall()
    }

    override fun showLoading() {
        binding.loadView.visibleOrGone(true)
        // The animation started here keeps running until dismissLoading clears it.
        binding.loadView.startAnimation(AnimHelper.loadingAnimation())
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_discover
    }

    override fun onEmptyHook() {
    }
}
