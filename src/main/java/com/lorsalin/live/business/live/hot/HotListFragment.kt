/*
 * Shows the hot live-room list as a two-column grid below a notification guide, a banner strip and
 * a gift marquee, and opens live rooms when items are tapped. LiveViewModel delivers list results
 * through LiveData, and initView observes them before its final vm.reload() call. onHotListLoaded
 * replaces the adapter rows and copies them into liveInfoList, which the tap path (enterLiveRoom,
 * then loadHotList) hands to JumpUtils.openLiveList. Room taps, marquee taps and lifecycle
 * callbacks share LiveHelper state such as roomId, pullUrl and isHideLiveEnabled, and race-lamp
 * chat messages reach the marquee through a MessageDispatcher registered with LiveManager.
 */
package com.lorsalin.live.business.live.hot

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.belderia.chatroom.protocol.enums.EnumMsgType
import com.belderia.chatroom.protocol.msg.body.MsgRaceLampBody
import com.belderia.pepper.proto.BannerOuterClass
import com.dorrivo.log.PPLog
import com.jalberex.video.chat.base.BaseSimpleFragment
import com.jalberex.video.chat.business.phonecall.manager.PhoneCallManager
import com.jalberex.video.chat.common.UserConfig
import com.jalberex.video.chat.databinding.FragmentHotListBinding
import com.jalberex.video.chat.live.LiveManager
import com.jalberex.video.chat.live.MessageDispatcher
import com.jalberex.video.chat.live.vo.DispatchConfig
import com.jalberex.video.chat.live.vo.DispatcherMsgVo
import com.jalberex.video.chat.live.vo.RemoteMsgVo
import com.jalberex.video.chat.util.ChatMode
import com.jalberex.video.chat.util.AppUtils
import com.jalberex.video.chat.util.JumpUtils
import com.jalberex.video.chat.util.UiExtends
import com.jalberex.video.chat.widget.GridItemDecoration
import com.jalberex.video.chat.widget.banner.BannerModel
import com.google.gson.Gson
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lorsalin.live.business.GiftManager
import com.lorsalin.live.business.LiveHelper
import com.lorsalin.live.business.LiveViewModel
import com.lorsalin.live.business.live.vo.HotListEntity
import com.lorsalin.live.business.live.vo.ListResEntity
import com.lorsalin.live.gift.vo.LiveInfoEntity
import com.lorsalin.live.marquee.MarqueeView
import com.videochat.video.R
import java.util.ArrayList
import java.util.Date
import javax.inject.Inject
import kotlin.random.Random
import permissions.dispatcher.NeedsPermission
import permissions.dispatcher.RuntimePermissions
import unnamed.BuriedPointManager
import unnamed.ConfigPrefs
import unnamed.DialogUtils
import unnamed.EmptyViewHelper
import unnamed.LiveState
import unnamed.LiveZegoDelegate
import unnamed.NotificationCallback
import unnamed.NotificationUtils
import unnamed.ShowCategory
import unnamed.TimeUtils
import unnamed.TrackSource
import unnamed.TrumpetEntity
import unnamed.showConfirmDialog
import com.jalberex.video.chat.base.lifecycleActivity

/**
 * The PermissionsDispatcher annotation processor generates HotListFragmentPermissionsDispatcher
 * from this class, and onRequestPermissionsResult forwards results to it.
 */
@RuntimePermissions
class HotListFragment : BaseSimpleFragment<FragmentHotListBinding>(), View.OnClickListener {

    var adapter: HotAdapter? = null
    /**
     * Holds the room entries currently shown, in the adapter's order, so a tapped position can be
     * passed straight to the live-list screen.
     */
    private val liveInfoList = ArrayList<LiveInfoEntity>()
    /**
     * Set to 1 by reloadList and increased by one on each delivered result.
     */
    private var page = 1
    /**
     * Cleared on reload and set from the size of the last result in onHotListLoaded.
     */
    private var hasMore = false

    @Inject
    lateinit var vm: LiveViewModel

    var currentTag: String? = null
    var showing = false

    /**
     * Start of the current viewing span in milliseconds, used by onVisibilityChanged to report how
     * long the tab was watched.
     */
    private var arriveTime = 0L

    private val gson by lazy {
        Gson()
    }

