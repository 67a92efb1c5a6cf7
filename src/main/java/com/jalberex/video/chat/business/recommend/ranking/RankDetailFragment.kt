/*
 * Shows one ranking board, chosen by an integer type taken from the arguments, as a top-three
 * podium, an optional card for the current user, and a list of the remaining entries. init wires
 * the views and click handlers, and lazyLoad starts the icon shake and observes the view model's
 * live data for this type. Indexes 0 to 2 of a successful response fill the podium and index 3
 * onward goes to the adapter. Each onResume re-observes the city list, whose observer refreshes
 * the country cache and calls vm.setRankType. The country popup and pull-to-refresh make the same
 * call. Taps go through openProfile, which filters entries and then requests live room info to
 * choose between opening a live room or the profile.
 */
package com.jalberex.video.chat.business.recommend.ranking

import android.animation.AnimatorSet
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.dorrivo.log.PPLog
import com.jalberex.video.chat.api.ApiState
import com.jalberex.video.chat.base.BaseLazyFragment
import com.jalberex.video.chat.business.profile.OnlineStatusHelper
import com.jalberex.video.chat.business.profile.OnlineStatusHelper.LiveStatus as StatusType
import com.jalberex.video.chat.business.recommend.ranking.adapter.RankAdapter
import com.jalberex.video.chat.business.recommend.ranking.vo.RankEntity
import com.jalberex.video.chat.business.recommend.ranking.vo.RankResEntity
import com.jalberex.video.chat.business.recommend.selectcity.CityList
import com.jalberex.video.chat.business.recommend.selectcountry.RecommendSelectCountryViewModel
import com.jalberex.video.chat.common.UserConfig
import com.jalberex.video.chat.databinding.FragmentRankingDetailBinding
import com.jalberex.video.chat.util.AppUtils
import com.jalberex.video.chat.util.JumpUtils
import com.jalberex.video.chat.util.setGenderPlaceholder
import com.jalberex.video.chat.widget.FontTextView
import com.jalberex.video.chat.widget.ShakeAnimator
import com.jalberex.video.chat.widget.guide.Guide
import com.jalberex.video.chat.widget.guide.core.Builder
import com.jalberex.video.chat.widget.guide.model.HighLight
import com.facebook.drawee.view.SimpleDraweeView
import com.lorsalin.live.CommonLiveViewModel
import com.lorsalin.live.business.LiveHelper
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.enums.PopupPosition
import com.videochat.video.R
import org.json.JSONObject
import unnamed.AppPreferences
import unnamed.BuriedPointManager
import unnamed.ClickDebouncer
import javax.inject.Inject
import unnamed.PopupBuilder
import unnamed.PopupCallbackAdapter
import unnamed.RankCountryCache
import unnamed.TrackSource
import com.jalberex.video.chat.util.loadImageUrl as loadImage

/**
 * Built through createInstance so the "type" argument is present; init reads the type from it.
 */
class RankDetailFragment : BaseLazyFragment<FragmentRankingDetailBinding>() {

    /**
     * vm supplies the per-type ranking live data and takes country changes through setRankType,
     * while commonVm is used only by enterLiveRoom for live room lookups.
     */
    @Inject
    lateinit var vm: RankViewModel
    @Inject
    lateinit var commonVm: CommonLiveViewModel

    /**
     * Guards lazyLoad so the 1000 ms shake is built and started only the first time lazyLoad runs
     * on this instance.
     */
    private var animationStarted = false
    /**
     * Shared state: lazyLoad creates it, the popup's dismiss callback replaces and restarts it,
     * and onDestroyView cancels it.
     */
    private var popupAnimatorSet: AnimatorSet? = null
    /**
     * Assigned only when the first-show preference lets the country guide appear, and stays null
     * otherwise.
     */
    private var guideBuilder: Builder? = null

    /**
     * Resolved lazily through getActivityViewModel on first access, which happens in onResume when
     * the city list is observed.
     */
    val countryViewModel: RecommendSelectCountryViewModel by lazy {
        getActivityViewModel(
            RecommendSelectCountryViewModel::class.java
        )
    }

