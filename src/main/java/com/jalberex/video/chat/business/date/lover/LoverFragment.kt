/*
 * Shows a paged list of voice posts for a city or a user, and lets each row play audio, translate
 * its text, be reported, and start a call or delete the post. initView wires everything together.
 * It reads the city from the activity-scoped RecommendViewModel and the user id from the arguments
 * or the host intent. It then hands the per-row bindItem lambda to LoverAdapter, observes
 * vm.getDateResult() to append pages, and requests the first page. The page and hasMore fields are
 * shared by the result observer, the scroll listener and refresh(). Playback is stopped through
 * stopVoiceIfInvisible whenever a lifecycle callback or updatePaused reports that the fragment is
 * no longer in view.
 */
package com.jalberex.video.chat.business.date.lover

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.belderia.pepper.proto.ReviewReportViolation
import com.belderia.pepper.proto.UserTranslate
import com.dorrivo.log.PPLog
import com.jalberex.video.chat.api.ApiState
import com.jalberex.video.chat.base.BMToolBar
import com.jalberex.video.chat.base.BaseActivity
import com.jalberex.video.chat.base.BaseSimpleFragment
import com.jalberex.video.chat.business.date.DateActivity
import com.jalberex.video.chat.business.date.vo.DateEntity
import com.jalberex.video.chat.business.date.vo.DateResEntity
import com.jalberex.video.chat.business.main.MainActivity
import com.jalberex.video.chat.business.main.perfect.PerfectInfoDialog
import com.jalberex.video.chat.business.phonecall.manager.PhoneCallManager
import com.jalberex.video.chat.business.profile.vo.ProfileEntity
import com.jalberex.video.chat.business.recommend.list.RecommendViewModel
import com.jalberex.video.chat.common.UserConfig
import com.jalberex.video.chat.databinding.FragmentLoverBinding
import com.jalberex.video.chat.databinding.FragmentLoverItemBinding
import com.jalberex.video.chat.util.AppUtils
import com.jalberex.video.chat.util.JumpUtils
import com.jalberex.video.chat.util.UiExtends
import com.videochat.video.R
import javax.inject.Inject
import unnamed.EmptyViewHelper
import unnamed.DialogUtils
import permissions.dispatcher.RuntimePermissions
import unnamed.ToastCompat
import unnamed.PermissionHelper
import permissions.dispatcher.NeedsPermission
import unnamed.ReportDialog
import unnamed.BuriedPointManager
import com.jalberex.video.chat.base.lifecycleActivity

