/*
 * Shows the end-of-live screen. initView reads a point value and a live unique id from the host
 * activity's intent, binds the view model, sets up the contributor list with a 1dp divider, and
 * then requests all contributors for that id. A successful response with code 0 is wrapped into
 * ContributorEntity items, reordered and handed to the adapter, or it produces a toast when the
 * list is empty. The blur view is started and locked in onStart and paused in onStop, and the
 * close button finishes the activity.
 */
package com.lorsalin.live

import android.view.View
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorrivo.log.PPLog
import com.jalberex.video.chat.BMApplication
import com.jalberex.video.chat.api.ApiState
import com.jalberex.video.chat.base.BaseSimpleFragment
import com.jalberex.video.chat.databinding.FragmentLiveEndBinding
import com.jalberex.video.chat.util.DimensionUtils
import com.lorsalin.live.contributor.LiveEndContributorAdapter
import com.lorsalin.live.contributor.vo.ContributorEntity
import com.videochat.video.R
import javax.inject.Inject
import unnamed.CollectionUtils
import com.jalberex.video.chat.base.lifecycleActivity

class LiveEndFragment : BaseSimpleFragment<FragmentLiveEndBinding>(),
                        LiveEndContributorAdapter.LiveEndItemListener {

    @Inject
    lateinit var viewModel: LiveEndViewModel

    /**
     * Items are appended here and never removed in this class, and the adapter receives this same
     * list.
     */
    private val contributors = mutableListOf<ContributorEntity>()

    /**
     * Created on first use, which is when initView attaches it to the RecyclerView.
     */
    private val adapter by lazy{ LiveEndContributorAdapter() }

    companion object {
        const val TAG = "LiveEndFragment"
        const val KEY_POINT = "bundle_key_point"
        const val KEY_UNIQUE_ID = "bundle_key_unique_id"

        fun newInstance(): LiveEndFragment {
            return LiveEndFragment()
        }
    }

    /**
     * Observes with the fragment as lifecycle owner; every call gets a new result from the view
     * model and adds a new observer.
     */
    private fun loadContributors(liveUniqueId: String) {
        viewModel.getContributor(liveUniqueId)
            .observe(this) { response ->
                PPLog.d(TAG, "getContributorList")
                // Only SUCCESS is handled; a null response or any other status falls to the empty
                // branch.
                when (response?.status) {
                    ApiState.SUCCESS -> {
                        // Null data or a non-zero code leaves the list and the screen unchanged.
                        response.data?.let { resp ->
                            if (resp.code == 0) {
                                PPLog.d(TAG, "getContributorList SUCCESS")
                                //列表为空时提示本场没有礼物
                                if (resp.userInfoList.isEmpty()) {
                                    // No toast is shown if the fragment is no longer attached to
                                    // an activity.
                                    lifecycleActivity?.let {
                                        Toast.makeText(it, R.string.no_gifts_in_this_live, Toast.LENGTH_SHORT).apply { show() }
                                    }
                                } else {
                                    resp.userInfoList.forEachIndexed { _, contributorUserinfo ->
                                        contributors.add(ContributorEntity(contributorUserinfo))
                                    }
                                    // The order is applied in place before replaceItems, so the
                                    // adapter sees the reordered list.
                                    CollectionUtils.reorder(contributors)
                                    adapter.replaceItems(contributors)
                                }
                            }
                        }
                    }
                    else -> {
                    }
                }

            }
    }

    override fun initView() {
        //接收传递的信息
        val point = lifecycleActivity?.intent?.getLongExtra(KEY_POINT, 0L) ?: 0L
        // Missing extras fall back to 0 and an empty id, and the request is still made with that
        // empty id.
        val uniqueID = lifecycleActivity?.intent?.getStringExtra(KEY_UNIQUE_ID) ?: ""
        binding.setViewModel(viewModel)
        binding.contributorList.adapter = adapter
        // If the fragment has no context yet, the application context is used, and it must not be
        // null.
        binding.contributorList.addItemDecoration(
            DividerItemDecoration(
                context ?: BMApplication.context!!,
                LinearLayoutManager.VERTICAL,
                DimensionUtils.dpToPx(context, 1f),
                R.color.alpha_20_white
            )
        )
        binding.contributorList.layoutManager = LinearLayoutManager(context)

        adapter.listener = this
        binding.btnClose.setOnClickListener { onCloseClicked(it) }

        // The point value from the intent is stored in uidField, which the binding can read.
        viewModel.uidField.set(point)
        // Called last, so the adapter and its listener are in place before results arrive.
        loadContributors(uniqueID)
    }

    override fun onStart() {
        super.onStart()
        // Blurring starts before the view is locked.
        binding.blurView.startBlur()
        binding.blurView.lockView()
    }

    override fun onStop() {
        super.onStop()
        binding.blurView.pauseBlur()
    }

    /*
     * 点关闭按钮
     */
    private fun onCloseClicked(view: View) {
        lifecycleActivity?.finish()
    }


    override fun getLayoutId() = R.layout.fragment_live_end

    /**
     * Item callbacks from the adapter are accepted but do nothing on this screen.
     */
    override fun onFollowClick(item: ContributorEntity) {
    }

    override fun onItemClick(item: ContributorEntity) {
    }

    override fun onEmptyHook() {
    }


}