    /**
     * Stays 1 until init reads the argument. Types 1 and 2 use heart score icons and higher types
     * use diamond icons.
     */
    private var rankType = 1
    /**
     * Read once when the fragment is constructed and used by bindVipIcon. The popup click checks
     * the direction again on every tap.
     */
    private var isRtl: Boolean = AppUtils.isRtl()
    /**
     * Types in this set show the user card, have living cleared on every entry, hide podium status
     * views and ignore taps. Types 6 to 8 have onlineStatus cleared instead, so only a live status
     * can show. Any other type, such as 5, shows only online status.
     */
    private val userCardRankTypes = intArrayOf(3, 4, 9, 10, 11)
    private val liveRankTypes = intArrayOf(6, 7, 8)

    override fun onEmptyHook() = Unit

    override fun getLayoutId() = R.layout.fragment_ranking_detail

    override fun init() {
        // A null arguments bundle gives 1. A bundle without the key gives 0, because Bundle.getInt
        // returns 0 for a missing key.
        rankType = arguments?.getInt("type") ?: 1
        // The same choice is repeated for the three podium icons and the user card icon. For
        // example, type 2 gets the heart icon and type 3 gets the diamond icon.
        binding.ivScoreOne.setImageResource(
            if (rankType <= 2) R.mipmap.icon_ranking_item_heart else R.mipmap.list_diamond
        )
        binding.ivScoreTwo.setImageResource(
            if (rankType <= 2) R.mipmap.icon_ranking_item_heart else R.mipmap.list_diamond
        )
        binding.ivScoreThree.setImageResource(
            if (rankType <= 2) R.mipmap.icon_ranking_item_heart else R.mipmap.list_diamond
        )
        binding.ivScoreUser.setImageResource(
            if (rankType <= 2) R.mipmap.icon_ranking_item_heart else R.mipmap.list_diamond
        )
        // Podium frames start transparent. A slot gets its medal frame only when a response entry
        // fills it, and the frame is reset to transparent when the list is too short.
        binding.flAvatarOne.setBackgroundResource(R.color.transparent)
        binding.flAvatarTwo.setBackgroundResource(R.color.transparent)
        binding.flAvatarThree.setBackgroundResource(R.color.transparent)

        // For card types the card may still be hidden later, when the response has no user item or
        // its uid is 0.
        if (rankType !in userCardRankTypes) {
            binding.clUserRank.visibility = View.GONE
        } else {
            binding.clUserRank.setBackgroundResource(R.drawable.bg_shape_rank_user)
        }

        // Taps on list items pass through the same openProfile filters as taps on podium slots.
        binding.adapter = RankAdapter(this, rankType).apply {
            setOnItemClick {
                openProfile(it)
            }
        }


        binding.rvRank.addOnScrollListener(
            object : RecyclerView.OnScrollListener() {}
        )

        binding.popupIcon.setOnClickListener {
            // Ignores a tap that ClickDebouncer reports as rapid within its 700 ms window, so the
            // popup cannot be stacked by repeated taps.
            if (ClickDebouncer.isRapidClick(700)) return@setOnClickListener
            val rtl = AppUtils.isRtl()
            // The popup opens from the left in right-to-left layouts and from the right otherwise.
            // While it is shown, the icon and the guide anchor are hidden.
            PopupBuilder.Builder(context)
                .popupPosition(if (rtl) PopupPosition.Left else PopupPosition.Right)
                .setPopupCallback(object : PopupCallbackAdapter() {
                    override fun onPopupShow(popupView: BasePopupView?) {
                        super.onPopupShow(popupView)
                        binding.popupIcon.visibility = View.GONE
                        binding.guideImgView.visibility = View.GONE
                    }

                    override fun onPopupDismiss(popupView: BasePopupView?) {
                        super.onPopupDismiss(popupView)
                        binding.popupIcon.visibility = View.VISIBLE
                        binding.guideImgView.visibility = View.VISIBLE
                        // The set is null until lazyLoad has run, and then nothing shakes.
                        // Otherwise a fresh set replaces it, with a 300 ms duration in place of the
                        // initial 1000 ms.
                        popupAnimatorSet?.cancel()
                        popupAnimatorSet = popupAnimatorSet?.let { AnimatorSet() }
                        popupAnimatorSet?.playTogether(
                            ShakeAnimator.input(binding.popupIcon)
                        )
                        popupAnimatorSet?.duration = 300
                        popupAnimatorSet?.start()
                    }
                })
                .asCustom(CityDrawPopupView(this, rankType).setOnItemClickListener {
                    // Selecting a country records an event and then calls setRankType with the
                    // chosen code. A null selection uses "0".
                    val eventName = "rank_country_change"
                    val cityCode = it?.countryCode ?: "0"
                    // Groups types for the event. Types 1 and 2 map to 1, types 3 and 4 map to 2,
                    // types 6 to 8 map to 3, and every other type (for example 5, 9, 10 or 11)
                    // maps to 4.
                    val allCountry = when (rankType) {
                        in 1..2 -> 1
                        in 3..4 -> 2
                        in 6..8 -> 3
                        else -> 4
                    }

                    BuriedPointManager.trackEvent(
                        eventName, cityCode, type = allCountry
                    )
                    vm.setRankType(rankType, it?.countryCode ?: "0")
                }).show()
        }
        // Each podium slot opens the entry bound to it. After a short response resets a slot to
        // null, tapping it does nothing.
        binding.flAvatarOne.setOnClickListener {
            binding.getItemOne()?.let { userItem ->
                openProfile(userItem)
            }
        }

        binding.flAvatarTwo.setOnClickListener {
            binding.getItemTwo()?.let { userItem ->
                openProfile(userItem)
            }
        }

        binding.flAvatarThree.setOnClickListener {
            binding.getItemThree()?.let { userItem ->
                openProfile(userItem)
            }
        }

        // Pull-to-refresh passes the country cached for this type, so the current country
        // selection is kept.
        binding.refreshLayout.setOnRefreshListener {
            vm.setRankType(rankType, RankCountryCache.getCountry(rankType).countryCode)
        }
        // selectGuide
        if (AppPreferences.consumeRankGuideFirstShow()) {
            guideBuilder = Guide.with(this)
                .setLayoutRes(R.layout.layout_rank_select_country_guide)
                .setHighLightView(binding.guideImgView)
                .setFitSystem(false)
                .setShape(HighLight.Shape.ROUND_RECTANGLE)
                .setIsItInActivity(true)
                .setGuideAlignment { _, _ -> }
            guideBuilder?.show()
        }

    }

