package com.lorsalin.live

import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup
import android.widget.Toast
import androidx.lifecycle.MutableLiveData
import com.dorrivo.log.PPLog
import com.jalberex.video.chat.api.ApiState
import com.jalberex.video.chat.base.BaseFragment
import com.lorsalin.live.livebase.BaseLiveFragment
import com.jalberex.video.chat.zego.ZegoManager
import com.lorsalin.live.business.LiveMsgCenter
import com.jalberex.video.chat.base.lifecycleActivity
import com.jalberex.video.chat.business.album.preview.AlbumPreviewViewModel
import com.jalberex.video.chat.business.gift.vo.GiftLabelRes
import com.jalberex.video.chat.business.message.vm.BriefProfileViewModel
import com.jalberex.video.chat.business.mine.follow.FollowViewModel
import com.jalberex.video.chat.business.profile.ProfileViewModel
import com.jalberex.video.chat.business.recharge.RechargeViewModel
import com.jalberex.video.chat.databinding.FragmentInnerShowLiveBinding
import com.jalberex.video.chat.databinding.FragmentShowLiveBinding
import com.jalberex.video.chat.live.LiveManager
import com.jalberex.video.chat.util.LevelNoticeManager
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lorsalin.live.business.LiveHelper
import com.lorsalin.live.business.LiveViewModel
import com.lorsalin.live.gift.vo.LiveInfoEntity
import com.videochat.video.R
import javax.inject.Inject
import unnamed.ApiResult
import unnamed.Event
import unnamed.LiveState
import unnamed.LiveZegoDelegate
import unnamed.Resource

/**
 * The room screen: enters the room handed over by [ShowLiveActivity] (intent extra
 * `bundle_key_live_data`, the room list in [liveList] / [currentPosition]), joins its chat room,
 * plays its stream and leaves the room when closed. A new intent switches to another room.
 */
class ShowLiveFragment : BaseLiveFragment<FragmentShowLiveBinding>() {

    @Inject
    lateinit var albumPreviewViewModel: AlbumPreviewViewModel
    @Inject
    lateinit var followViewModel: FollowViewModel
    @Inject
    lateinit var commonLiveViewModel: CommonLiveViewModel
    @Inject
    lateinit var briefProfileViewModel: BriefProfileViewModel
    @Inject
    lateinit var liveViewModel: LiveViewModel
    @Inject
    lateinit var rechargeViewModel: RechargeViewModel

    private val showLiveViewModel: ShowLiveViewModel by lazy { getViewModel(ShowLiveViewModel::class.java) }

    /** The room's overlay: host info, chat, gifts, follow, contributors and the other controls. */
    private var floatLogic: LiveFloatViewUiLogic? = null

    override fun getLayoutId(): Int = R.layout.fragment_show_live

    override fun onEmptyHook() {
    }

    override fun onMessageAdded() {}

    override fun onKeyboardChanged(keyboardVisible: Boolean, keypadHeight: Int) {}

    override fun initView() {
        val entity = readLiveInfo(lifecycleActivity?.intent)
            ?: liveList.getOrNull(currentPosition)
        if (entity == null) {
            PPLog.e(TAG, "no live room to show")
            lifecycleActivity?.finish()
            return
        }
        binding.root.tag = PAGE_TAG
        showLiveViewModel.roomIntoLiveData.observe(this) { onRoomInto(it) }
        liveViewModel.getLiveGiftResult().observe(this) { onLiveGifts(it) }
        // The room's chat said the live is closed: the end screen takes over from the room.
        LiveEventBus.get("LIVE_SHOW_LIVE_VIEW_EVEN", String::class.java).observe(this) { showLiveEnd() }
        // Each room page observes with its own observer (a shared one can't be added for two pages).
        pendingStatusLiveData.observe(this) { onPendingStatus(it) }
        // The video engine tells of the first frames of a played stream: the loading gives way to the stream.
        ZegoManager.getPullResultLive().observe(this) { e -> e.getContentIfNotHandled()?.let { floatLogic?.onStreamStart(); floatLogic?.onFirstFrame(it) } }
        val inner = FragmentInnerShowLiveBinding.inflate(layoutInflater, binding.root as ViewGroup, true)
        floatLogic = LiveFloatViewUiLogic(inner, this, showLiveViewModel, commonLiveViewModel, profileViewModel, liveViewModel) {
            lifecycleActivity?.finish()
        }.also { it.followViewModel = followViewModel; it.initView(); inner.trumpetView.startSwitcher() }
        enterRoom(entity)
    }

    /** 2: the user left for a call; the stream stops until the room is entered again. */
    private fun onPendingStatus(res: Resource<Int>?) {
        if (res?.data == 2) LiveZegoDelegate.stopLiveStream(false)
    }

    /** The activity got a new intent: the room in it replaces the current one. */
    fun updateLiveInfo(intent: Intent?) {
        val entity = readLiveInfo(intent) ?: return
        if (entity.uid == showLiveViewModel.liveInfoEntity?.uid) return
        leaveRoom()
        enterRoom(entity)
    }

