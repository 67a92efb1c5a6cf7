/*
 * Drives a user profile screen. It reads the target user's id, a say-hi flag and an optional list
 * of further users from the host activity's intent, asks the activity-level view model to load
 * that profile, and fills the header, album pager, live entry, follow heart and chat button from
 * the view model's LiveData. The album pager and the horizontal album strip follow each other's
 * selection. The rest of the user list appears as up to three small "next" avatars, and each
 * profile that arrives is removed from that list first. A voice player is created in initView,
 * paused in onStop or on hub event 2, and released in onDestroy; a posted "report_success" closes
 * the screen.
 */
package com.jalberex.video.chat.business.profile

import android.content.Intent
import android.graphics.Color
import android.util.TypedValue
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.net.toUri
import androidx.core.view.children
import androidx.databinding.Observable
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager.widget.ViewPager
import com.dorrivo.log.PPLog
import com.jalberex.video.chat.BR
import com.jalberex.video.chat.base.BaseFragment
import com.jalberex.video.chat.base.BasePageAdapter
import com.jalberex.video.chat.base.BaseSimpleFragment
import com.jalberex.video.chat.business.album.vo.AlbumEntity
import com.jalberex.video.chat.business.mine.follow.FollowViewModel
import com.jalberex.video.chat.business.phonecall.manager.PhoneCallManager
import com.jalberex.video.chat.business.profile.photolist.AvatarItemAdapter
import com.jalberex.video.chat.business.profile.vo.ProfileEntity
import com.jalberex.video.chat.business.recommend.vo.PopularEntity
import com.jalberex.video.chat.common.UserConfig
import com.jalberex.video.chat.databinding.FragmentProfileMdBinding
import com.jalberex.video.chat.util.AppUtils
import com.jalberex.video.chat.util.BlurControllerListener
import com.jalberex.video.chat.util.JumpUtils
import com.jalberex.video.chat.util.ReportFilter
import com.jalberex.video.chat.util.SayHiManager
import com.jalberex.video.chat.util.loadResourceImage
import com.jalberex.video.chat.util.setVisibleOrGone
import com.jalberex.video.chat.widget.FontTextView
import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.drawee.view.SimpleDraweeView
import com.facebook.imagepipeline.request.ImageRequest
import com.facebook.imagepipeline.request.ImageRequestBuilder
import com.google.android.material.appbar.AppBarLayout
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lorsalin.live.business.LiveHelper
import com.lxj.xpopup.core.BasePopupView
import com.videochat.video.R
import org.json.JSONObject
import unnamed.BuriedPointManager
import unnamed.AuthorityLabels
import unnamed.ClickDebouncer
import javax.inject.Inject
import unnamed.LabelUtils
import unnamed.PageEventHub
import unnamed.ReportDialog
import unnamed.ReportItem
import unnamed.ResourceHelper
import unnamed.StringUtils
import unnamed.TrackSource
import unnamed.WindowHelper
import unnamed.showConfirmDialog
import unnamed.toast
import kotlin.math.abs
import com.jalberex.video.chat.base.lifecycleActivity

class ProfileFragmentJalbeRex : BaseSimpleFragment<FragmentProfileMdBinding>() {

    @Inject
    lateinit var followVm: FollowViewModel

    /**
     * Resolved lazily through getActivityViewModel, so the first access in initView creates or
     * fetches it; albumTabAdapter also touches it through picPage.
     */
    private val viewModel by lazy {
        getActivityViewModel(ProfileViewModelJalbeRex::class.java)
    }

    private val avatarAdapter by lazy {
        AvatarItemAdapter(childFragmentManager)
    }

    /**
     * Built on viewModel.picPage; its selectIndex holds the highlighted tab and is updated from
     * both the pager and tab clicks.
     */
    private val albumTabAdapter by lazy {
        ProfileAlbumTabListAdapter(viewModel.picPage)
    }

    private val layoutManager by lazy {
        LinearLayoutManager(context).apply {
            orientation = LinearLayoutManager.HORIZONTAL
        }
    }

    override fun getLayoutId() = R.layout.fragment_profile_md

    override fun onEmptyHook() {

    }

    /**
     * Nullable and set only near the end of initView, so onStop or onDestroy before then do
     * nothing to it.
     */
    var voicePlayer: BriefVoicePlayer? = null
    /**
     * Read from the intent, defaulting to true; when false, updateChatIcon ignores the greet
     * status and always shows icon state 3.
     */
    private var showSayHi = false
    /**
     * Users that can be browsed after this one; bindProfile mutates it by removing the profile
     * currently shown.
     */
    var popularList: ArrayList<PopularEntity>? = null

