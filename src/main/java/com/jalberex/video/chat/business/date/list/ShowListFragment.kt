/*
 * Shows one profile's posts as a three-column grid that pages in from ShowListViewModel, and lets
 * the user start a new publish. initView wires the toolbar, grid, scroll listener and result
 * observer, then requests page 1. handleResult appends each successful page and advances the local
 * page counter, which the scroll listener later passes back to the ViewModel. Pull-to-refresh, a
 * successful publish and a list returned from the item viewer each reset or replace the list and
 * paging state. The release button and toolbar icon share one debounced click handler that passes
 * a runtime-permission check before JumpUtils.openRecordReward.
 */
package com.jalberex.video.chat.business.date.list

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.core.view.isVisible
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jalberex.video.chat.api.ApiState
import com.jalberex.video.chat.base.BMToolBar
import com.jalberex.video.chat.base.BaseActivity
import com.jalberex.video.chat.base.BaseSimpleFragment
import com.jalberex.video.chat.business.album.publish.VideoPublishFragment
import com.jalberex.video.chat.business.date.show.ShowFragment
import com.jalberex.video.chat.business.date.vo.DateEntity
import com.jalberex.video.chat.business.date.vo.DateResEntity
import com.jalberex.video.chat.business.phonecall.manager.PhoneCallManager
import com.jalberex.video.chat.business.profile.ShowAdapter
import com.jalberex.video.chat.business.profile.vo.ProfileEntity
import com.jalberex.video.chat.databinding.FragmentShowListBinding
import com.jalberex.video.chat.databinding.ItemShowListBinding
import com.jalberex.video.chat.util.DisplayUtils
import com.jalberex.video.chat.util.JumpUtils
import com.jalberex.video.chat.widget.GridDecoration
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.videochat.video.R
import kotlin.math.abs
import unnamed.ActivityHelper
import unnamed.EmptyViewHelper
import permissions.dispatcher.RuntimePermissions
import javax.inject.Inject
import permissions.dispatcher.NeedsPermission
import unnamed.Resource
import com.jalberex.video.chat.base.getLifecycleActivity