    /**
     * 设置RecyclerView
     */
    private fun setupRecyclerView() {
        // Item taps first check for an active phone call, then check the VIP gate, and only then
        // open the room.
        adapter = HotAdapter(this) { binding, data, position ->
            BuriedPointManager.track("live_room_click")
            PPLog.d(TAG, "click hot item data = $data")
            if (PhoneCallManager.isBusy()) {
                lifecycleActivity?.run {
                    Toast.makeText(
                        this, R.string.can_t_watch_live_during_call, Toast.LENGTH_SHORT
                    ).apply {
                        show()
                    }
                }
                return@HotAdapter
            }
            // The VIP prompt appears only when LiveHelper requires VIP for watching and the user
            // has none; a VIP user always goes straight to enterLiveRoom.
            val needVip = LiveHelper.isNeedVipWatch() && UserConfig.hasVip().not()
            if (needVip) {
                BuriedPointManager.track("live_intercept")
                // The dialog's listener is empty, so confirming only closes it and the room is not
                // opened.
                showConfirmDialog(
                    content = getString(R.string.live_member_interception),
                    submitText = getString(R.string.dialog_is_vip_ok),
                    listener = {}
                )
            } else {
                enterLiveRoom(data, position)
            }
        }

        val spacing = UiExtends.fragmentDpToPx(this@HotListFragment, 8)
        binding.apply {
            val spaceDecoration = GridItemDecoration(spacing).apply {
                val padding = UiExtends.fragmentDpToPx(this@HotListFragment, 12)
                setPadding(padding, 0, padding, 0)
                setDefaultType(1)
            }
            recyclerView.addItemDecoration(spaceDecoration)
            recyclerView.layoutManager = GridLayoutManager(lifecycleActivity, 2, GridLayoutManager.VERTICAL, false).apply {
                setSpanSizeLookup(object : GridLayoutManager.SpanSizeLookup() {
                    override fun getSpanSize(position: Int): Int {
                        // Rows of view type 0 or 4 take both grid columns and every other row
                        // takes one column; for example, a type-0 row at position 0 fills the full
                        // width while the next two items share a line.
                        return if (recyclerView.adapter?.getItemViewType(position) == 0 || recyclerView.adapter?.getItemViewType(position) == 4) 2 else 1
                    }
                })
            }
            recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {

                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    // GridLayoutManager extends LinearLayoutManager, so this cast holds for the
                    // manager set above.
                    val layoutManager = recyclerView.layoutManager as LinearLayoutManager
                    val childCount = recyclerView.childCount
                    val itemCount = recyclerView.adapter?.itemCount ?: 0
                    val lastVisibleItem = layoutManager.findLastVisibleItemPosition()
                    if (newState == RecyclerView.SCROLL_STATE_IDLE && lastVisibleItem == itemCount - 2 && lastVisibleItem == itemCount - 1 && childCount > 0 && hasMore) {
                    }
                }
            })
            recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {})
            // Calls the binding's setter, so the binding.adapter calls elsewhere in this class
            // reach this same HotAdapter.
            setAdapter(this@HotListFragment.adapter)
        }
    }

    /**
     * 设置下拉刷新
     */
    private fun setupRefreshLayout() {
        binding.apply {
            refreshLayout.setColorSchemeColors(ContextCompat.getColor(requireContext(), R.color.colorAccent))
        }
    }

    private fun shouldPlayStream(): Boolean {
        // Playback counts as active only when the adapter reports a playing position of 0 or
        // higher; a position of -1 gives false.
        val result = adapter?.getPlayingPosition() != null && (adapter?.getPlayingPosition() ?: -1L) >= 0L
        PPLog.d(TAG, "onResume should play stream $result")
        return result
    }

    private fun updateBannerVisibility() {
        val isNoteGuideOpen = NotificationUtils.isNotificationEnabled(UiExtends.getContextOrDefault(this, context))
        val closeDate = Date(ConfigPrefs.getCloseFloatGuide())
        val isClose = TimeUtils.isToday(closeDate)
        binding.apply {
            // The guide stays hidden when notifications are already on, or when it was closed at
            // any time earlier today.
            if (isNoteGuideOpen || isClose) {
                notificationGuide.visibility = View.GONE
            } else {
                notificationGuide.visibility = View.VISIBLE
            }
            tvOpenNotification.setOnClickListener {
                val activity = lifecycleActivity as Activity
                // The callback hides the guide only if notifications are on after returning from
                // settings; otherwise the guide stays visible.
                NotificationUtils.openNotificationSetting(activity, object : NotificationCallback {
                    override fun onResult(isNotificationEnabled: Boolean) {
                        if (isNotificationEnabled) {
                            notificationGuide.visibility = View.GONE
                        }
                    }
                })
            }
            ivCloseGuide.setOnClickListener {
                // Stores the close time so that isToday hides the guide for the rest of the day;
                // it shows again the next day if notifications are still off.
                ConfigPrefs.setCloseFloatGuide(System.currentTimeMillis())
                notificationGuide.visibility = View.GONE
            }
            // goneTopMargin applies only while the constrained-to view is GONE, so it is reset
            // whenever the guide is shown.
            if (notificationGuide.visibility == View.VISIBLE) {
                val lp = recyclerView.layoutParams as ConstraintLayout.LayoutParams
                lp.goneTopMargin = AppUtils.dp2px(0)
                recyclerView.layoutParams = lp
            }
        }
    }

    /**
     * 点击Item
     */
    private fun enterLiveRoom(hotEntity: HotListEntity, position: Int) {
        // A missing roomId is stored as 0.
        LiveHelper.roomId = hotEntity.roomId ?: 0L
        val info = LiveInfoEntity(ShowCategory.HOT, hotEntity)
        // Marks the entry as opened from the hot list for tracking.
        info.trackFrom = 1

        // An entry with no liveMsg has its pull URL cleared; otherwise the current texture is
        // removed, and any non-empty pullUrl is reused while hide-on-pause is turned off.
        if (info.liveMsg.isNullOrEmpty()) {
            LiveHelper.pullUrl = ""
        } else {
            LiveZegoDelegate.removeTexture()
            if (info.pullUrl.isNotEmpty()) {
                LiveHelper.isHideLiveEnabled = false
                LiveHelper.pullUrl = info.pullUrl
            } else {
                LiveHelper.pullUrl = ""
            }
        }
        // The tapped position is passed on so the live list opens at that room.
        loadHotList(position)
    }

    /**
     * 打开活动页面
     */
    private fun openBanner(model: BannerModel) {
        try {
            val url = model.jump
            // Banners with no jump link do nothing, and they are not tracked.
            if (url.isNullOrEmpty()) return
            BuriedPointManager.track(
                "live_banner_click",
                model.bannerId?.toString(),
                number = 1
            )

            // Any exception while tracking or jumping is caught and only logged, so a bad banner
            // link cannot crash the list.
            JumpUtils.handleJumpUrl(url)
        } catch (e: Exception) {
            PPLog.e(e.toString())
        }
    }

    /**
     * 热门主播列表
     */
    private fun loadHotList(position: Int) {
        var offset = 0//banner
        val listEntity = adapter?.getDataList()
        var hasBanner = false
        // A first row that carries banners shifts every room row down by one. For example, tapping
        // adapter position 3 with a banner present opens liveInfoList index 2.
        if (listEntity?.get(0)?.banner.isNullOrEmpty().not()) {
            offset = 1
            hasBanner = true
        }
        if (hasBanner && liveInfoList.size >= 1) {
            JumpUtils.openLiveList(this, position - offset, liveInfoList, TrackSource.HOT.type)
        } else if (liveInfoList.size >= 1) {
            JumpUtils.openLiveList(this, position, liveInfoList, TrackSource.HOT.type)
        } else {
            PPLog.d(TAG, "数据异常")
        }
    }

    private fun updateBanners(imageBanners: List<BannerOuterClass.Banner>?) {
        //轮播图
        val bannerLists = ArrayList<BannerModel>()
        imageBanners?.forEach {
            val bannerModel = BannerModel()
            // Null image, link and goto-type fields from the protobuf banner become empty strings.
            bannerModel.image = it.img ?: ""
            bannerModel.jump = it.link ?: ""
            bannerModel.activeLabel = it.gotoType ?: ""
            bannerModel.bannerId = it.id.toLong()
            bannerLists.add(bannerModel)
        }
        if (bannerLists.size > 0) {
            binding.bannerLayout.visibility = View.VISIBLE
            // A layout that already has children is updated in place and rewound to its first
            // banner; the first fill adds the banners instead.
            if (binding.bannerLayout.childCount > 0) {
                binding.bannerLayout.update(bannerLists)
                binding.bannerLayout.setCurrentBanner(0)
            } else {
                binding.bannerLayout.addBanner(bannerLists)
            }
        } else {
            // An empty or null banner list hides the strip.
            binding.bannerLayout.visibility = View.GONE
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_hot_list
    }

    override fun initView() {
        arriveTime = System.currentTimeMillis()
        BuriedPointManager.track("lover_arrive")
        setupRefreshLayout()

        setupRecyclerView()

        setupBanner()
        // Observers are registered before the vm.reload() at the end of initView, so the first
        // result reaches onHotListLoaded.
        vm.getHotListResult().observe(this) {
            onHotListLoaded(it)
        }

        binding.refreshLayout.setOnRefreshListener {
            binding.refreshLayout.isRefreshing = true
            reloadList()
        }

        UiExtends.setDrawableWithSize(
            binding.txtInfoEmptyMessage, 98, R.mipmap.icon_show_empty, 1
        )
        LiveEventBus.get<Any>("ROOM_PRIVATE_MSG").observe(this) {
            reloadList()
        }
        binding.headerLayout.visibility = View.GONE
        LiveEventBus.get("EVENT_NAME_LIVE_NEED_VIP", Int::class.java).observe(this) {
            // The VIP dialog needs a positive event value other than 3, and then passes a random
            // draw from 0 to 99 against the configured ratio. For example, a ratio of 30 shows the
            // dialog for about 30 of every 100 qualifying events.
            if (it != null && it > 0 && it != 3 && Random.nextInt(0, 100) < UserConfig.getLiveVipDialogRatio()) {
                DialogUtils.showVipDialog(this, ChatMode.NORMAL.code, 416)
            }
        }
        setupMarquee()
        binding.marqueeView.setEventListener(object : MarqueeView.Companion.EventListener() {
            override fun onItemClick(data: TrumpetEntity) {
                // Marquee taps clear the pull URL and remove the texture before opening, so the
                // room starts without reusing a stream.
                LiveZegoDelegate.removeTexture()
                LiveHelper.pullUrl = ""
                LiveHelper.roomId = data.roomIdValue
                val info = LiveInfoEntity(ShowCategory.MARQUEE, data)
                info.trackFrom = TrackSource.MARQUEE.type
                JumpUtils.openLiveRoom(this@HotListFragment, info)
            }
        })
        // The loading LiveData drives the refresh spinner in both directions, including turning it
        // off after a pull-to-refresh.
        vm.getHotListLoading().observe(this) {
            binding.refreshLayout.isRefreshing = it
        }
        vm.getLoadingFinished().observe(this) {
            EmptyViewHelper.customEmptyView(this, binding.txtInfoEmptyMessage, 2, it)
        }
        LiveEventBus.get<Any>("report_success").observe(this) {
            if ((it as? Boolean) == true) {
                // Only a Boolean true payload triggers a reload; any other payload is ignored.
                vm.reload()
            }
        }
        vm.reload()
    }

    private fun setupMarquee() {
        val marqueeDispatcher = MessageDispatcher(DispatchConfig.createMarqueeConfig())
        // Only race-lamp messages are observed, keyed by the string form of their type code.
        marqueeDispatcher.addObserver(EnumMsgType.RACE_LAMP.code.toString()) {
            onRaceLampMsg(it)
        }
        // The dispatcher is registered together with this fragment as its owner.
        LiveManager.putDispatcher(marqueeDispatcher, this)
    }

    private fun onRaceLampMsg(msgBase: DispatcherMsgVo) {
        // Only remote messages carry a custom body to parse; any other message type is dropped.
        if (msgBase !is RemoteMsgVo) {
            return
        }
        // Gson returns null for an empty body, and in that case nothing is added.
        val msgBody = gson.fromJson(msgBase.customMsg.body, MsgRaceLampBody::class.java) ?: return
        // An unknown gift id gives an empty gift URL, and null host, room or live-type values
        // become 0.
        val gift = GiftManager.getGiftById(msgBody.giftId)
        val trumpet = TrumpetEntity(
            sAvatar = msgBody.sAvatar,
            sName = msgBody.sName,
            giftUrl = gift?.giftUrl ?: "",
            rAvatar = msgBody.rAvatar,
            rName = msgBody.rName,
            hostId = msgBody.hostId ?: 0L,
            roomId = msgBody.roomId ?: 0L,
            liveType = (msgBody.liveType ?: 0).toLong()
        )
        // Each new race-lamp entry is placed at the front of the marquee.
        binding.marqueeView.addDataFirst(trumpet)
    }

    private fun onHotListLoaded(listResEntity: ListResEntity) {
        // Tracks the count of hotList entries, while the adapter is filled from datas.
        BuriedPointManager.track("live_list_num", number = listResEntity.hotList.size)
        page += 1
        // Each result replaces the rows instead of appending to them, and liveInfoList is rebuilt
        // from the adapter afterwards so the two stay in the same order.
        binding.adapter?.clearData()
        binding.adapter?.addData(listResEntity.datas)
        liveInfoList.clear()
        liveInfoList.addAll(adapter?.getLiveInfoList()!!)
        // More data is assumed only when over three hot entries arrive; for example, 4 entries
        // give true and 3 give false.
        hasMore = listResEntity.hotList.size > 3
        EmptyViewHelper.customEmptyView(
            this,
            binding.txtInfoEmptyMessage,
            1,
            binding.adapter?.itemCount == 0 || binding.adapter?.itemCount == 1,
            R.string.live_hot_list_empty
        )
    }

    //轮播图的点击事件
    private fun setupBanner() {
        binding.bannerLayout.setOnBannerClickListener {
            // Clicks on banners without a model are ignored.
            val model = it.bannerModel ?: return@setOnBannerClickListener
            openBanner(model)
        }
    }

    override fun onEmptyHook() {
    }

    override fun onClick(v: View?) {
        when (v?.id ?: return) {
            R.id.tv_right -> {
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Set to true on every resume so that onPause pauses all streams unless a room tap has
        // turned this off first.
        LiveHelper.isHideLiveEnabled = true
        updateBannerVisibility()
        // Rebinds the playing row when a stream position is set; otherwise the shared play state
        // is reset to IDLE.
        if (shouldPlayStream()) {
            adapter?.notifyItemChanged(adapter?.getPlayingPosition()?.toInt() ?: 0)
        } else {
            LiveHelper.playState = LiveState.IDLE
        }
        binding.marqueeView.startSwitcher()
    }

    @NeedsPermission(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO)
    fun requestLivePermissions() {
        // The generated dispatcher calls this method only after all four permissions are granted.
        onPermissionGranted()
    }

    /** The action the four permissions guard isn't in the sources (nothing asks for them yet), so granting does nothing more. */
    private fun onPermissionGranted() {}

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Hands the result to the generated dispatcher, which calls requestLivePermissions when
        // the request was granted.
        HotListFragmentPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            REQUEST_LIVE -> {
                // Returning from a room with RESULT_OK clears and reloads the list; any other
                // request code or result is ignored.
                if (resultCode == Activity.RESULT_OK) {
                    binding.adapter?.clearData()
                    reloadList()
                }
            }
            else -> {
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // Streams are paused when leaving, except after a room tap that turned isHideLiveEnabled
        // off to keep its stream for the room.
        if (LiveHelper.isHideLiveEnabled) {
            LiveZegoDelegate.pauseAll()
        }
        binding.marqueeView.startSwitcher()
    }

    override fun onStop() {
        super.onStop()
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // The banner state is refreshed only when the fragment is visible, added and resumed at
        // once.
        val visible = isVisibleToUser && isAdded && isResumed
        if (visible) {
            updateBannerVisibility()
        }
    }

    fun onVisibilityChanged(visible: Boolean, currentTab: Int) {
        showing = visible
        // Reports whole seconds since arriveTime when the hot tab becomes visible, then restarts
        // the span; for example, 95,400 ms gives 95.
        if (visible && currentTab == TYPE_HOT) {
            val now = System.currentTimeMillis()
            BuriedPointManager.track(
                "lover_duration", number = ((now - arriveTime) / 1000).toInt()
            )
            arriveTime = now
        }
        // When the tab is hidden, the playing row is rebound so its item can react to the change
        // in visibility.
        if (showing.not()) {
            adapter?.apply {
                if (getPlayingPosition() >= 0) notifyItemChanged(getPlayingPosition().toInt())
            }
        }
    }

    /**
     * 列表重新加载
     */
    fun reloadList() {
        if (showing || isHidden || userVisibleHint.not()) return
        // Resets paging, empties the rows, pauses all streams and scrolls to the top before asking
        // the view model for fresh data.
        page = 1
        hasMore = false
        binding.adapter?.clearData()
        LiveZegoDelegate.pauseAll()
        binding.recyclerView.run {
            scrollToPosition(0)
        }
        vm?.reload()
    }

    companion object {
        const val TAG = "HotListFragment"

        /**
         * The tab index that onVisibilityChanged compares against before reporting viewing time.
         */
        const val TYPE_HOT = 1
        /**
         * The request code that onActivityResult handles; any other code is ignored.
         */
        const val REQUEST_LIVE = 0x1205
        const val REQUEST_LIVE_ALT = 0x1206

        fun newInstance(vid: Long = 0, isMineFeed: Boolean = false): HotListFragment {
            return HotListFragment()
        }
    }
}
