/*
 * Shows date entries in a vertical pager with one video playing on the snapped page, and handles
 * the like, call, message, translate, report and delete actions on each entry. init reads the
 * intent extras and picks one of three ways to fill the list: a fresh refresh, a single dynamic by
 * id, or a list handed in by the caller. Results from three ShowViewModel LiveData streams reach
 * onDataLoaded or handleMoreResult, which advance page and set hasMore to false once a batch has
 * three or fewer items. Playback depends on disabled, isHidden, userVisibleHint and isResumed, and
 * refreshPlayback checks all four on each lifecycle change. A like made outside MainActivity is
 * posted to the shared likeEvents, so observing instances mark the same dynamic as liked.
 */
package com.jalberex.video.chat.business.date.show

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.belderia.pepper.proto.DynamicDel
import com.belderia.pepper.proto.ReviewReportViolation
import com.belderia.pepper.proto.UserTranslate
import com.dorrivo.log.PPLog
import com.jalberex.video.chat.api.ApiState
import com.jalberex.video.chat.base.BMToolBar
import com.jalberex.video.chat.base.BaseActivity
import com.jalberex.video.chat.base.BaseSimpleFragment
import com.jalberex.video.chat.business.album.edit.SnapPageScrollListener
import com.jalberex.video.chat.business.date.DateActivity
import com.jalberex.video.chat.business.date.vo.DateEntity
import com.jalberex.video.chat.business.date.vo.DateResEntity
import com.jalberex.video.chat.business.main.MainActivity
import com.jalberex.video.chat.business.main.perfect.TipsDialog
import com.jalberex.video.chat.business.message.im.ChatCenter
import com.jalberex.video.chat.business.recommend.list.RecommendViewModel
import com.jalberex.video.chat.common.UserConfig
import com.jalberex.video.chat.databinding.FragmentDateDetailBinding
import com.jalberex.video.chat.util.AppUtils
import com.jalberex.video.chat.util.JumpUtils
import com.jalberex.video.chat.util.handleLoadingState
import com.videochat.video.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import unnamed.BuriedPointManager
import unnamed.EmptyViewHelper
import unnamed.LanguageManager
import unnamed.ReportDialog
import unnamed.Resource
import unnamed.VideoPlayerHolder
import unnamed.showConfirmDialog
import unnamed.showRechargeDialog

/**
 * Each page holds one entry, and scroll callbacks decide which entry the single VideoPlayerHolder
 * is bound to.
 */
class ShowFragment : BaseSimpleFragment<FragmentDateDetailBinding>(), View.OnClickListener {
    var viewModel: ShowViewModel? = null
    var recommendViewModel: RecommendViewModel? = null
    var player: VideoPlayerHolder? = null
    private var recyclerView: RecyclerView? = null
    var adapter: DateAdapter? = null
    /**
     * Created on the first message tap and reused afterwards; each use replaces its send listener.
     */
    private val dialog: DateEditTextDialog by lazy {
        DateEditTextDialog(this)
    }
    /**
     * Snaps the list one entry per page; playAtPosition and refreshSnap also use it to find the
     * view now on screen.
     */
    val snapHelper = PagerSnapHelper()

    /**
     * Filter passed to refresh, with null sent as an empty string; a country tap in MainActivity
     * replaces it and reloads.
     */
    var country: String? = null
    /**
     * Read from the "vid" extra; it is sent with refresh and loadMore, and when it equals the
     * current uid the toolbar shows the delete menu.
     */
    var videoId: Long = 0L
    /**
     * A nonzero value means the screen was opened for one dynamic, which turns off paging; the
     * value is also sent with every tracking call.
     */
    var dynamicId: Long = 0L
    /**
     * Index of the entry now bound to the player, or -1 when none is bound, so the next
     * playAtPosition call binds again.
     */
    var position: Int = -1
    /**
     * Number of the next page to request; each successful batch raises it by one.
     */
    private var page: Int = 1
    private var hasMore = true
    /**
     * Set after loadMore, a like or a delete, so that onBackPressed sends the changed list back to
     * the caller.
     */
    var needsResult: Boolean = false
    var disabled: Boolean = false
    private var showReport: Boolean = true
    var likeObserver: Observer<Long>? = null
    /**
     * Runs only the delayed hiding of the pull-to-refresh spinner.
     */
    private var scope = MainScope()