    private fun readLiveInfo(intent: Intent?): LiveInfoEntity? =
        intent?.extras?.getParcelable(ShowLiveActivity.BUNDLE_KEY_LIVE_DATA)

    private fun enterRoom(entity: LiveInfoEntity) {
        PPLog.i(TAG, "enterRoom:$entity")
        showLiveViewModel.liveInfoEntity = entity
        LiveHelper.roomId = entity.roomId ?: 0L
        LiveHelper.liveUniqueId = entity.liveUniqueId
        LiveHelper.playState = LiveState.WATCH
        floatLogic?.showLoading()
        if (entity.pullUrl.isNotEmpty()) playStream(entity.pullUrl)
        showLiveViewModel.reloadIntoEntity(false)
    }

    private fun onRoomInto(result: ApiResult<com.belderia.pepper.proto.LiveRoomInto.LiveRoomIntoRes>) {
        if (result !is ApiResult.Success) {
            lifecycleActivity?.let {
                Toast.makeText(it, R.string.live_has_ended, Toast.LENGTH_SHORT).show()
                it.finish()
            }
            return
        }
        val entered = LiveInfoEntity(result.netData)
        val current = showLiveViewModel.liveInfoEntity
        entered.trackFrom = current?.trackFrom ?: 0
        showLiveViewModel.liveInfoEntity = entered
        LiveHelper.liveUniqueId = entered.liveUniqueId
        LiveManager.joinChatRoom(entered.roomId?.toString() ?: "", entered.m1)
        LiveMsgCenter.startReceiving()
        showLiveViewModel.noticeText.value = entered.notice
        floatLogic?.onLiveInfoChanged(entered)
        liveViewModel.requestLiveGifts(entered.liveUniqueId)
        if (entered.pullUrl.isNotEmpty() && entered.pullUrl != current?.pullUrl) playStream(entered.pullUrl)
        LevelNoticeManager.startWatchReporting(entered)
    }

    /** The room's gift labels (and backpack) feed the gift panel; a ticketed room has its own list. */
    private fun onLiveGifts(result: Resource<GiftLabelRes>) {
        val res = result.data
        if (result.status != ApiState.SUCCESS || res == null || res.code != 0) return
        if (showLiveViewModel.isSpecialLive()) {
            LiveHelper.specialGiftLabelResLiveData.value = res
            LiveHelper.specialGiftLabelListLiveData.value = res.labelList
        } else {
            LiveHelper.giftLabelResLiveData.value = res
            LiveHelper.giftLabelListLiveData.value = res.labelList
        }
    }

    /** Opens the end screen of the watched live (its points and contributors) and closes the room. */
    private fun showLiveEnd() {
        val entity = showLiveViewModel.liveInfoEntity ?: return
        val activity = lifecycleActivity ?: return
        startActivity(Intent(activity, LiveEndActivity::class.java)
            .putExtra(LiveEndFragment.KEY_POINT, entity.score)
            .putExtra(LiveEndFragment.KEY_UNIQUE_ID, entity.liveUniqueId))
        activity.finish()
    }

    private fun playStream(url: String) {
        if (showLiveViewModel.isSameStreamAsLast(url)) return
        LiveZegoDelegate.createPlayer()
        LiveZegoDelegate.attachAndPlay(url, binding.root as ViewGroup)
        floatLogic?.binding?.root?.bringToFront() // the overlay stays over the stream
    }

    private fun leaveRoom() {
        val entity = showLiveViewModel.liveInfoEntity ?: return
        LevelNoticeManager.cancelWatchJob()
        LiveZegoDelegate.stopLiveStream(true)
        LiveManager.leaveChatRoom()
        LiveMsgCenter.stopReceiving()
        PPLog.i(TAG, "leaveRoom:${entity.uid}")
    }

    override fun onDestroyView() {
        leaveRoom()
        LiveHelper.playState = LiveState.IDLE
        super.onDestroyView()
    }

    /** An empty page of the room pager, shown while a neighbouring room loads. */
    class EmptyFragment : BaseFragment()

    companion object {
        const val TAG = "ShowLiveFragment"
        private const val PAGE_TAG = "showLivePage"
        const val KEY_SHOW_PROFILE = "key_show_profile"
        const val SHOW_MANAGER_POP_KEY = "show_manager_pop_key"

        /** The rooms the user can page through, filled by JumpUtils.createLiveIntent. */
        val liveList = ArrayList<LiveInfoEntity>()
        var currentPosition = 0

        /** Posted when the user leaves a watched room for a call (Resource(2)). */
        val pendingStatusLiveData = MutableLiveData<Resource<Int>>()

        /** Call answered (2) / hung up (1) while watching. */
        val liveControlEvent = MutableLiveData<Event<Int>>()

        private val phoneCallEvent = MutableLiveData<Resource<Int>>()

        /** Phone-call state changes for the watched room (1 call ended, 4 call started). */
        fun getPhoneCallEvent(): MutableLiveData<Resource<Int>> = phoneCallEvent

        fun newInstance(): ShowLiveFragment = ShowLiveFragment()
    }
}