    override fun lazyLoad() {
        if (!animationStarted) {
            animationStarted = true
            // The first shake combines two animators over 1000 ms. Popup dismissals later swap it
            // for a single 300 ms animator.
            popupAnimatorSet = AnimatorSet()
            popupAnimatorSet?.playTogether(
                ShakeAnimator.shake(binding.popupIcon),
                ShakeAnimator.nope(binding.popupIcon)
            )
            popupAnimatorSet?.duration = 1000
            popupAnimatorSet?.start()
        }

        // LOADING turns the refresh spinner on, and SUCCESS and ERROR turn it off. Other states
        // are ignored.
        vm.selectLiveData(rankType).observe(this) { resource ->
            when (resource?.status) {
                ApiState.SUCCESS -> {
                    binding.refreshLayout.isRefreshing = false
                    val data = resource.data as RankResEntity?
                    if (data?.code == 0) {
                        if (rankType in userCardRankTypes) {
                            val user = data.userItem
                            // The card is hidden when the user item is missing or its uid is 0,
                            // and is bound and shown otherwise.
                            if (user == null) {
                                binding.clUserRank.visibility = View.GONE
                            } else if (user.uid != 0L) {
                                binding.clUserRank.visibility = View.VISIBLE
                                binding.setUserItem(user)

                                binding.userLevelView.setUserLevel(user.grade)
                                binding.tvUserName.apply {
                                    bindVipIcon(this, user)
                                }

                                binding.rankingPhotoFrame.apply {
                                    loadImage(user.avatar)
                                }
                            } else {
                                binding.clUserRank.visibility = View.GONE
                            }
                        }
                        val dataRecords = data.itemList
                        // An empty list clears the three podium level views. A null list skips
                        // this step and the whole block below, so the podium keeps whatever it
                        // showed before.
                        if (dataRecords != null && dataRecords.isEmpty()) {
                            binding.levelViewOne.setUserLevel(null)
                            binding.levelViewTwo.setUserLevel(null)
                            binding.levelViewThree.setUserLevel(null)
                        }

                        // Entries are split by position. For example, with 5 entries the podium
                        // shows indexes 0 to 2 and the adapter receives entries 3 and 4. With 2
                        // entries the third slot is reset and the adapter list is empty.
                        dataRecords?.let { rankList ->
                            val rankAdapterList = mutableListOf<RankEntity>()
                            rankList.forEachIndexed { index, rankEntity ->
                                if (rankType in userCardRankTypes) {
                                    // The status fields are cleared before the when below, because
                                    // updateStatusVisibility reads them for the podium slots.
                                    rankEntity.userStatusEntity?.apply { living = 0 }
                                }
                                if (rankType in liveRankTypes) {
                                    rankEntity.userStatusEntity?.apply { onlineStatus = 0 }
                                }

                                when (index) {
                                    0 -> {
                                        binding.ivAvatarOne.setGenderPlaceholder(rankEntity.gender)
                                        binding.setItemOne(rankEntity)
                                        binding.ivEmptyOne.visibility = View.GONE
                                        binding.levelViewOne.setUserLevel(rankEntity.grade)
                                        binding.tvUserNameOne.apply {
                                            bindVipIcon(this, rankEntity)
                                        }
                                        binding.flAvatarOne.setBackgroundResource(
                                            R.mipmap.icon_top1_avatar_frame
                                        )
                                        binding.statusViewOne.apply {
                                            updateStatusVisibility(
                                                root,
                                                tvUserStatus,
                                                sdvStatus,
                                                rankEntity
                                            )
                                        }
                                    }

                                    1 -> {
                                        binding.ivAvatarTwo.setGenderPlaceholder(rankEntity.gender)
                                        binding.setItemTwo(rankEntity)
                                        binding.ivEmptyTwo.visibility = View.GONE
                                        binding.levelViewTwo.setUserLevel(rankEntity.grade)
                                        binding.tvUserNameTwo.apply {
                                            bindVipIcon(this, rankEntity)
                                        }
                                        binding.flAvatarTwo.setBackgroundResource(
                                            R.mipmap.icon_top2_avatar_frame
                                        )
                                        binding.statusViewTwo.apply {
                                            updateStatusVisibility(
                                                root,
                                                tvUserStatus,
                                                sdvStatus,
                                                rankEntity
                                            )
                                        }
                                    }

                                    2 -> {
                                        binding.ivAvatarThree.setGenderPlaceholder(rankEntity.gender)
                                        binding.setItemThree(rankEntity)
                                        binding.ivEmptyThree.visibility = View.GONE
                                        binding.levelViewThree.setUserLevel(rankEntity.grade)
                                        binding.tvUserNameThree.apply {
                                            bindVipIcon(this, rankEntity)
                                        }
                                        binding.flAvatarThree.setBackgroundResource(
                                            R.mipmap.icon_top3_avatar_frame
                                        )
                                        binding.statusViewThree.apply {
                                            updateStatusVisibility(
                                                root,
                                                tvUserStatus,
                                                sdvStatus,
                                                rankEntity
                                            )
                                        }
                                    }

                                    else -> {
                                        rankAdapterList.add(rankEntity)
                                    }
                                }
                            }
                            // These three checks reset the slots beyond the list size, clearing
                            // the bound item, the frame, the status view and the VIP drawable, and
                            // showing the empty placeholder. For example, size 1 resets slots two
                            // and three, and size 0 resets all three.
                            if (rankList.size < 3) {
                                binding.setItemThree(null)
                                binding.ivEmptyThree.visibility = View.VISIBLE
                                binding.flAvatarThree.setBackgroundResource(
                                    R.color.transparent
                                )
                                binding.statusViewThree.root.visibility =
                                    View.GONE
                                binding.tvUserNameThree.setCompoundDrawables(null, null, null, null)
                            }
                            if (rankList.size < 2) {
                                binding.setItemTwo(null)
                                binding.ivEmptyTwo.visibility = View.VISIBLE
                                binding.flAvatarTwo.setBackgroundResource(
                                    R.color.transparent
                                )
                                binding.statusViewTwo.root.visibility =
                                    View.GONE
                                binding.tvUserNameTwo.setCompoundDrawables(null, null, null, null)
                            }
                            if (rankList.isEmpty()) {
                                binding.setItemOne(null)
                                binding.ivEmptyOne.visibility = View.VISIBLE
                                binding.flAvatarOne.setBackgroundResource(
                                    R.color.transparent
                                )
                                binding.statusViewOne.root.visibility =
                                    View.GONE
                                binding.tvUserNameOne.setCompoundDrawables(null, null, null, null)
                            }
                            // Both views are hidden whenever the response has three entries or
                            // fewer, because only entries from index 3 reach the list.
                            binding.layoutRankList.visibility =
                                if (rankAdapterList.isEmpty()) View.GONE else View.VISIBLE
                            binding.rvRank.visibility =
                                if (rankAdapterList.isEmpty()) View.GONE else View.VISIBLE

                            // The adapter receives only the entries after the podium, in their
                            // response order.
                            binding.getAdapter()?.setData(rankAdapterList)
                        }

                    } else {
                        AppUtils.handleErrorCode(this, data?.code)
                    }
                }

                ApiState.ERROR -> {
                    binding.refreshLayout.isRefreshing = false
                    val message = resource.message.toString()
                    // The error toast appears only while the fragment is attached to an activity.
                    // Otherwise the error is dropped silently.
                    activity?.let {
                        Toast.makeText(it, message, Toast.LENGTH_SHORT).apply { show() }
                    }
                }

                ApiState.LOADING -> {
                    binding.refreshLayout.isRefreshing = true
                }

                else -> {}
            }
        }
    }