@NBSInstrumented
@RuntimePermissions
class ShowListFragment :
    BaseSimpleFragment<FragmentShowListBinding>(),
    View.OnClickListener {

    @Inject
    lateinit var vm: ShowListViewModel

    private var profile: ProfileEntity? = null

    /**
     * Passed to the item viewer on every tap. initView uses true when the argument is missing.
     */
    private var showReport: Boolean = false

    var adapter: ShowAdapter? = null

    /**
     * Epoch ms of the last accepted click. The starting value of 0 lets the first click through.
     */
    var lastClickTime: Long = 0

    /**
     * Page to request next. It is 1 before the first result, then rises by one per successful
     * load, so it is 2 after the first page.
     */
    private var page = 1

    /**
     * Cleared once a page returns three or fewer items. From then on the scroll listener stops
     * loading until a reset sets it back to true.
     */
    private var hasMore = true

    override fun getLayoutId(): Int {
        return R.layout.fragment_show_list
    }

    override fun initView() {
        getLifecycleActivity()?.let { ActivityHelper.setup(it) }
        profile = arguments?.getParcelable("profile")
        showReport = arguments?.getBoolean("isShowReport") ?: true
        // The toolbar is shown only when hosted by ShowListActivity; under any other host it is
        // hidden.
        if (getLifecycleActivity() is ShowListActivity) {
            BMToolBar(binding.root, getLifecycleActivity() as BaseActivity).run {
                setTitleRes(R.string.mine_show)
                setRightIcon(R.mipmap.play_icon_release)
                rightText.setOnClickListener(this@ShowListFragment)
            }
            binding.toolbar.visibility = View.VISIBLE
        } else {
            binding.toolbar.visibility = View.GONE
        }

        val space =
            resources.getDimension(R.dimen.one_dp).toInt()
        // Width of one grid cell: screen width minus the two gaps between three columns, split
        // three ways. For example, (1080 - 2*3) / 3 = 358 px with a 3 px space.
        val itemWidth = (resources.displayMetrics.widthPixels - space * 2) / 3

        // 初始化RecyclerView
        val gm = GridLayoutManager(context, 3)
        // View types 1 and 2 span all three columns; every other item fills one cell.
        gm.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                if (binding.recyclerView.adapter?.getItemViewType(position) == 2) return 3
                if (binding.recyclerView.adapter?.getItemViewType(position) == 1) return 3
                return 1
            }
        }
        // Per-item binder. It sets the cell height to the column width times 1.3548387 (358 px
        // gives 485 px). A tap opens the list viewer with the current data, the tapped position
        // and the current page.
        val itemWatcher: (ItemShowListBinding, DateEntity, Int) -> Unit =
            { itemBinding, item, pos ->
                // ui bindings
                itemBinding.lifecycleOwner = this
                itemBinding.image.layoutParams.height = (itemWidth * 1.3548387f).toInt()
                itemBinding.root.setOnClickListener {
                    JumpUtils.openShowWithList(
                        this,
                        adapter?.getData(),
                        profile?.uid!!,
                        pos,
                        page,
                        item.dynamicId ?: 0L,
                        showReport
                    )
                }
            }
        adapter = ShowAdapter(this, itemWatcher)
        binding.adapter = adapter
        binding.recyclerView.layoutManager = gm
        adapter?.setProfile(profile)
        binding.recyclerView.addItemDecoration(GridDecoration(space))
        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)

                val layoutManager = recyclerView.layoutManager as LinearLayoutManager
                val adapter = recyclerView.adapter
                val count = adapter?.itemCount ?: 0
                val lastPosition = count - 1
                val lastVisible = layoutManager.findLastVisibleItemPosition()
                val childCount = recyclerView.childCount
                // More is loaded only when scrolling has stopped with the final item on screen
                // (for example, 20 items and last visible index 19) and no earlier page marked the
                // end.
                if (
                    newState == RecyclerView.SCROLL_STATE_IDLE &&
                    lastVisible == lastPosition &&
                    childCount > 0 &&
                    hasMore
                ) {
                    // Repeated idle events at the bottom pass the same page until a result
                    // arrives, and the ViewModel ignores a page equal to the one it last
                    // requested.
                    vm.loadNextPage(page)
                }
            }
        })
        vm.personalListResult.observe(this) {
            handleResult(it)
        }

        binding.refreshLayout.setOnRefreshListener {
            refreshList()
        }
        binding.btnRealse.setOnClickListener(this)

        vm.loadFirstPage(profile?.uid)
    }

    private fun handleResult(result: Resource<DateResEntity>?) {
        when (result?.status) {
            ApiState.SUCCESS -> {
                binding.refreshLayout.isRefreshing = false
                // The counter advances on every success so the next scroll asks for the following
                // page; the first load moves it from 1 to 2.
                page += 1
                binding.adapter?.addData(result?.data?.chatUser)
                // A page of 0 to 3 items is treated as the last one.
                if ((result?.data?.chatUser?.size ?: 0) <= 3) {
                    hasMore = false
                }
                // True only right after the first page of a fresh list arrives, so the age banner
                // is judged from that page's last item.
                if (page <= 2) {
                    updateTimeLimit(binding.adapter?.getData()?.lastOrNull())
                }

                // state view
                EmptyViewHelper.run {
                    // The empty message shows while the adapter reports one item or fewer.
                    updateEmptyView(
                        binding.txtInfoEmptyMessage,
                        1,
                        (binding.adapter?.itemCount ?: 0) <= 1
                    )
                }
            }

            ApiState.ERROR -> {
                binding.refreshLayout.isRefreshing = false
                DisplayUtils.showMessage(
                    this,
                    result?.message.toString()
                )

                // state view
                if (binding.adapter?.itemCount == 0) {
                    EmptyViewHelper.run {
                        updateEmptyView(binding.txtInfoEmptyMessage, 2, true)
                    }
                }
            }

            ApiState.LOADING -> {
                binding.refreshLayout.isRefreshing = true
            }

            else -> {}
        }
    }

    /**
     * Clearing the list and resetting page and hasMore before the request means the first result
     * lands in an empty list and leaves page at 2.
     */
    private fun refreshList() {
        binding.adapter?.clearData()
        page = 1
        hasMore = true
        vm.loadFirstPage(profile?.uid)
    }

    private fun updateTimeLimit(lastDate: DateEntity?) {
        // Runs only under ShowListActivity and only when a last item with a createTime exists;
        // otherwise the banner and the adapter flag keep their current state.
        if (getLifecycleActivity() is ShowListActivity && lastDate != null) {
            val createTime = lastDate.createTime
            createTime?.run {
                // Positive once the item is older than 3 days (259,200,000 ms). An item created 4
                // days ago leaves about one day in ms, so the banner shows.
                val diff = System.currentTimeMillis() - this - 3 * 24 * 60 * 60 * 1000L
                val show = diff > 0
                binding.txtTimeLimit.isVisible = show
                adapter?.setTimeLimit(show)
            }
        }
    }



    /**
     * PermissionsDispatcher generates checkPermissionsWithPermissionCheck from this annotation,
     * and this body runs only when all four permissions are granted.
     */
    @NeedsPermission(
        Manifest.permission.CAMERA,
        Manifest.permission.READ_EXTERNAL_STORAGE,
        Manifest.permission.WRITE_EXTERNAL_STORAGE,
        Manifest.permission.RECORD_AUDIO
    )
    fun checkPermissions() {
        JumpUtils.openRecordReward(this)
    }

    fun isClickAllowed(): Boolean {
        val currentTime = System.currentTimeMillis()
        // abs keeps a backwards clock change from blocking clicks. With clicks at 1000 and 1400 ms
        // the gap is 400, not over 500, so the second click is dropped.
        val elapsedTime = abs(currentTime - lastClickTime)
        if (elapsedTime > 500) {
            // 如果距离上次点击已经超过500ms，更新上次点击时间为当前时间，并返回true表示允许点击
            lastClickTime = System.currentTimeMillis()
            return true
        }
        return false
    }

    fun onPublishClick() {
        if (PhoneCallManager.isBusy()) {
            val message = this.getString(R.string.current_phonecall)
            getLifecycleActivity()?.let {
                Toast.makeText(
                    it,
                    message,
                    Toast.LENGTH_SHORT
                ).apply {
                    show()
                }
            }
        } else {
            checkPermissionsWithPermissionCheck()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode != Activity.RESULT_OK) return
        // After a publish the list reloads from page 1.
        if (requestCode == VideoPublishFragment.publishRequestCode) {
            binding.adapter?.clearData()
            page = 1
            hasMore = true
            vm.loadFirstPage(profile?.uid)
        } else if (requestCode == ShowFragment.REQUEST_CODE) {
            val list = data?.getParcelableArrayListExtra<DateEntity>("list")
            // The viewer's page, if returned, becomes the local counter; otherwise the current
            // page is kept. hasMore is left unchanged.
            val returnedPage = data?.getIntExtra("page", page) ?: page
            if (list != null) {
                page = returnedPage
                adapter?.clearData()
                adapter?.addData(list)

                // state view
                EmptyViewHelper.run {
                    updateEmptyView(binding.txtInfoEmptyMessage, 1, adapter?.itemCount == 0)
                }
            }
        }
    }

    companion object {

        fun newInstance(profile: ProfileEntity?, showReport: Boolean) = ShowListFragment().apply {
            arguments = Bundle().apply {
                putParcelable("profile", profile)
                putBoolean("isShowReport", showReport)
            }
        }

        val BUFFER_SIZE = 1024 * 4
    }

    override fun onEmptyHook() {
    }

    override fun onClick(v: View?) {
        NBSActionInstrumentation.onClickEventEnter(v, this)
        // Clicks within 500 ms of the last accepted one are dropped, but the exit hook still runs
        // so enter and exit stay paired.
        if (!isClickAllowed()) {
            NBSActionInstrumentation.onClickEventExit()
            return
        }
        val id = v?.id
        if (id == R.id.tv_right || id == R.id.btnRealse) {
            onPublishClick()
        }
        NBSActionInstrumentation.onClickEventExit()
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Hands the result to the generated PermissionsDispatcher extension, which calls
        // checkPermissions when the permissions were granted.
        onRequestPermissionsResult(requestCode, grantResults)
    }
}
