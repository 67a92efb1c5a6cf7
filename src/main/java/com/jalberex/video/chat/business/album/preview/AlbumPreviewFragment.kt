/*
 * Shows a swipeable pager of album entries (photos or videos) and lets the user report or delete
 * the one on screen. Entries come from the launching intent's "list" extra; if that list is empty,
 * they are fetched through the view model for the intent's "vid". The toolbar title is rebuilt as
 * "page of total" when the list first loads, on every page change and after each deletion. A
 * successful delete sets the shared companion flag pendingResult to true, and hasVisibleChild then
 * hands the adapter's remaining items back to the activity as its result. initView must run first,
 * because it resets that flag to false.
 */
package com.jalberex.video.chat.business.album.preview

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.view.View
import android.widget.Toast
import androidx.viewpager.widget.ViewPager
import com.belderia.pepper.proto.ReviewReportViolation
import com.dorrivo.log.PPLog
import com.jalberex.video.chat.api.ApiState
import com.jalberex.video.chat.base.BMToolBar
import com.jalberex.video.chat.base.BaseActivity
import com.jalberex.video.chat.base.BaseSimpleFragment
import com.jalberex.video.chat.business.album.vo.AlbumEntity
import com.jalberex.video.chat.business.album.vo.AlbumType
import com.jalberex.video.chat.business.main.perfect.PerfectInfoDialog
import com.jalberex.video.chat.common.UserConfig
import com.jalberex.video.chat.databinding.FragmentAlbumPreviewBinding
import com.jalberex.video.chat.util.AppUtils
import com.jalberex.video.chat.util.UiExtends
import com.videochat.video.R
import unnamed.ActivityHelper
import unnamed.DialogUtil
import javax.inject.Inject
import unnamed.ReportDialog
import unnamed.ToastCompat

class AlbumPreviewFragment : BaseSimpleFragment<FragmentAlbumPreviewBinding>(), View.OnClickListener {
    @Inject
    lateinit var vm: AlbumPreviewViewModel
    /**
     * Created in initView. It stays null until then, so calls through it are null-safe.
     */
    var toolBar: BMToolBar? = null
    /**
     * Index of the page on screen. It starts from the intent, is updated by onPageSelected, and
     * picks the album entry whose cover URL is reported.
     */
    var position = 0
    var isFeed = false
    /**
     * These intent flags, together with the vid check in initView, decide whether the toolbar
     * shows the "more" icon that opens the report or delete dialog.
     */
    var showReport = false
    var doNotShow = false
    /**
     * Filled from the intent or from a successful load response. It is not updated when items are
     * deleted, since deletions act on the adapter's own list.
     */
    var albumList: ArrayList<AlbumEntity> = arrayListOf()

    /**
     * Picks a title format string from the item's type. Callers pass it to String.format with the
     * one-based page number and the total count, so page index 2 of 5 items is formatted with 3
     * and 5. Unknown types use the generic album format.
     */
    private fun detailTitle(item: AlbumEntity): String {
        return when (item.type) {
            AlbumType.PTOTO.type -> {
                //图片
                AppUtils.resString(R.string.photo_detail)
            }

            AlbumType.VIDEO.type -> {
                //视频
                AppUtils.resString(R.string.video_detail)
            }

            else -> {
                AppUtils.resString(R.string.album_detail)
            }
        }
    }

    /**
     * If a delete succeeded since the last check, posts RESULT_OK with the adapter's current items
     * under "list". The caller then receives the shrunken list.
     */
    override fun hasVisibleChild(): Boolean {
        if (pendingResult == true) {
            activity?.apply {
                setResult(Activity.RESULT_OK, Intent().apply {
                    putExtra("list", binding.adapter?.items)
                })
            }
        }
        // Cleared after every call, so a result set here is not written again on the next call.
        pendingResult = null
        return super.hasVisibleChild()
    }