    /**
     * Cancels the shake so it does not keep animating the icon of a destroyed view.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        popupAnimatorSet?.cancel()
    }

    override fun onResume() {
        super.onResume()

        // Removing the observer before adding it keeps one registration across repeated resumes. A
        // newly registered LiveData observer receives the current value, so each resume with a
        // city list already loaded triggers cityObserver again.
        countryViewModel.getCityListData().apply {
            removeObserver(cityObserver)
            observe(this@RankDetailFragment, cityObserver)
        }

        // 数据埋点（界面初始化）：排行榜流量
        // rank_charm_arrive  魅力榜
        // rank_heroic_arrive  英雄榜
        // rank_wealth_arrive  富豪榜
        // rank_live_arrive  直播榜
        // rank_gift_arrvie 礼物榜
        when(rankType){
            // Each type maps to an event name and a sub-type. For example, type 7 logs
            // rank_live_arrive with 2. An unknown type, including 0, logs the charm event with 1.
            1 -> BuriedPointManager.trackEvent("rank_charm_arrive", type = 1)
            2 -> BuriedPointManager.trackEvent("rank_charm_arrive", type = 2)
            3 -> BuriedPointManager.trackEvent("rank_heroic_arrive", type = 1)
            4 -> BuriedPointManager.trackEvent("rank_heroic_arrive", type = 2)
            5 -> BuriedPointManager.trackEvent("rank_wealth_arrive", type = 1)
            6 -> BuriedPointManager.trackEvent("rank_live_arrive", type = 1)
            7 -> BuriedPointManager.trackEvent("rank_live_arrive", type = 2)
            8 -> BuriedPointManager.trackEvent("rank_live_arrive", type = 3)
            9 -> BuriedPointManager.trackEvent("rank_gift_arrvie", type = 1)
            10 -> BuriedPointManager.trackEvent("rank_gift_arrvie", type = 2)
            11 -> BuriedPointManager.trackEvent("rank_gift_arrvie", type = 3)
            else -> BuriedPointManager.trackEvent("rank_charm_arrive", type = 1)
        }
    }

    /**
     * A null vip counts as 0. VIP users get the icon on the left in right-to-left layouts and on
     * the right otherwise. Non-VIP users have their drawables cleared, which is needed because
     * podium views are reused across refreshes.
     */
    private fun bindVipIcon(view: FontTextView, user: RankEntity) {
        if ((user.vip ?: 0) > 0) {
            if (isRtl) {
                AppUtils.setDrawableLeft(view, R.mipmap.icon_vip_live)
            } else {
                AppUtils.setDrawableRight(view, R.mipmap.icon_vip_live)
            }
        } else {
            view.setCompoundDrawables(null, null, null, null)
        }
    }