    /**
     * Registers all observers and listeners in one pass. The profile id must be resolved before
     * loadMoreProfile, and the adapters are attached before any album data is delivered to them.
     */
    override fun initView() {
        lifecycleActivity?.let {
            WindowHelper.setupWindow(it)
        }
        // Example of the fallback: no "vid" extra and a list whose first uid is 42 gives vid 42. A
        // null or empty list, or a null first uid, asks the activity to finish. finishActivity
        // does not return from here, so the remaining setup still runs.
        var vid = lifecycleActivity?.intent?.getLongExtra("vid", 0L) ?: 0L
        showSayHi = lifecycleActivity?.intent?.getBooleanExtra("show_say_hi", true) ?: true
        popularList = lifecycleActivity?.intent?.getParcelableArrayListExtra("list")
        if (vid == 0L) {
            popularList?.let {
                if (it.isNullOrEmpty()) {
                    finishActivity()
                } else {
                    vid = it[0].uid ?: 0L
                    if (vid == 0L) {
                        finishActivity()
                    }
                }
            } ?: apply {
                finishActivity()
            }
        }
        // Draws the next avatars from the full list; the profile being opened stays in it until
        // bindProfile removes it.
        val userList = popularList?: arrayListOf()
        bindNextAvatars(userList)


        // The observers registered below still get the result, since LiveData hands its current
        // value to an observer once it becomes active.
        viewModel.loadMoreProfile(vid)

        // The data-binding stub proxy gives a ViewStub only until it is inflated. On later
        // emissions view is null, so the first listener, holding the first emitted profile, stays
        // in place.
        viewModel.liveInfoLiveData.observe(this) { profile ->
            val view = binding.headView.liveStub.viewStub?.inflate()
            view?.findViewById<SimpleDraweeView>(R.id.iconLive)?.loadResourceImage(R.mipmap.live_chat_wave)
            view?.apply {
                setOnClickListener { view ->
                    BuriedPointManager.track("live_room_click")
                    PPLog.d("ProifleFragmentJalbeRex", "click living $view")
                    // A call in progress blocks opening the live room and only shows a toast.
                    if (!PhoneCallManager.isBusy()) {
                        // When live requires VIP and the user has none, a confirm dialog appears,
                        // and its action opens the membership page.
                        if (LiveHelper.isNeedVipWatch() && !UserConfig.hasVip()) {
                            BuriedPointManager.track("live_intercept")
                            this@ProfileFragmentJalbeRex.showConfirmDialog(
                                getString(R.string.live_member_interception),
                                getString(R.string.dialog_is_vip_ok),
                                DismissPopupAction)
                        } else {
                            // Sets the shared LiveHelper state before the jump: roomId falls back
                            // to 0, and an empty liveMsg clears pullUrl. A liveMsg JSON without a
                            // "pullUrl" key leaves pullUrl at whatever it held before.
                            profile.trackFrom = TrackSource.PROFILE.type
                            LiveHelper.roomId = profile.roomId ?: 0L
                            val pullUrl = profile.liveMsg
                            if (pullUrl.isNullOrEmpty()) {
                                LiveHelper.pullUrl = ""
                            } else {
                                val jsonObject = JSONObject(profile.liveMsg ?: "")
                                if (jsonObject.has("pullUrl")) {
                                    LiveHelper.pullUrl = jsonObject.getString("pullUrl") ?: ""
                                }
                            }
                            JumpUtils.openLiveRoom(this@ProfileFragmentJalbeRex, profile)
                        }
                    } else {
                        lifecycleActivity?.toast(R.string.can_t_watch_live_during_call)
                    }
                }
            }
        }

        viewModel.getProfileLiveData().observe(this) { profile ->

            avatarAdapter.setGender(profile.gender ?: 0)
            bindProfile(profile)
            binding.setProfile(profile)

            // Both voice views share one visibility: shown only for a non-empty briefVoice, gone
            // for null or "".
            val showVoiceView =  if (profile.briefVoice.isNullOrEmpty()) {
                View.GONE
            } else {
                View.VISIBLE
            }
            PPLog.i("hashVoice ${profile.briefVoice}")
            binding.headView.voicePlay.visibility = showVoiceView
            binding.headView.voiceSoundByte.visibility = showVoiceView
            binding.headView.countryView.text =
                ResourceHelper.getCountryName(profile.country)
            updateChatIcon(profile.greetStatus ?: 0)
            // Static icon for the initial state. Later followStatus changes on the same object go
            // through the callback below, which swaps in the sized 66dp images.
            if (profile.followStatus == 1) {
                binding.headView.heartInner.setActualImageResource(R.mipmap.ic_profile_attention)
            } else {
                binding.headView.heartInner.setActualImageResource(R.mipmap.ic_profile_not_attention)
            }
            profile.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
                override fun onPropertyChanged(observable: Observable?, propertyId: Int) {
                    // Every property change is ignored except BR.followStatus, which redraws the
                    // follow heart.
                    if (propertyId != BR.followStatus) {
                        return
                    }
                    updateFollowHeart(profile.followStatus == 1)

                }
            })
            // Only gender 1 gets the male icon; any other value, including null, gets the female
            // one.
            if (profile.gender == 1) {
                binding.headView.genderView.setCompoundDrawablesRelativeWithIntrinsicBounds(ContextCompat.getDrawable(requireContext(), R.mipmap.ic_gender_male), null, null, null)
            } else {
                binding.headView.genderView.setCompoundDrawablesRelativeWithIntrinsicBounds(ContextCompat.getDrawable(requireContext(), R.mipmap.ic_gender_female), null, null, null)
            }

        }

        binding.headView.avatarPager.adapter = avatarAdapter
        binding.headView.albumTabList.adapter = albumTabAdapter
        binding.headView.albumTabList.layoutManager = layoutManager
        // Keeps the album strip in step with swipes: the selected page index becomes the
        // highlighted tab and is scrolled into view.
        binding.headView.avatarPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

            }

            override fun onPageSelected(i: Int) {
                // setIndex alone does not redraw bound items, so BR.index is notified explicitly.
                albumTabAdapter.selectIndex.setIndex(i)
                albumTabAdapter.selectIndex.notifyPropertyChanged(BR.index)
                binding.headView.albumTabList.smoothScrollToPosition(i)
            }

            override fun onPageScrollStateChanged(i: Int) {

            }
        })
        // The reverse direction. setCurrentItem to a different page also fires onPageSelected,
        // which applies the same index again and scrolls the strip.
        albumTabAdapter.setOnItemClickListener { adapter, view, position ->
            albumTabAdapter.selectIndex.setIndex(position)
            albumTabAdapter.selectIndex.notifyPropertyChanged(BR.index)
            binding.headView.avatarPager.setCurrentItem(position, true)
        }
        // A first page with one picture hides the strip. Both adapters receive the same list, so
        // pager positions and tab positions match.
        viewModel.picPage.resetData.observe(viewLifecycleOwner) { picList: List<AlbumEntity> ->
            if (picList.size == 1) {
                binding.headView.albumTabList.visibility = View.GONE
            }
            avatarAdapter.addAll(picList as ArrayList<AlbumEntity>)
            albumTabAdapter.setNewInstance(picList as MutableList<AlbumEntity>)
        }

        // Later pages are appended to both adapters in the same order, which keeps page i and tab
        // i pointing at the same album.
        viewModel.picPage.appendData.observe(this) { nextPage: List<AlbumEntity> ->
            PPLog.i("loadMorePic nextPage${nextPage}")
            avatarAdapter.addAll(nextPage as ArrayList<AlbumEntity>)
            albumTabAdapter.addData(nextPage)
        }

        // Opens the preview only for an album with a non-empty mergeUrl. The start index is found
        // by indexOf in the adapter's own list, so the event must carry an element equal to one in
        // that list.
        viewModel.albumEventLiveData.observe(this) { event ->
            val toBeShow = event.data
            if (toBeShow != null && toBeShow.mergeUrl.isNotEmpty()) {
                val albums = avatarAdapter.getAlbumList()
                JumpUtils.openAlbumPreviewAt(this, albums, vid, albums.indexOf(toBeShow))
            }
        }

        // verticalOffset is 0 when fully expanded and grows negative while collapsing. Example
        // with totalScrollRange 400: an offset of -150 keeps the expanded look (150 ≤ 200) with
        // alpha 95, and -300 switches to collapsed with alpha 191.
        binding.appBarLayout.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
            val absOffset = abs(verticalOffset)
            val totalScrollRange = appBarLayout.totalScrollRange
            if (absOffset <= totalScrollRange / 2) {
                binding.setCollapsed(false)
                binding.topBackView.setImageResource(R.mipmap.icon_back_jalberex_light)
                binding.moreView.setVisibleOrGone(true)
                binding.vipUserLabel.visibility = View.GONE
            } else {
                binding.setCollapsed(true)
                binding.topBackView.setImageResource(R.mipmap.icon_back_jalberex)
                binding.moreView.setVisibleOrGone(false)
                // The tag is the Boolean stored by bindProfile. Before a profile is bound it is
                // not a Boolean, and the label's visibility is left unchanged.
                if (binding.vipUserLabel.tag is Boolean) {
                    binding.vipUserLabel.setVisibleOrGone(binding.vipUserLabel.tag as Boolean)
                }
            }
            val alpha = (255f * (absOffset * 1.0f / totalScrollRange)).toInt()
            binding.topBar.setBackgroundColor(Color.argb(alpha, 255, 255, 255))
        })


        // Two content tabs, whose titles are empty strings.
        val tabs = arrayListOf<BaseFragment>(
            ProfileShowListFragment(),
            ProfileInformationFragment())

        binding.viewPager.adapter = BasePageAdapter(childFragmentManager,
            tabs,
            arrayOf("", "")
            )
        binding.tabLayout.setupViewPager(binding.viewPager)
        // On a selection change, the FontTextView child whose id matches selectView is set to
        // regular 16sp, and every other FontTextView child to bold 24sp.
        binding.tabLayout.configTabLayoutConfig {
            this
                .setOnSelectViewChange { selectView, selectViewList, tryAnim ->
                    if (selectView != null) {
                        tabLayout.children.forEach { unSelectView ->
                            if (unSelectView.id == selectView.id) {
                                (unSelectView as? FontTextView)?.apply {
                                    setBold(false)
                                    setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
                                }
                            } else {
                                (unSelectView as? FontTextView)?.apply {
                                    setBold(true)
                                    setTextSize(TypedValue.COMPLEX_UNIT_SP, 24f)
                                }
                            }
                        }
                    }

                }
        }

        // Initial styling before any selection callback: the first child is bold at 24sp and the
        // others are regular at 16sp.
        binding.tabLayout.children.forEachIndexed { index, view ->
            (view as? FontTextView)?.apply {
                setBold(index == 0)
                setTextSize(TypedValue.COMPLEX_UNIT_SP, (if (index == 0) 24f else 16f))
            }
        }

        // Posts hub event 1 before playing; the same hub's event 2 pauses the player further down.
        // briefVoice is read from the bound profile, so it is null until a profile arrives.
        binding.headView.voicePlay.setOnClickListener { view ->
            PageEventHub.events().postValue(1)
            voicePlayer?.play(binding.profile?.briefVoice)
        }

        binding.headView.followButton.setOnClickListener {
            viewModel.toggleFollow()
        }
        viewModel.greetStatus.observe(viewLifecycleOwner) { status ->
            updateChatIcon(status)
        }

        // One click dispatcher keyed by view id. Actions that need the user's type or data return
        // early until the profile LiveData has a value.
        binding.msgClick { view ->
            when (view.id) {
                R.id.call_video -> {
                    if (viewModel.getProfileLiveData().value == null) {
                        return@msgClick
                    }
                    // userType falls back to 0 when null before being checked with
                    // isSpecialUserType; the audio call below does the same.
                    JumpUtils.openVideoCall(this@ProfileFragmentJalbeRex,
                        viewModel.userId,
                        0,
                        false,
                        AuthorityLabels.isSpecialUserType(viewModel.getProfileLiveData().value!!.userType ?: 0))
                }
                R.id.topBackView->{
                    finishActivity()
                }
                // Passes the remaining list, from which bindProfile has already removed the
                // current user, along with a callback that finishes this activity.
                R.id.nextBg->{
                    if ((popularList?.size ?: 0) > 0) {
                        JumpUtils.openProfileList(requireContext(), popularList!!) {
                            lifecycleActivity?.finish()
                        }
                    }
                }
                R.id.moreView -> {
                    // Items chosen in the dialog go to onReportDetailClick with the vid resolved
                    // above.
                    val dialog = ReportDialog(binding.root.context) { onReportDetailClick(it, vid) }
                    val content = ReportDialog.getTypeReport()
                    dialog.showReportDialog(content)
                }

                R.id.imgGoChat -> {
                    // Rapid repeat taps are dropped before the profile check, so a double tap
                    // sends at most one greeting.
                    if (ClickDebouncer.isRapidClick()) {
                        return@msgClick
                    }
                    if (viewModel.getProfileLiveData().value == null) {
                        return@msgClick
                    }
                    viewModel.sayHello(requireContext(), showSayHi)
                }

                R.id.imgVoiceChat -> {
                    if (viewModel.getProfileLiveData().value == null) {
                        return@msgClick
                    }
                    JumpUtils.openAudioCall(
                        this@ProfileFragmentJalbeRex,
                        viewModel.userId,
                        0,
                        false,
                        AuthorityLabels.isSpecialUserType(viewModel.getProfileLiveData().value!!.userType ?: 0))
                }

                R.id.topFollowStatusView -> {
                    if (viewModel.getProfileLiveData().value == null) {
                        return@msgClick
                    }
                    viewModel.toggleFollow()
                }

            }
        }

        // Bound to the sound-byte view, which is shown only when the profile has a briefVoice.
        voicePlayer = BriefVoicePlayer().also {
            it.bindView(binding.headView.voiceSoundByte)
        }
        PageEventHub.events().observe(this) { event ->
            if (event == 2) {
                voicePlayer?.pause()
            }
        }

        // Only a Boolean true payload closes the screen, and only while the fragment is attached.
        // onReportDetailClick posts this same event after it finishes the activity.
        LiveEventBus.get<Any>("report_success").observe(this) { message ->
            if (message as? Boolean == true) {
                if (isAdded) {
                    finishActivity()
                }
            }
        }
    }

    /**
     * The status values are passed straight to SayHiManager; this method only replaces them with 3
     * when say-hi is disabled.
     */
    private fun updateChatIcon(status: Int) {
        if (!showSayHi) {
            SayHiManager.setChatButtonIcon(binding.imgGoChat, 3)
        } else {
            SayHiManager.setChatButtonIcon(binding.imgGoChat, status)
        }
    }

    /**
     * Null-safe: nothing happens once the fragment has no activity.
     */
    private fun finishActivity() {
        lifecycleActivity?.finish()
    }

    /**
     * 点击举报详情条目时触发
     * @param reportItem 条目信息
     * @param vid 被举报用户id
     */
    private fun onReportDetailClick(reportItem: ReportItem, vid: Long) {
        // actionType 1 opens the report page for vid with the argument 2. actionType 2 closes the
        // screen, records vid with ReportFilter and broadcasts report_success. Any other
        // actionType does nothing.
        when (reportItem.actionType) {
            1 -> {
                JumpUtils.openUserReport(vid, 2)
            }
            2 -> {
                lifecycleActivity?.finish()
                ReportFilter.addReportedUser(vid)
                LiveEventBus.get<Any>("report_success").post(true)
            }
        }
    }
    /**
     * A stateless singleton used as the dialog's confirm action: it dismisses the popup, then
     * opens the membership page.
     */
    private object DismissPopupAction : (BasePopupView) -> Unit {
        override fun invoke(dialog: BasePopupView) {
            dialog.dismiss()
            JumpUtils.openMembership()
        }

    }

    private fun updateFollowHeart(show: Boolean) {
        // Both sides are set to 66dp converted to pixels.
        binding.headView.heartInner.layoutParams.width = AppUtils.dpToPx(66)
        binding.headView.heartInner.layoutParams.height = AppUtils.dpToPx(66)
        // Assigning the same params object back passes it through setLayoutParams, which requests
        // a new layout so the new size takes effect.
        binding.headView.heartInner.layoutParams = binding.headView.heartInner.layoutParams
        if (show) {
            binding.headView.heartInner.loadResourceImage(R.mipmap.webp_profile_follow)
        } else {
            binding.headView.heartInner.loadResourceImage(R.mipmap.webp_profile_cancel_follow)
        }
    }

    /**
     * Visibility follows the list size: with 2 entries, nextImg1, nextImg2 and nextBg show and
     * nextImg3 is gone, and a null list hides all four. Each of the first three slots is then
     * loaded from its user's avatar.
     */
    private fun bindNextAvatars(list: ArrayList<PopularEntity>?) {
        binding.nextImg3.setVisibleOrGone((list?.size ?: 0) >= 3)
        binding.nextImg2.setVisibleOrGone((list?.size ?: 0) >= 2)
        binding.nextImg1.setVisibleOrGone((list?.size ?: 0) >= 1)
        binding.nextBg.setVisibleOrGone((list?.size ?: 0) >= 1)
        // A null avatar leaves this view's previous image in place. An empty one is cleared with
        // setImageURI(""). Any other value gets a new Fresco controller that reuses the old one
        // and has a BlurControllerListener attached; exceptions from parsing or building are
        // printed and swallowed. The next two slots repeat this.
        list?.getOrNull(0)?.avatar?.apply avatar@{
            binding.nextImg1.apply {
                try {
                    if (this@avatar.isEmpty()) {
                        setImageURI("")
                    } else {
                        val request: ImageRequest = ImageRequestBuilder
                            .newBuilderWithSource(this@avatar.toUri())
                            .build()
                        controller = Fresco.newDraweeControllerBuilder()
                            .setOldController(binding.nextImg1.controller)
                            .setControllerListener(BlurControllerListener(this))
                            .setImageRequest(request)
                            .build()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
        list?.getOrNull(1)?.avatar?.apply avatar@{

            binding.nextImg2.apply {
                try {
                    if (this@avatar.isEmpty()) {
                        setImageURI("")
                    } else {
                        val request: ImageRequest = ImageRequestBuilder
                            .newBuilderWithSource(this@avatar.toUri())
                            .build()
                        controller = Fresco.newDraweeControllerBuilder()
                            .setOldController(binding.nextImg2.controller)
                            .setControllerListener(BlurControllerListener(this))
                            .setImageRequest(request)
                            .build()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
        list?.getOrNull(2)?.avatar?.apply avatar@{

            binding.nextImg3.apply {
                try {
                    if (this@avatar.isEmpty()) {
                        setImageURI("")
                    } else {
                        val request: ImageRequest = ImageRequestBuilder
                            .newBuilderWithSource(this@avatar.toUri())
                            .build()
                        controller = Fresco.newDraweeControllerBuilder()
                            .setOldController(binding.nextImg3.controller)
                            .setControllerListener(BlurControllerListener(this))
                            .setImageRequest(request)
                            .build()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    /**
     * Runs on every profile emission. It removes the first list entry whose uid matches, then
     * redraws the next avatars: with list [A, B, C, D] and profile A, the avatars show B, C and D.
     */
    fun bindProfile(profileEntity: ProfileEntity) {
        // 从列表中移除当前资料对应的用户
        val indexOf = popularList?.find { it.uid == profileEntity.uid }
        if (indexOf != null) {
            popularList?.remove(indexOf)
        }
        updateChatIcon(profileEntity.greetStatus ?: 0)


        bindNextAvatars(popularList)

        // The gender-specific placeholder is set only when the avatar is null or blank; gender 1
        // gets the gray male default.
        if (profileEntity.avatar == null || StringUtils.isBlank(profileEntity.avatar)) {
            binding.avatarView.hierarchy.setPlaceholderImage(if (profileEntity.gender == 1) {
                R.mipmap.default_user_gray
            } else {
                R.mipmap.default_user_female_gray
            })
        }
        // Labels are bound twice, once in the header and once in the top bar. Only the top bar's
        // result is kept in its tag, and the app-bar listener reads it to decide visibility when
        // collapsed.
        LabelUtils.bindLabels(binding.headView.vipUserLabel, profileEntity.userType ?: 0, profileEntity.labelList)
        val showLabel = LabelUtils.bindLabels(binding.vipUserLabel, profileEntity.userType ?: 0, profileEntity.labelList)
        binding.vipUserLabel.tag = showLabel
        // When no label applies, the header label is hidden as well, so neither position shows an
        // empty label.
        if (!showLabel) {
            binding.headView.vipUserLabel.setVisibility(View.GONE)
        }
        binding.headView.userLevel.setUserLevel(profileEntity.grade)
        binding.headView.userLevel.setOnLevelViewClick()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
    }
     /**
      * The player is released only here. onStop just pauses it, so playback can resume after the
      * screen returns.
      */
     override fun onDestroy() {
         super.onDestroy()
         voicePlayer?.release()
     }

    override fun onStop() {
        super.onStop()
        voicePlayer?.pause()
    }
    /**
     * SHOW_SAY_HI and VID hold the same strings that initView reads from the intent, exposed
     * through the two key functions.
     */
    companion object {
        private const val SHOW_SAY_HI = "show_say_hi"
        private const val VID = "vid"
        const val LIVE_EVENT_LIKE = "live_event_like"
        fun newInstance() = ProfileFragmentJalbeRex()
        fun showSayHiKey() = SHOW_SAY_HI
        fun vidKey() = VID
    }
}