    override fun initView() {
        setupStatusBar()
        // Every intent read falls back to 0 or false when the activity or the extra is missing.
        position = activity?.intent?.extras?.getInt("position") ?: 0
        vm.vid = activity?.intent?.extras?.getLong("vid") ?: 0
        vm.intimate = activity?.intent?.getIntExtra("intimate", 0) ?: 0
        isFeed = activity?.intent?.getBooleanExtra("isFeed", false) ?: false
        showReport = activity?.intent?.getBooleanExtra("showReport", false) ?: false
        doNotShow = activity?.intent?.getBooleanExtra("doNotShow", false) ?: false
        albumList =
            activity?.intent?.extras?.getParcelableArrayList<AlbumEntity>("list") ?: arrayListOf()
        // pendingResult lives in the companion object and outlives any instance. Resetting it here
        // drops a value left over from an earlier fragment.
        pendingResult = false
        toolBar = BMToolBar(binding.root, activity as BaseActivity).apply {
            setTitleRes(R.string.mine_my_album)
            getTitleText().setTextColor(Color.WHITE)
            setNavigationIconRes(R.mipmap.title_back_light)
            setBarBackgroundColor(Color.TRANSPARENT)


            // && binds tighter than ||. The icon therefore appears whenever showReport is set.
            // Otherwise it appears only when vid equals UserConfig.uidLong and neither isFeed nor
            // doNotShow is set.
            if (vm.vid == UserConfig.uidLong && !isFeed && !doNotShow || showReport) {
                setRightIcon(R.mipmap.icon_more_white)
                setRightClickListener(this@AlbumPreviewFragment)
            }
        }

        // The adapter uses the child fragment manager, so page fragments belong to this fragment.
        binding.adapter = AlbumPreviewPagerAdapter(childFragmentManager)
        binding.mViewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
                // Every page's title uses the type of albumList[0]. If formatting or indexing
                // throws, the error is logged and the title becomes empty.
                toolBar?.getTitleText()?.text = try {
                    String.format(
                        detailTitle(albumList[0]),
                        position + 1,
                        binding.adapter?.count
                    )
                } catch (e: Exception) {
                    PPLog.e(e.toString())
                    ""
                }
                // Updates the outer field, not the listener parameter that shadows it.
                this@AlbumPreviewFragment.position = position
            }