    /**
     * For live types a live status wins over online. Since entries of live types had onlineStatus
     * cleared earlier, in practice only a live status is shown for them.
     */
    private fun updateStatusVisibility(
        rootView: View,
        textView: FontTextView,
        statusImg: SimpleDraweeView,
        userItem: RankEntity
    ) {
        when (rankType) {
            in userCardRankTypes -> {
                rootView.visibility = View.GONE
            }
            in liveRankTypes -> {
                if (userItem.userStatusEntity?.living == 1) {
                    rootView.visibility = View.VISIBLE
                    OnlineStatusHelper.bindLiveStatus(
                        StatusType.LIVE_STATUS_LIVE.value, textView, statusImg
                    )
                } else if (userItem.userStatusEntity?.onlineStatus == 1) {
                    rootView.visibility = View.VISIBLE
                    OnlineStatusHelper.bindLiveStatus(
                        StatusType.LIVE_STATUS_ONLINE.value, textView, statusImg
                    )
                } else {
                    rootView.visibility = View.GONE
                }
            }
            else -> {
                if (userItem.userStatusEntity?.onlineStatus == 1) {
                    rootView.visibility = View.VISIBLE
                    OnlineStatusHelper.bindLiveStatus(
                        StatusType.LIVE_STATUS_ONLINE.value, textView, statusImg
                    )
                } else {
                    rootView.visibility = View.GONE
                }
            }
        }
    }