    override fun getLayoutId()
        = R.layout.fragment_date_detail

    override fun init() {
        val startPosition = activity?.intent?.getIntExtra("position", 0) ?: 0
        videoId = activity?.intent?.getLongExtra("vid", 0) ?: 0
        // The extra holds the caller's next page, and one is taken off because onDataLoaded adds
        // one again when the passed list is shown: an extra of 3 gives 2 here and 3 after display,
        // and with no extra, 2 becomes 1 and then 2.
        page = activity?.intent?.getIntExtra("page", 2)?.minus(1) ?: 1
        dynamicId = activity?.intent?.getLongExtra("dynamicId", 0) ?: 0
        showReport = activity?.intent?.getBooleanExtra("isShowReport", true) ?: true
        val list: ArrayList<DateEntity>? = activity?.intent?.getParcelableArrayListExtra("list")

        recommendViewModel = getActivityViewModel(RecommendViewModel::class.java)
        // When embedded in MainActivity or DateActivity the fragment hides its own toolbar;
        // otherwise it shows one, with a more icon only when videoId is the current user's uid.
        if (activity !is MainActivity && activity !is DateActivity) {
            binding.toolbar.visibility = View.VISIBLE
            BMToolBar(binding.root, activity as BaseActivity).run {
                setTitleRes(R.string.date_detail_title)
                if (videoId == UserConfig.uid) {
                    setRightIcon(R.mipmap.icon_more_black)
                    setRightClickListener(this@ShowFragment)
                }
            }
        } else {
            binding.toolbar.visibility = View.GONE
            country = UserConfig.country
            // Built once per instance and registered with observeForever, so like events arrive
            // even while the fragment is stopped; onDestroy removes it.
            if (likeObserver == null) {
                likeObserver = Observer<Long> {
                    onLikeEvent(it)
                }
                likeEvents.observeForever(likeObserver!!)
            }
        }
        viewModel = getViewModel(ShowViewModel::class.java)
        // The render view is inflated once here and rebound to whichever page is snapped.
        player = VideoPlayerHolder().also { holder ->
            holder.inflateRenderView(context!!)
        }
        snapHelper.attachToRecyclerView(binding.recyclerView)
        val onPageScrollListener = object : SnapPageScrollListener() {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                // Playback switches only when scrolling settles exactly on a page, with no
                // leftover offset.
                if (positionOffset == 0f && positionOffsetPixels == 0) {
                    playAtPosition(position, this@ShowFragment.snapHelper)
                }
            }

            override fun onPageSelected(position: Int) {
                // Prefetch threshold is three entries before the end: with 10 items the count is
                // 7, so selecting position 7, 8 or 9 requests more.
                val count = (this@ShowFragment.adapter?.itemCount ?: 0) - 3
                if (position >= count) {
                    // load the next page only when nothing is loading and the list was not opened for a single dynamic
                    if (this@ShowFragment.adapter?.isLoading() == false && hasMore && dynamicId == 0L) {
                        needsResult = true
                        viewModel?.loadMore(page, videoId)
                    }
                }
            }
        }
        // Runs for each bound entry and wires its buttons to handleItemClick, which throttles
        // clicks.
        adapter = DateAdapter(this) { itemBinding, data, position ->
            itemBinding.lifecycleOwner = this
            AppUtils.setGender(itemBinding.tvUserSex, data.gender)
            AppUtils.setOnlineStatus(itemBinding.ivOnLine, data.onlineStatus)
            // Opening the profile from the avatar works only when embedded in these two
            // activities.
            if (activity is MainActivity || activity is DateActivity) {
                itemBinding.ivUserAvatar.setOnClickListener {
                    BuriedPointManager.track("show_profile", dynamicId.toString())
                    data.uid?.let { uid ->
                        JumpUtils.toProfile(this, uid)
                    }
                }
            }
            itemBinding.imglike.setOnClickListener {
                BuriedPointManager.track("show_like", dynamicId.toString())
                handleItemClick(it, position, data)
            }
            itemBinding.imgVoiceChat.setOnClickListener {
                BuriedPointManager.track("show_call", dynamicId.toString())
                handleItemClick(it, position, data)
            }
            itemBinding.imgGoChat.setOnClickListener {
                BuriedPointManager.track("show_msg", dynamicId.toString())
                handleItemClick(it, position, data)
            }
            itemBinding.btnPlayer.setOnClickListener {
                handleItemClick(it, position, data)
            }
            itemBinding.tvTransLate.setOnClickListener {
                handleItemClick(it, position, data)
            }
            if (!showReport) {
                itemBinding.imgReport.visibility = View.GONE
            }
            itemBinding.imgReport.setOnClickListener {
                handleItemClick(it, position, data)
            }
            // the own dynamic cannot be liked, called or messaged
            val actionVisibility = if (data.uid == UserConfig.uid) View.GONE else View.VISIBLE
            itemBinding.imglike.visibility = actionVisibility
            itemBinding.imgVoiceChat.visibility = actionVisibility
            itemBinding.imgGoChat.visibility = actionVisibility
            // Translate is offered only when the global switch is positive, the entry is someone
            // else's, and its language differs, case-sensitively, from the current app language.
            var translateVisibility = View.GONE
            if (UserConfig.translateSwitch > 0) {
                if (data.uid != UserConfig.uid &&
                    !data.language.equals(LanguageManager.currentLanguage(), ignoreCase = false)
                ) {
                    translateVisibility = View.VISIBLE
                }
            }
            itemBinding.tvTransLate.visibility = translateVisibility
        }
        binding.adapter = adapter
        binding.recyclerView.addOnScrollListener(onPageScrollListener)
        binding.refreshLayout.setOnRefreshListener {
            onRefresh()
        }
        // Refresh and single-load results share the start position taken from the intent, so the
        // first display scrolls to it.
        viewModel?.refreshResult()?.observe(this@ShowFragment) {
            handleSearchResult(startPosition, it)
        }
        viewModel?.loadResult()?.observe(this@ShowFragment) {
            handleLoadResult(startPosition, it)
        }
        viewModel?.loadMoreResult()?.observe(this@ShowFragment) {
            handleMoreResult(it)
        }
        recyclerView = binding.recyclerView
        // Only MainActivity lets a tap on an entry's country switch the filter and reload from
        // page 1.
        if (activity is MainActivity) {
            adapter?.setOnCountryClickListener { data, _ ->
                country = data.country
                loadData()
            }
        }
        // An empty or missing list either starts a normal refresh or loads the one dynamic named
        // in the intent.
        if (list.isNullOrEmpty()) {
            if (dynamicId == 0L) {
                loadData()
            } else {
                viewModel?.loadDynamic(dynamicId)
            }
        } else {
            // The handed-in list is shown after 500 ms, and is skipped if the view has been
            // destroyed by then.
            binding.root.postDelayed({
                if (view != null) {
                    onDataLoaded(list, startPosition, snapHelper)
                }
            }, 500)
        }
    }

    /**
     * Shared by the refresh, single-load and handed-in list paths: it raises page, replaces the
     * adapter data, updates the empty view and starts playback at the start position when the
     * adapter reports a refresh.
     */
    fun onDataLoaded(list: List<DateEntity>, startPosition: Int, snapHelper: PagerSnapHelper) {
        page += 1
        val isRefresh = adapter?.refreshData(list)
        // Looks up the empty message view inside the fragment's inflated layout.
        val emptyView = view?.findViewById<TextView>(com.jalberex.video.chat.R.id.txtInfoEmptyMessage)!!
        // Only MainActivity passes its own empty-state text; other hosts use the helper's default
        // text.
        if (activity is MainActivity) {
            EmptyViewHelper.showEmptyView(
                this,
                emptyView,
                1,
                adapter?.itemCount == 0,
                R.string.empty_date
            )
        } else {
            EmptyViewHelper.showEmptyView(
                this,
                emptyView,
                1,
                adapter?.itemCount == 0
            )
        }
        // A batch of three or fewer, such as 3 items, ends paging; in MainActivity, with entries
        // present, recommendations for the current country are loaded as well.
        if (list.size <= 3) {
            hasMore = false
            if ((adapter?.itemCount ?: 0) > 0 && activity is MainActivity) {
                viewModel?.loadRecommend(country)
            }
        }
        // Comparing with true also covers a null result when there is no adapter.
        if (isRefresh == true) {
            recyclerView?.scrollToPosition(startPosition)
            // Playback starts 500 ms after the scroll so the snapped view exists when
            // playAtPosition looks it up.
            recyclerView?.postDelayed({
                playAtPosition(startPosition, snapHelper)
            }, 500)
        }
    }

    /**
     * Lets the host pause or resume playback from outside, for example when it switches tabs.
     */
    fun updateDisabled(disabled: Boolean) {
        this.disabled = disabled
        refreshPlayback()
    }

    /**
     * Returns the adapter's list and page - 1, the last loaded page: after pages 1 and 2 have
     * loaded, page is 3 and 2 is returned.
     */
    override fun onBackPressed(): Boolean {
        if (needsResult) {
            activity?.let { activity ->
                val intent = Intent()
                intent.putExtra("list", binding.adapter?.data)
                intent.putExtra("page", page - 1)
                activity.setResult(Activity.RESULT_OK, intent)
            }
        }
        return super.onBackPressed()
    }

    /**
     * Ignores the index already playing, negative indexes and indexes past the end; it records the
     * index before looking up the snapped view.
     */
    fun playAtPosition(index: Int, snapHelper: PagerSnapHelper) {
        if (index == position || index < 0) return
        if (index >= (adapter?.itemCount
                ?: 0)
        ) return
        position = index
        val snapView = snapHelper.findSnapView(recyclerView?.layoutManager)
        if (snapView != null) {
            val data = adapter?.getItem(index)
            player?.bind(snapView, data)
            BuriedPointManager.track("show_play", dynamicId.toString())
            // The entry is still bound, so its cover shows, but playback stays paused while the
            // fragment is not visible or is disabled.
            if (disabled || isHidden || !userVisibleHint) {
                player?.showCoverAndPause()
            }
        }
    }

    /**
     * Returns without effect unless the fragment is visible and enabled; otherwise it resets the
     * player, position, page and hasMore and clears the list before refreshing.
     */
    fun loadData() {
        if (disabled || isHidden || !userVisibleHint) return
        player?.resetState()
        position = -1
        page = 1
        hasMore = true
        adapter?.clear()
        viewModel?.refresh(country ?: "", videoId)
    }

    /**
     * Handles refresh results; success and error both hide the swipe spinner after one second, and
     * the full-screen loader appears only while loading page 1.
     */
    private fun handleSearchResult(
        startPosition: Int,
        result: Resource<*>?
    ) {
        when (result?.status) {
            ApiState.SUCCESS -> {
                scope.launch(Dispatchers.Main) {
                    hideRefreshAfterDelay()
                }
                dismissLoading()
                val response = result?.data as DateResEntity?
                if (response != null && response.code == 0) {
                    onDataLoaded(response.chatUser, startPosition, snapHelper)
                } else {
                    AppUtils.showErrorCode(this, (result?.data as DateResEntity?)?.code)
                    if (adapter?.itemCount == 0) {
                        EmptyViewHelper.showEmptyView(
                            this,
                            binding.txtInfoEmptyMessage,
                            2,
                            true
                        )
                    }
                }
            }

            ApiState.ERROR -> {
                scope.launch(Dispatchers.Main) {
                    hideRefreshAfterDelay()
                }
                dismissLoading()
                AppUtils.showToast(this, result?.message.toString())
                if (adapter?.itemCount == 0) {
                    EmptyViewHelper.showEmptyView(
                        this,
                        binding.txtInfoEmptyMessage,
                        2,
                        true
                    )
                }
            }

            ApiState.LOADING -> {
                if (page == 1) {
                    showLoading()
                }
            }
            else -> {}
        }
    }

    /**
     * Same handling as handleSearchResult, except it never touches the swipe spinner.
     */
    private fun handleLoadResult(
        startPosition: Int,
        result: Resource<*>?
    ) {
        when (result?.status) {
            ApiState.SUCCESS -> {
                dismissLoading()
                val response = result?.data as DateResEntity?
                if (response != null && response.code == 0) {
                    onDataLoaded(response.chatUser, startPosition, snapHelper)
                } else {
                    AppUtils.showErrorCode(this, (result?.data as DateResEntity?)?.code)
                    if (adapter?.itemCount == 0) {
                        EmptyViewHelper.showEmptyView(
                            this,
                            binding.txtInfoEmptyMessage,
                            2,
                            true
                        )
                    }
                }
            }

            ApiState.ERROR -> {
                dismissLoading()
                AppUtils.showToast(this, result?.message.toString())
                if (adapter?.itemCount == 0) {
                    EmptyViewHelper.showEmptyView(
                        this,
                        binding.txtInfoEmptyMessage,
                        2,
                        true
                    )
                }
            }

            ApiState.LOADING -> {
                if (page == 1) {
                    showLoading()
                }
            }
            else -> {}
        }
    }

    /**
     * Appends the next page only on success with code 0; errors and loading states are ignored
     * here, and the adapter's own loading flag guards new requests.
     */
    private fun handleMoreResult(result: Resource<*>?) {
        when (result?.status) {
            ApiState.SUCCESS -> {
                val response = result?.data as DateResEntity?
                if (response != null && response.code == 0) {
                    val more = (result?.data as DateResEntity?)?.chatUser
                    adapter?.addData(more)
                    page += 1
                    // A short page, such as 2 items, sets hasMore to false, so onPageSelected
                    // stops asking for more.
                    if ((more?.size ?: 0) <= 3) {
                        hasMore = false
                    }
                }
            }

            else -> {
            }
        }
    }

    override fun initData() {
    }

    private fun onLikeEvent(likedId: Long?) {
        // Every entry with a matching dynamicId that is not yet liked is marked liked and gets its
        // count raised by one.
        adapter?.data?.forEach { entity ->
            if (entity.dynamicId == likedId && !entity.like) {
                entity.likeNum = entity.likeNum!! + 1
                entity.like = true
            }
        }
    }

    private fun onRefresh() {
        binding.refreshLayout.isRefreshing = true
        loadData()
    }

    /**
     * Only the toolbar's right icon is handled; it opens a delete menu, then a confirmation, and
     * then onDeleteConfirm.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tv_right -> {
                ReportDialog(context!!) {
                    showConfirmDialog(
                        content = resources.getString(R.string.delete_show_video),
                        submitText = getString(R.string.ok), listener = { _ ->
                            onDeleteConfirm()
                        }
                    )
                }.showReportDialog(ReportDialog.getTypeDelete())
            }
        }
    }

    /**
     * Deletes the entry at the index the player is bound to, which is the page now on screen.
     */
    private fun onDeleteConfirm() {
        adapter?.let {
            val data = it.getItem(position)
            if (data != null) {
                viewModel?.delete(data.dynamicId!!)?.observe(this) { res ->
                    handleDeleteResult(data, res)
                }
            }
        }
    }

    /**
     * On success the entry is removed and position is reset to -1, so refreshSnap can bind
     * whichever entry slid into view.
     */
    private fun handleDeleteResult(
        data: DateEntity,
        res: Resource<*>?
    ) {
        when (res?.status) {
            ApiState.SUCCESS -> {
                dismissLoading()
                val response = res?.data as DynamicDel.DynamicDelRes?
                if (response != null && response.code == 0) {
                    activity?.let {
                        Toast.makeText(it, R.string.dete_delete_sucess, Toast.LENGTH_SHORT).apply { show() }
                    }
                    needsResult = true
                    adapter?.remove(data)
                    position = -1
                    player?.resetState()
                    // The 100 ms delay lets the list lay out after the removal before the snapped
                    // view is looked up.
                    recyclerView?.postDelayed({
                        refreshSnap()
                    }, 100)
                    EmptyViewHelper.showEmptyView(
                        this,
                        binding.txtInfoEmptyMessage,
                        1,
                        adapter?.itemCount == 0
                    )
                } else {
                    AppUtils.showErrorCode(this, (res?.data as DynamicDel.DynamicDelRes?)?.code)
                }
            }

            ApiState.ERROR -> {
                dismissLoading()
                AppUtils.showToast(this, res?.message.toString())
            }

            ApiState.LOADING -> {
                showLoading()
            }
            else -> {}
        }
    }

    /**
     * Plays the entry whose view the snap helper reports as centered, using its adapter position.
     */
    private fun refreshSnap() {
        val snapView = snapHelper.findSnapView(recyclerView?.layoutManager)
        if (snapView != null) {
            recyclerView?.let {
                playAtPosition(it.getChildAdapterPosition(snapView), snapHelper)
            }
        }
    }

    /**
     * Hiding or showing the fragment pauses or restarts playback through refreshPlayback.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        refreshPlayback()
    }

    /**
     * Pausing always shows the cover, whatever the other flags are.
     */
    override fun onPause() {
        super.onPause()
        player?.showCoverAndPause()
    }

    override fun onResume() {
        super.onResume()
        refreshPlayback()
    }

    /**
     * Removes the forever-observer so the shared likeEvents stops calling this instance.
     */
    override fun onDestroy() {
        super.onDestroy()
        likeObserver?.let {
            likeEvents.removeObserver(it)
        }
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        refreshPlayback()
    }

    /**
     * The player is released with the view, while the observer lives until onDestroy.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        player?.destroy()
    }

    /**
     * Plays only when the fragment is enabled, shown, visible to the user and resumed; any one
     * failing check shows the cover and pauses.
     */
    fun refreshPlayback() {
        if (disabled || isHidden || !userVisibleHint || !isResumed) {
            player?.showCoverAndPause()
        } else {
            player?.restartPlayback()
        }
    }

    var lastClickTime: Long = 0
    /**
     * Allows one click per second across all item buttons; the absolute value also lets clicks
     * through if the clock moves backwards by more than a second.
     */
    fun shouldHandleClick(): Boolean {
        if (Math.abs(System.currentTimeMillis() - lastClickTime) > 1000) {
            lastClickTime = System.currentTimeMillis()
            return true
        }
        return false
    }

    /**
     * Shared handler for every button in an entry, chosen by view id after the click throttle.
     */
    fun handleItemClick(view: View?, position: Int, data: DateEntity) {
        if (!shouldHandleClick()) return
        when (view?.id) {
            R.id.tvTransLate -> {
                // The translate field has three states: 2 while a request runs, 1 while the
                // translation shows and 0 while the original shows; taps during 2 are ignored.
                if (data.translate == 2) return
                if (!data.brief.isNullOrEmpty()) {
                    // The brief is sent for translation only once; after that, taps just switch
                    // between the cached translation and the original.
                    if (data.translateText.isNullOrEmpty()) {
                        viewModel?.translate(data.language ?: "", data.brief!!)?.observe(
                            this
                        ) {
                            when (it?.status) {
                                ApiState.SUCCESS -> {
                                    val response = it.data
                                    if (response != null && response.code == 0) {
                                        // Only the first returned item's target text is kept.
                                        data.translateText = (it.data as UserTranslate.UserTranslateRes).itemsList[0].targetText
                                        data.translate = 1
                                    } else {
                                        data.translate = 0
                                        activity?.let {
                                            Toast.makeText(it, R.string.chatTranslateError, Toast.LENGTH_SHORT).apply { show() }
                                        }
                                    }
                                }

                                ApiState.ERROR -> {
                                    data.translate = 0
                                    activity?.let {
                                        Toast.makeText(it, R.string.chatTranslateError, Toast.LENGTH_SHORT).apply { show() }
                                    }
                                }

                                ApiState.LOADING -> {
                                    data.translate = 2
                                }
                                else -> {}
                            }
                        }
                    } else {
                        if (data.translate == 0) {
                            data.translate = 1
                        } else {
                            data.translate = 0
                        }
                    }
                }
            }

            R.id.imglike -> {
                // An entry already liked ignores further taps.
                if (data.like) return
                viewModel?.like(data.dynamicId!!, data.uid!!)?.observe(this) {
                    when (it?.status) {
                        ApiState.SUCCESS -> {
                            dismissLoading()
                            val response = it.data
                            if (response != null && response.code == 0) {
                                // Likes made outside MainActivity are posted to likeEvents so that
                                // instances observing it mark the same dynamic as liked.
                                if (activity !is MainActivity) {
                                    likeEvents.postValue(data.dynamicId)
                                }
                                needsResult = true
                                data.like = true
                                // The count rises only when one is already known; the like flag is
                                // set either way.
                                if (data.likeNum != null) {
                                    data.likeNum = data.likeNum!! + 1
                                }
                            } else {
                                AppUtils.showErrorCode(this, it.data?.code)
                            }
                        }

                        ApiState.LOADING -> {
                            showLoading()
                        }

                        ApiState.ERROR -> {
                            dismissLoading()
                            activity?.let {
                                Toast.makeText(it, R.string.error_code_default, Toast.LENGTH_SHORT).apply { show() }
                            }
                        }
                        else -> {}
                    }
                }
            }

            R.id.imgVoiceChat -> {
                JumpUtils.toCall(this@ShowFragment, data.uid!!)
            }

            // Locked entries open the recharge dialog; unlocked ones forward the tap to the parent
            // view, which handles playback.
            R.id.btnPlayer -> {
                if (data.lock) {
                    showRechargeDialog(source = 401)
                } else {
                    val parent = view?.parent
                    if (parent != null && parent is View) {
                        BuriedPointManager.track("show_play", dynamicId.toString())
                        parent.performClick()
                    }
                }
            }

            // The send listener is replaced on each tap, so a message goes to the uid of the entry
            // last tapped.
            R.id.imgGoChat -> {
                data.uid?.let { uid ->
                    dialog.show()
                    dialog.setOnSendListener {
                        ChatCenter.sendText(it, uid)
                    }
                }
            }

            // The chosen report item's action type becomes the violation type in a report request
            // built from the entry's uid, dynamic id and URL.
            R.id.imgReport -> {
                ReportDialog(context!!) { item ->
                    recommendViewModel?.reportViolation(
                        ReviewReportViolation.ReportViolationReq.newBuilder()
                            .setReportType(5)
                            .setViolateUid(data.uid!!)
                            .setContentId(data.dynamicId.toString())
                            .setUrl(data.realUrl)
                            .setViolationType(item.actionType)
                            .build()
                    )?.observe(this) { res ->
                        handleLoadingState(res)
                        // The success dialog appears only when the report response is present and
                        // has code 0.
                        val response = res.data
                        if (response != null && response.code == 0) {
                            val successFormat = AppUtils.getString(R.string.report_dialog_success)
                            // If formatting either string throws, the error is logged and empty
                            // text is used, so the dialog still shows.
                            val groupName = try {
                                String.format(
                                    AppUtils.getString(R.string.group_name),
                                    getString(com.dorrivo.pay.R.string.app_name)
                                )
                            } catch (e: Exception) {
                                PPLog.e(e.toString())
                                ""
                            }
                            val content = try {
                                String.format(successFormat, groupName)
                            } catch (e: Exception) {
                                PPLog.e(e.toString())
                                ""
                            }
                            TipsDialog(this)
                                .setTitle(getString(R.string.report_dialog_success_title))
                                .setButtonText(getString(R.string.alread_know))
                                .setContent(content)
                                .show { tipDialog ->
                                    tipDialog?.dismiss()
                                }
                        }
                    }
                }.showReportDialog(ReportDialog.getTypeReport())
            }
        }
    }

    /**
     * Looks the spinner up through the view each time, so nothing happens if the view is gone
     * after the one-second wait.
     */
    suspend fun hideRefreshAfterDelay() {
        delay(1000)
        view?.findViewById<SwipeRefreshLayout>(com.jalberex.video.chat.R.id.refreshLayout)?.isRefreshing = false
    }

    companion object {
        fun newInstance(): ShowFragment {
            return ShowFragment()
        }

        /**
         * One instance is shared by all fragments; postValue lets a like result publish from any
         * thread and still reach observers on the main thread.
         */
        val likeEvents = MediatorLiveData<Long>()

        const val REQUEST_CODE = 0x1101
    }
}