            override fun onPageScrollStateChanged(state: Int) {
            }
        })
        binding.contentLayout?.apply {
            // post delays the alpha change until the view's message queue runs it.
            post {
                alpha = 1f
            }
        }
        if (albumList.isNotEmpty()) {
            binding.adapter?.addItems(albumList)
            // The jump is posted so the pager has handled the newly added items first. Passing
            // false skips the scroll animation.
            binding.mViewPager.post {
                binding.mViewPager.setCurrentItem(
                    position,
                    false
                )
            }

            // Sets the initial title from the passed position. For example, position 0 with 4
            // items formats with 1 and 4.
            toolBar?.setTitle(
                try {
                    String.format(
                        detailTitle(albumList[0]),
                        position + 1,
                        albumList.size
                    )
                } catch (e: Exception) {
                    PPLog.e(e.toString())
                    ""
                }
            )
        } else {
            // With no list and no vid there is nothing to show or fetch. The user sees a toast,
            // the activity finishes, and the early return skips the loader setup.
            if (vm.vid == 0L) {
                activity?.apply {
                    ToastCompat.show(
                        this,
                        R.string.start_activity_param_fail,
                        Toast.LENGTH_SHORT
                    )
                }
                activity?.finish()
                return
            }
            // The observer is registered before loadAlbums runs, so it receives LOADING and then
            // SUCCESS or ERROR. Loading UI is shown on LOADING and dismissed on either outcome.
            vm.albumResults().observe(this) { result ->
                when (result?.status) {
                    ApiState.SUCCESS -> {
                        dismissLoading()
                        val response = result?.data

                        if (response?.code == 0) {
                            // The response's albums replace the intent list; this cast requires
                            // them to be an ArrayList.
                            albumList = response.albums as ArrayList<AlbumEntity>
                            // A successful response with no albums is still reported through
                            // showError, using code 0.
                            if (albumList.isNotEmpty()) {
                                binding.adapter?.addItems(this@AlbumPreviewFragment.albumList)
                                binding.mViewPager.setCurrentItem(
                                    position,
                                    false
                                )

                                toolBar?.setTitle(
                                    try {
                                        String.format(
                                            detailTitle(albumList[0]),
                                            position + 1,
                                            this@AlbumPreviewFragment.albumList.size
                                        )
                                    } catch (e: Exception) {
                                        PPLog.e(e.toString())
                                        ""
                                    }
                                )
                            } else {
                                AppUtils.showError(this, response.code)
                            }
                        } else {
                            AppUtils.showError(this, response?.code)
                        }
                    }

                    ApiState.ERROR -> {
                        dismissLoading()
                        AppUtils.showMessage(this, result?.message.toString())
                    }

                    ApiState.LOADING -> {
                        showLoading()
                    }

                    else -> {}
                }
            }
            // Starts the fetch whose states the observer above handles.
            vm.loadAlbums()
        }
    }

    fun setupStatusBar() {
        activity?.let { ActivityHelper.applyTransparentStatusBar(it) }
        // Looks up the platform's status_bar_height dimension by name. If it is not found, the id
        // is 0 and the guideline stays at 0.
        val statusBarHeightId: Int =
            resources.getIdentifier("status_bar_height", "dimen", "android")
        val statusBarHeight = if (statusBarHeightId > 0) {
            resources.getDimensionPixelSize(statusBarHeightId)
        } else {
            0
        }
        // Pushes content below the transparent status bar that was just applied.
        binding.statusBarGuideline.setGuidelineBegin(statusBarHeight)
    }

    override fun onClick(v: View?) {
        // Reacts only to the view with id tv_right. The toolbar registered this fragment as its
        // right-click listener.
        if (v?.id == R.id.tv_right) {
            // The first dialog lists report options when showReport is set and delete options
            // otherwise. Only actionType 1 goes on to the second step.
            ReportDialog(context!!) {
                if (it.actionType == 1) {
                    if (showReport) {
                        ReportDialog(context!!) { action ->
                            val reportType =
                                if (vm.intimate == 1) 7
                                else 6
                            // The request reports the cover URL of albumList[position], the owner
                            // vid, and the violation type picked in the second dialog.
                            val req = ReviewReportViolation.ReportViolationReq.newBuilder()
                                .setReportType(reportType)
                                .setUrl(
                                    albumList[position].coverUrl
                                )
                                .setViolateUid(vm.vid)
                                .setViolationType(action.actionType)
                                .build()
                            // handleRequestState receives every state. The success dialog appears
                            // only when the response code is 0.
                            vm.reportViolation(req).observe(this@AlbumPreviewFragment) {
                                UiExtends.handleRequestState(this@AlbumPreviewFragment, it)
                                val response = it.data
                                if (response?.code == 0) {
                                    PerfectInfoDialog(this@AlbumPreviewFragment)
                                        .setTitle(getString(R.string.report_dialog_success_title))
                                        .setButtonText(getString(R.string.alread_know))
                                        .setContent(
                                            try {
                                                // The inner format fills the group_name string with
                                                // the app name, and the outer one puts that result
                                                // into the success message. A failure at either
                                                // level is logged and that text becomes empty.
                                                String.format(
                                                    AppUtils.resString(
                                                        R.string.report_dialog_success
                                                    ), try {
                                                        String.format(
                                                            AppUtils.resString(
                                                                R.string.group_name
                                                            ), getString(com.dorrivo.pay.R.string.app_name)
                                                        )
                                                    } catch (e: Exception) {
                                                        PPLog.e(e.toString())
                                                        ""
                                                    }
                                                )
                                            } catch (e: Exception) {
                                                PPLog.e(e.toString())
                                                ""
                                            }
                                        )
                                        .onConfirm {
                                            it?.dismiss()
                                        }
                                }
                            }
                        }.showReportDialog(ReportDialog.getTypeLocationList())

                    } else {
                        // Deletion asks for confirmation before any request is sent.
                        DialogUtil.showConfirmDialog(this@AlbumPreviewFragment,
                            title = resources.getString(R.string.delete_photo),
                            confirm = { _ ->
                                if (!binding.adapter?.items.isNullOrEmpty()) {
                                    binding.adapter?.items?.let {
                                        // The target is read from the adapter at the pager's
                                        // current index, not from albumList. The adapter list
                                        // shrinks after each delete, while albumList does not.
                                        val currentItem = it[binding.mViewPager.currentItem]
                                        // Deletion is attempted only if the item has an albumId or
                                        // a realUrl.
                                        if (currentItem != null && (!currentItem.albumId.isNullOrEmpty() || !currentItem.realUrl.isNullOrEmpty())) {
                                            vm.deleteAlbum(
                                                currentItem.albumId,
                                                currentItem.type,
                                                currentItem.realUrl
                                            ).observe(this@AlbumPreviewFragment) { result ->
                                                when (result?.status) {
                                                    ApiState.SUCCESS -> {
                                                        dismissLoading()
                                                        val response =
                                                            result?.data
                                                        if (response?.code == 0) {
                                                            // Marks the result for hasVisibleChild, so the
                                                            // caller later gets the reduced list.
                                                            pendingResult = true
                                                            binding.adapter?.removeItem(
                                                                currentItem
                                                            )
                                                            // When the last item is removed, the result is set
                                                            // at once and the activity closes. pendingResult is
                                                            // cleared so the result is not written a second
                                                            // time.
                                                            if (binding.adapter?.count == 0) {
                                                                activity?.apply {
                                                                    setResult(
                                                                        Activity.RESULT_OK,
                                                                        Intent().apply {
                                                                            putExtra(
                                                                                "list",
                                                                                binding.adapter?.items
                                                                            )
                                                                        })
                                                                }
                                                                activity?.finish()
                                                                pendingResult = null
                                                            } else {
                                                                // Retitles from whichever item now sits at the
                                                                // pager's index. For example, after a delete leaves
                                                                // 2 items with index 1 current, the title formats
                                                                // with 2 and 2.
                                                                toolBar?.getTitleText()?.text =
                                                                    try {
                                                                        String.format(
                                                                            detailTitle(binding.adapter!!.items!![binding.mViewPager.currentItem]!!),
                                                                            binding.mViewPager.currentItem + 1,
                                                                            binding.adapter?.count
                                                                        )
                                                                    } catch (e: Exception) {
                                                                        PPLog.e(e.toString())
                                                                        ""
                                                                    }
                                                            }
                                                        } else {
                                                            AppUtils.showError(
                                                                this@AlbumPreviewFragment,
                                                                response?.code
                                                            )
                                                        }
                                                    }

                                                    ApiState.ERROR -> {
                                                        dismissLoading()
                                                        AppUtils.showMessage(
                                                            this@AlbumPreviewFragment,
                                                            result?.message.toString()
                                                        )

                                                    }

                                                    ApiState.LOADING -> {
                                                        showLoading()
                                                    }

                                                    else -> {}
                                                }
                                            }

                                        }
                                    }
                                }
                            },
                        )
                    }
                }
            }.showReportDialog(if (showReport) ReportDialog.getTypeReport() else ReportDialog.getTypeDelete())

        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_album_preview
    }

    /**
     * Intentionally empty.
     */
    override fun onEmptyHook() {

    }

    companion object {
        /**
         * null means no result is pending, false means the fragment has started, and true means a
         * delete succeeded. It is shared across every instance.
         */
        var pendingResult: Boolean? = null

        fun newInstance(): AlbumPreviewFragment {
            return AlbumPreviewFragment()
        }
    }
}