    private fun openProfile(userItem: RankEntity) {
        try {
            // Returns early while isFastClick is set, before any event is recorded.
            if (isFastClick) {
                return
            }
            // Card types never open anything, so taps on their podium slots and list items do
            // nothing.
            if (rankType in userCardRankTypes) {
                return
            }
            // Skips the current user's own entry and entries whose gender equals the value
            // UserConfig returns.
            if (userItem.uid == UserConfig.getUidLong()) return
            val gender = UserConfig.getGenderValue()
            if (gender == userItem.gender) return

            val EVENT_NAME_LIVE_CLICK_POSITION = "rank_head_click"
            val userStatusEntity = userItem.userStatusEntity
            // The event type is 1 when the entry is living and has a uid, and 2 otherwise.
            val livingStatus = (userStatusEntity?.living == 1 && userItem.uid != null)
            val EVENT_TYPE_PARAMS_LONG = if (livingStatus) 1 else 2

            BuriedPointManager.trackEvent(
                EVENT_NAME_LIVE_CLICK_POSITION, type = EVENT_TYPE_PARAMS_LONG
            )
            // A null uid is passed as 0.
            enterLiveRoom(userItem.uid ?: 0L)
        } catch (ex: Exception) {
            PPLog.e("RankChildFragment", "goToProfile is Error:$ex")
        }
    }

    private fun enterLiveRoom(userId: Long) {
        // Each tap registers a new observer on the returned live data. LOADING shows the loading
        // dialog and SUCCESS and ERROR dismiss it.
        commonVm.getLiveRoomInfo(userId).observe(this) { liveInfo ->
            when (liveInfo.status) {
                ApiState.SUCCESS -> {
                    dismissLoading()
                    val t = liveInfo.data
                    // Opens the live room only when the code is 0 and a room id is present. Any
                    // other success falls back to the profile. Null room info also falls back to
                    // the profile.
                    if (t?.code == 0 && (t.liveRoomInfos?.roomId ?: 0L) != 0L) {
                        val roomId = t.liveRoomInfos?.roomId ?: return@observe
                        val liveRoomInfor =
                            t.liveRoomInfos ?: return@observe

                        // Marks the room as opened from the ranking before LiveHelper globals are
                        // set and the room is opened.
                        liveRoomInfor.trackFrom = TrackSource.RANKING.type
                        LiveHelper.roomId = roomId
                        val liveMsg = liveRoomInfor.liveMsg
                        // A liveMsg without a pullUrl key leaves LiveHelper.pullUrl unchanged. A
                        // null or empty liveMsg resets it to an empty string.
                        if (!liveMsg.isNullOrEmpty()) {
                            val liveGiftMessage = JSONObject(liveMsg)
                            if (liveGiftMessage.has("pullUrl")) {
                                LiveHelper.pullUrl = liveGiftMessage.getString("pullUrl") ?: ""
                            }
                        } else {
                            LiveHelper.pullUrl = ""
                        }
                        JumpUtils.openLiveRoom(this, liveRoomInfor)
                    } else {
                        JumpUtils.openProfileWithFlag(requireContext(), userId)
                    }
                }
                ApiState.ERROR -> {
                    dismissLoading()
                    // An error only logs, so neither the live room nor the profile is opened.
                    PPLog.d("getLiveInfo --- error")
                }
                ApiState.LOADING -> {
                    showLoading()
                }

                else -> {}
            }
        }
    }

    /**
     * Updates the country cache from the city list, then calls setRankType with the country now
     * cached for this type. Because onResume re-registers this observer, this also runs on every
     * resume while a list is held.
     */
    private val cityObserver = Observer<CityList> { skinList ->
        RankCountryCache.updateCountries(skinList.cities)
        vm.setRankType(rankType, RankCountryCache.getCountry(rankType).countryCode)
    }

    companion object {
        const val SELECT_MORE_COUNTRY_KEY = "SELECT_MORE_COUNTRY"

        /**
         * Stores the type under the "type" key that init reads.
         */
        fun createInstance(
            type: Int
        ): RankDetailFragment {
            return RankDetailFragment().apply {
                arguments = Bundle().apply {
                    putInt("type", type)
                }
            }
        }
    }
}
