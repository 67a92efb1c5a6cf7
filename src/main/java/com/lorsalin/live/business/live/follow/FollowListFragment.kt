/*
 * Shows the followed hosts' live rooms in a two-column grid, fed by the view model's follow-list
 * result. initView wires up the adapter, pull-to-refresh and the observer, then makes the first
 * request; reloadList repeats the request with the spinner shown. Each finished result replaces
 * both the adapter's data and liveInfoList. A tap hands that list, with the tapped position, to
 * JumpUtils so the room screen can page through the same rooms.
 */
package com.lorsalin.live.business.live.follow

import android.view.View
import android.widget.Toast
import androidx.recyclerview.widget.GridLayoutManager
import com.jalberex.video.chat.base.BaseSimpleFragment
import com.jalberex.video.chat.base.lifecycleActivity
import com.jalberex.video.chat.business.phonecall.manager.PhoneCallManager
import com.jalberex.video.chat.databinding.FragmentFollowListBinding
import com.jalberex.video.chat.util.JumpUtils
import com.lorsalin.live.business.LiveHelper
import com.lorsalin.live.business.LiveViewModel
import com.lorsalin.live.business.live.hot.HotAdapter
import com.lorsalin.live.gift.vo.LiveInfoEntity
import com.videochat.video.R
import com.jalberex.video.chat.api.ApiState
import javax.inject.Inject
import unnamed.TrackSource

/**
 * The live tab's "follow" page: the live rooms of hosts the user follows, in a two-column grid.
 * A tap opens the room screen with the whole list; pull to refresh reloads.
 */
class FollowListFragment : BaseSimpleFragment<FragmentFollowListBinding>() {

    @Inject
    lateinit var viewModel: LiveViewModel

    private var adapter: HotAdapter? = null
    private val liveInfoList = ArrayList<LiveInfoEntity>()
    private var showing = false

    override fun getLayoutId(): Int = R.layout.fragment_follow_list

    override fun onEmptyHook() {
    }

    override fun initView() {
        adapter = HotAdapter(this) { _, data, position ->
            if (PhoneCallManager.isBusy()) {
                lifecycleActivity?.let { Toast.makeText(it, R.string.can_t_watch_live_during_call, Toast.LENGTH_SHORT).show() }
                return@HotAdapter
            }
            // The tapped room's id goes into LiveHelper before the jump, or 0 when the entry has
            // none.
            LiveHelper.roomId = data.roomId ?: 0L
            with(JumpUtils) { openLiveList(position, liveInfoList, TrackSource.FOLLOW.type) }
        }
        binding.recyclerView.layoutManager = GridLayoutManager(lifecycleActivity, 2)
        binding.recyclerView.adapter = adapter
        binding.refreshLayout.setOnRefreshListener { reloadList() }
        viewModel.getFollowListResult().observe(this) { res ->
            if (res.status == ApiState.LOADING) return@observe
            binding.refreshLayout.isRefreshing = false
            val data = res.data
            // Cleared on every finished result, so a failed load shows the empty message rather
            // than the old rooms.
            adapter?.clearData()
            liveInfoList.clear()
            if (res.status == ApiState.SUCCESS && data != null && data.code == 0) {
                adapter?.addData(data.datas)
                // Copied from the adapter after it took the data, so the list handed on by a tap
                // is the one the grid holds.
                liveInfoList.addAll(adapter?.getLiveInfoList() ?: emptyList())
            }
            binding.txtInfoEmptyMessage.visibility = if (liveInfoList.isEmpty()) View.VISIBLE else View.GONE
        }
        viewModel.requestFollowList(null, null)
    }

    fun onVisibilityChanged(hidden: Boolean, currentTab: Int) {
        showing = !hidden
    }

    /** Loads the followed hosts' rooms again. */
    fun reloadList() {
        // Skips the request while the fragment isn't attached, when its binding may not be set up.
        if (!isAdded) return
        binding.refreshLayout.isRefreshing = true
        viewModel.requestFollowList(null, null)
    }

    companion object {
        fun newInstance(): FollowListFragment = FollowListFragment()
    }
}