@RuntimePermissions
class LoverFragment : BaseSimpleFragment<FragmentLoverBinding>(),
    View.OnClickListener {

    /**
     * Injected view model that serves translation, report, delete and both paging requests.
     */
    @Inject
    lateinit var vm: LoverViewModel
    /**
     * Created in initView, stopped on visibility loss and on refresh, and released in onDestroy.
     */
    var voicePlayer: VoicePlayer? = null

    /**
     * Snapshot of the city from RecommendViewModel; it is passed only to loadFirstPage, never to
     * loadMore.
     */
    var cityCode: String? = null
    /**
     * Starts from the "vid" argument (0 when absent) and is replaced by the profile uid when a
     * profile extra exists; both loads receive it.
     */
    var vid: Long? = null
    var adapter: LoverAdapter? = null

    /**是否在个人中心登入*/
    var isMineFeed: Boolean? = null
    /**
     * Read from the host activity's "profile" intent extra and handed to the adapter.
     */
    private var profile: ProfileEntity? = null

    //统计从进入到播放语音时长
    private var startTime = 0L

    //半屏弹窗是否打开着
    var isPaused = false

    /**
     * Next page to request; starts at 1, goes up after each successful page and is reset by
     * refresh. For example, once the first page succeeds it becomes 2, so the next scroll load
     * calls loadMore(2, vid).
     */
    private var page = 1

    /**
     * Cleared when a page returns 3 or fewer items, which stops scroll loading until refresh sets
     * it back.
     */
    private var hasMore = true

    override fun getLayoutId(): Int {
        return R.layout.fragment_lover
    }

    /**
     * startTime is set here so that updatePaused can measure the first viewing interval from the
     * moment the view is built.
     */
    override fun initView() {
        startTime = System.currentTimeMillis()
        BuriedPointManager.trackEvent("lover_arrive")
        voicePlayer = VoicePlayer()

        val mViewModel =
            getActivityViewModel(
                RecommendViewModel::class.java
            )
        // Taking the city before the observer is registered lets the observer skip a delivery that
        // carries the same code, so it does not reload on top of the loadFirstPage call at the
        // end.
        cityCode = mViewModel.getInitCity().value?.code
        vid = arguments?.getLong("vid", 0L) ?: 0L
        profile = lifecycleActivity?.intent?.getParcelableExtra<ProfileEntity>("profile")
        isMineFeed =
            lifecycleActivity?.intent?.getBooleanExtra("isMineFeed", false)
        if (profile != null) {
            vid = profile!!.uid
        }
        // The toolbar appears only inside LoverActivity, and its right text click goes to onClick
        // and then to requestMedia.
        if (lifecycleActivity is LoverActivity) {
            val toolBar = BMToolBar(binding.root, lifecycleActivity as BaseActivity)
            toolBar.setTitleRes(R.string.mine_lover)
            toolBar.setRightIcon(R.mipmap.play_icon_release)
            toolBar.getRightText().setOnClickListener(this)
            binding.toolbarLayout.visibility = View.VISIBLE
        } else {
            binding.toolbarLayout.visibility = View.GONE
        }
        // Only these two hosts follow city changes; each new code is stored and triggers refresh,
        // which may do nothing if the fragment is paused or hidden.
        if (lifecycleActivity is MainActivity || lifecycleActivity is DateActivity) {
            mViewModel.getInitCity().observe(this) {
                if (it?.code == this@LoverFragment.cityCode) return@observe
                this@LoverFragment.cityCode = it?.code
                refresh()
            }
        }

        // The adapter calls this for every row. Inside it, binding is the row's item binding and
        // shadows the fragment's binding.
        val bindItem: (binding: FragmentLoverItemBinding, entity: DateEntity, position: Int) -> Unit =
            { binding, entity, position ->

                binding.llVoice.setOnClickListener {
                    //播放语音
                    voicePlayer?.play(binding.root, entity.realUrl)
                    BuriedPointManager.trackEvent("lover_voice_play")
                }
                /**查看个人信息*/
                if (lifecycleActivity is MainActivity) {
                    // The avatar opens a profile only under MainActivity, and a null uid is
                    // ignored.
                    binding.ivAvatar.setOnClickListener {
                        entity.uid?.let { uid ->
                            JumpUtils.openProfileFromFragment(
                                this@LoverFragment,
                                uid
                            )
                        }
                    }
                }
                /**翻译*/
                binding.tvTranslate.setOnClickListener {
                    // translate works as a state flag: it is set to 2 while the request is
                    // loading, to 1 after success and to 0 after failure, so a tap during loading
                    // is ignored.
                    if (entity.translate == 2) {
                        return@setOnClickListener
                    }
                    var briefStr = entity.brief
                    if (briefStr.isNullOrEmpty()) {
                        return@setOnClickListener
                    }

                    // A cached translation is not fetched again; the flag just flips between 0 and
                    // 1.
                    var translateStr = entity.translateText
                    if (translateStr.isNullOrEmpty()) {
                        // A missing language is sent as an empty string; the null-or-empty check
                        // above guarantees brief is present.
                        vm.translate(entity.language ?: "", entity.brief!!)
                            .observe(this@LoverFragment) {
                                when (it?.status) {
                                    ApiState.LOADING -> {
                                        entity.translate = 2
                                    }

                                    ApiState.SUCCESS -> {
                                        val res = it?.data
                                        if (res != null && res.code == 0) {
                                            // Only the first returned item's targetText is stored
                                            // as the translation.
                                            entity.translateText =
                                                (it?.data as UserTranslate.UserTranslateRes).itemsList[0].targetText
                                            entity.translate = 1
                                        } else {
                                            entity.translate = 0
                                            lifecycleActivity?.let { activity ->
                                                ToastCompat.show(
                                                    activity, R.string.chatTranslateError,
                                                    Toast.LENGTH_SHORT
                                                )
                                            }
                                        }
                                    }

                                    ApiState.ERROR -> {
                                        entity.translate = 0
                                        lifecycleActivity?.let { activity ->
                                            ToastCompat.show(
                                                activity, R.string.chatTranslateError,
                                                Toast.LENGTH_SHORT
                                            )
                                        }
                                    }
                                    else -> {}
                                }
                            }
                    } else {
                        if (entity.translate == 0) {
                            entity.translate = 1
                        } else {
                            entity.translate = 0
                        }
                    }

                }

                if (isMineFeed == true) {
                    // The report icon is hidden in the user's own feed, but its listener below is
                    // still attached.
                    binding.ivReport.visibility = View.GONE
                }

                /**举报*/
                binding.ivReport.setOnClickListener {
                    // The report uses type 4 and the post's dynamicId as the content id; a null
                    // uid is sent as 0, and the chosen reason supplies the violation type.
                    var dialog = ReportDialog(context!!, onSendListener = { reportType ->
                        vm.reportViolation(
                            ReviewReportViolation.ReportViolationReq.newBuilder()
                                .setReportType(4)
                                .setViolateUid(entity.uid ?: 0)
                                .setContentId(entity.dynamicId.toString()).setViolationType(
                                    reportType.actionType
                                )
                                .build()
                        ).observe(this@LoverFragment) { it ->
                            UiExtends.handleRequestState(
                                this@LoverFragment, it
                            )
                            // The success dialog is built only when the response code is 0;
                            // handleRequestState above processes every state first.
                            var data = it?.data
                            if (data?.code == 0) {
                                val successDialog = PerfectInfoDialog(this@LoverFragment)
                                    .setTitle(getString(R.string.report_dialog_success_title))
                                    .setButtonText(getString(R.string.alread_know))
                                val successFormat = AppUtils.getStringRes(R.string.report_dialog_success)
                                val groupFormat = AppUtils.getStringRes(R.string.group_name)
                                val appName = getString(com.dorrivo.pay.R.string.app_name)
                                // Each format step logs any exception and falls back to an empty
                                // string, so a malformed resource still yields a message. The app
                                // name is formatted into the group name, and the group name is
                                // then formatted into the success text.
                                val groupName = try {
                                    String.format(groupFormat, appName)
                                } catch (e: Exception) {
                                    PPLog.e(e.toString())
                                    ""
                                }
                                val message = try {
                                    String.format(successFormat, groupName)
                                } catch (e: Exception) {
                                    PPLog.e(e.toString())
                                    ""
                                }
                                successDialog
                                    .setMessage(message)
                                    .setConfirm {
                                    }
                            }
                        }
                    })
                    dialog.showReportDialog(ReportDialog.getTypeReport())
                }

                /**拨打电话*/
                binding.ivCall.setOnClickListener {
                    // Another user's post offers a call. The user's own post, whose uid matches
                    // the logged-in uid, offers deletion instead.
                    if (entity.uid != UserConfig.getUidLong()) {
                        //拨打埋点
                        BuriedPointManager.trackEvent("lover_call")
                        JumpUtils.openCallPage(this@LoverFragment, entity.uid ?: 0)
                    } else {
                        var st = resources.getString(R.string.delete_lover)
                        DialogUtils.showConfirm(
                            this@LoverFragment,
                            content = st,
                            click = {
                                vm.deleteDynamic(entity.dynamicId!!).observe(
                                    this@LoverFragment
                                ) {
                                    when (it?.status) {
                                        ApiState.SUCCESS -> {
                                            // The loading indicator shown in the LOADING branch is
                                            // dismissed on both success and error.
                                            dismissLoading()
                                            var res = it?.data
                                            if (res?.code == 0) {
                                                lifecycleActivity?.let { activity ->
                                                    ToastCompat.show(
                                                        activity, R.string.dete_delete_sucess,
                                                        Toast.LENGTH_SHORT
                                                    )
                                                }
                                                adapter?.remove(entity)
                                                // After a removal the empty state appears once at
                                                // most one item is left, whereas the page observer
                                                // tests for exactly zero.
                                                EmptyViewHelper.showEmpty(
                                                    this,
                                                    this@LoverFragment.binding.txtInfoEmptyMessage,
                                                    1,
                                                    (adapter?.itemCount ?: 0) <= 1,
                                                    R.string.empty_profile_lover
                                                )
                                            } else {
                                                AppUtils.showErrorCode(
                                                    this,
                                                    it?.data?.code
                                                )
                                            }
                                        }

                                        ApiState.ERROR -> {
                                            dismissLoading()
                                            AppUtils.showMessage(
                                                this,
                                                it?.message.toString()
                                            )
                                        }

                                        ApiState.LOADING -> {
                                            showLoading()
                                        }
                                        else -> {}
                                    }
                                }
                            }
                        )
                    }
                }

            }

        adapter = LoverAdapter(this, bindItem)
        adapter?.setProfile(profile)
        binding.adapter = adapter
        // This observer handles every paging response from loadFirstPage and loadMore alike.
        vm.getDateResult().observe(this) {
            when (it?.status) {
                ApiState.SUCCESS -> {
                    binding.refreshLayout.isRefreshing = false
                    if (it?.data?.code == 0) {
                        // page is incremented before the data is appended, so it always points at
                        // the next page to request.
                        page++
                        binding.adapter
                            ?.addData((it?.data as DateResEntity).chatUser)
                        // A null list counts as 0 items. For example, a page of 3 items marks the
                        // end, while a page of 4 keeps paging open.
                        if ((it?.data?.chatUser?.size ?: 0) <= 3) {
                            hasMore = false
                        }
                        //前两页更新最新的一条数据日期
                        if (page <= 2) {
                            setLastEntity(binding.adapter?.getList()?.lastOrNull())
                        }
                        // Type 1 is the normal "no posts" empty view, shown when nothing was
                        // added.
                        EmptyViewHelper.showEmpty(
                            this,
                            binding.txtInfoEmptyMessage,
                            1,
                            binding.adapter?.itemCount == 0,
                            R.string.empty_profile_lover
                        )
                    } else {
                        // On a non-zero code, items already on screen stay visible; the type 2
                        // empty view is shown only when the list is empty.
                        AppUtils.showErrorCode(
                            this,
                            it?.data?.code
                        )
                        if (binding.adapter?.itemCount == 0) {
                            EmptyViewHelper.showEmpty(
                                this,
                                binding.txtInfoEmptyMessage,
                                2,
                                true
                            )
                        }
                    }
                }

                ApiState.ERROR -> {
                    binding.refreshLayout.isRefreshing = false
                    AppUtils.showMessage(this, it?.message.toString())
                    if (binding.adapter?.itemCount == 0) {
                        EmptyViewHelper.showEmpty(
                            this@LoverFragment,
                            binding.txtInfoEmptyMessage,
                            2,
                            true
                        )
                    }
                }

                ApiState.LOADING -> {
                    // The spinner shown while loading is hidden again by both the SUCCESS and
                    // ERROR branches.
                    binding.refreshLayout.isRefreshing = true
                }

                else -> {}
            }
        }
        binding.recyclerView
            .addOnScrollListener(object : RecyclerView.OnScrollListener() {
                // The next page is requested only when scrolling settles with the last item
                // visible, at least one child laid out, and hasMore set. For example, with 10
                // items and position 9 visible, it calls loadMore(page, vid).
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    val layoutManager =
                        recyclerView.layoutManager as LinearLayoutManager?
                    val totalItemCount =
                        recyclerView.adapter?.itemCount ?: 0
                    val lastVisibleItem =
                        layoutManager!!.findLastVisibleItemPosition()
                    val childCount = recyclerView.childCount
                    if (newState == RecyclerView.SCROLL_STATE_IDLE && lastVisibleItem == totalItemCount - 1 && childCount > 0 && hasMore) {
                        vm.loadMore(page, vid)
                    }
                }
            })

        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
            }
        })
        // The list is cleared before refresh(); if refresh's visibility guard fails, the list
        // stays empty with no reload.
        binding.refreshLayout.setOnRefreshListener {
            binding.refreshLayout.isRefreshing = false
            binding.adapter?.clear()
            refresh()
        }
        binding.btnRealse.setOnClickListener(this)
        // The first load uses the city snapshot and vid resolved above.
        vm.loadFirstPage(cityCode, vid)
    }

    companion object {

        /**
         * Matched in onActivityResult to trigger a reload, and exposed through getRequestCode for
         * screens that start an activity for result.
         */
        private const val REQUEST_CODE = 4613
        /**
         * Only vid is read back from these arguments in initView; isMineFeed is taken from the
         * activity intent instead.
         */
        fun newInstance(
            vid: Long = 0,
            isMineFeed: Boolean = false,
        ): LoverFragment {
            val args = Bundle()
            var fragment =
                LoverFragment()
            args.putLong("vid", vid)
            args.putBoolean("isMineFeed", isMineFeed)
            fragment.arguments = args
            return fragment
        }

        fun getRequestCode() = REQUEST_CODE

    }

    override fun onEmptyHook() {
    }

    /**
     * Both the toolbar's right text and the release button start the recording flow.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tv_right, R.id.btnRealse ->
                requestMedia()
        }
    }

    fun requestMedia() {
        if (PhoneCallManager.isBusy()) {
            val message = getString(R.string.current_phonecall)
            lifecycleActivity?.let { activity ->
                ToastCompat.show(
                    activity, message,
                    Toast.LENGTH_SHORT
                )
            }
            return
        }
        PermissionHelper.requestPermissions(this)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray,
    ) {
        // Results are forwarded to PermissionHelper so that it can act on the granted or denied
        // outcome.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        PermissionHelper.onPermissionResult(this, requestCode, grantResults)
    }

    @NeedsPermission(
        Manifest.permission.CAMERA,
        Manifest.permission.READ_EXTERNAL_STORAGE,
        Manifest.permission.WRITE_EXTERNAL_STORAGE,
        Manifest.permission.RECORD_AUDIO,
    )
    /**
     * Runs after camera, storage and audio access are granted, and opens the recording screen.
     */
    fun afterGranted() {
        JumpUtils.openLoverRecord(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Frees the player that was created in initView.
        voicePlayer?.release()
    }

    fun stopVoiceIfInvisible() {
        // Playback stops if any of these hold: the half-screen dialog is open, the fragment is
        // hidden, it is not visible to the user, or it is not resumed. In onStop, isResumed is
        // already false, so that call always stops playback.
        if (isPaused || isHidden || !userVisibleHint || !isResumed) {
            voicePlayer?.stop()
        }
    }

    override fun onStop() {
        super.onStop()
        stopVoiceIfInvisible()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        stopVoiceIfInvisible()
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        stopVoiceIfInvisible()
    }

    private fun setLastEntity(entity: DateEntity?) {
        if (lifecycleActivity is LoverActivity) {
            // A null entity or createTime leaves the tip as it was. The threshold is 259,200,000
            // ms, or 3 days. For example, a post created 4 days (345,600,000 ms) ago exceeds it,
            // so the tip is shown and the adapter is marked expired.
            val createTime = entity?.createTime ?: return
            val needShow: Boolean =
                System.currentTimeMillis() - createTime - (3 * 24 * 60 * 60 * 1000) > 0
            binding.tipLayout.visibility = if (needShow) View.VISIBLE else View.GONE
            adapter?.setExpired(needShow)
        }
    }

    /**
     * The host calls this when the half-screen dialog opens or closes, and playback is re-checked
     * either way.
     */
    fun updatePaused(paused: Boolean, currentPage: Int) {
        isPaused = paused
        stopVoiceIfInvisible()
        //从半屏弹窗的浏览时长
        if (isPaused && currentPage == 1) {
            // When paused on page 1, the elapsed time is reported in whole seconds, for example
            // 95,400 ms gives 95. startTime then moves to now, so the next interval does not count
            // this one again.
            val pauseTime = System.currentTimeMillis()
            val stayDuration =
                pauseTime - startTime
            BuriedPointManager.trackEvent("lover_duration", duration = (stayDuration / 1000).toInt())
            startTime = pauseTime;
        }
    }

    fun refresh() {
        // While paused, hidden or not user-visible, nothing is reset or loaded. A city change is
        // still stored in cityCode and used by the next successful refresh.
        if (!isPaused && !isHidden() && getUserVisibleHint()) {
            voicePlayer?.stop()
            page = 1
            hasMore = true
            // Paging is reset and the list cleared before the request, so the observer appends the
            // new first page to an empty list.
            binding.adapter?.clear()
            vm.loadFirstPage(cityCode, vid)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a RESULT_OK for REQUEST_CODE reloads the list; other results are ignored.
        if (resultCode == Activity.RESULT_OK && requestCode == REQUEST_CODE) {
            binding.adapter?.clear()
            refresh()
        }
    }
}
