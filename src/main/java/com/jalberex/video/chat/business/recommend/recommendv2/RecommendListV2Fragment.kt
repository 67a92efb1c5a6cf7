/*
 * Hosts a two-column grid of recommended users for the country code passed in its arguments,
 * filled from each list observed through vm.getRecommendList(). initView does nothing when no code
 * was given. Otherwise it sets up the grid, pull-to-refresh and click handling, subscribes to the
 * list and report events, and then requests a first refresh. A call button click opens the VIP
 * page or starts a call, and any other click opens a popular list or a profile based on the
 * clicked position.
 */
package com.jalberex.video.chat.business.recommend.recommendv2

import androidx.recyclerview.widget.GridLayoutManager
import com.belderia.pepper.feed.rest.dto.Feed
import com.dorrivo.log.PPLog
import com.jalberex.video.chat.base.BaseSimpleFragment
import com.jalberex.video.chat.business.recommend.vo.PopularEntity
import com.jalberex.video.chat.business.recommend.vo.convertToPopularEntity
import com.jalberex.video.chat.common.UserConfig
import com.jalberex.video.chat.databinding.FragmentLiveChatBinding
import com.jalberex.video.chat.util.ChatMode
import com.jalberex.video.chat.util.JumpUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.videochat.video.R
import unnamed.createBundle
import javax.inject.Inject

class RecommendListV2Fragment : BaseSimpleFragment<FragmentLiveChatBinding>() {
    @Inject
    lateinit var vm: RecommendListViewModel
    /**
     * Falls back to "-1" both when there are no arguments and when the key is absent, and initView
     * treats that value as no code given.
     */
    private val countryCode by lazy {
        arguments?.getString(ARG_COUNTRY_CODE, "-1") ?: "-1"
    }

    /**
     * Starts empty and is filled only by the list observer in observeData.
     */
    private val adapter = RecommendLiveListAdapter(arrayListOf())

    override fun onEmptyHook() {

    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_live_chat
    }

    override fun initView() {
        // Without a code the fragment logs and returns, so no layout manager, adapter, click or
        // refresh listener, or observer is attached.
        if (countryCode == "-1") {
            PPLog.e(TAG, "初始化推荐fragment,没传countryCode")
            return
        }
        initViews()
        observeData()
    }

    private fun observeData() {
        // Registered before the refresh request so the first result reaches it. Each emission
        // replaces the whole list and ends the refresh spinner.
        vm.getRecommendList().observe(this) {
            adapter.setList(it)
            binding.refreshLayout.isRefreshing = false
        }
        // The code is handed over before the first refresh call.
        vm.setCountryCode(countryCode)
        vm.refresh()

        LiveEventBus.get<Any>("report_success").observe(this) {
            // Payloads that are not Boolean are ignored, and only true while the fragment is still
            // added triggers a reload.
            val success = it as? Boolean ?: return@observe
            if (success && isAdded) {
                vm.refresh()
            }
        }
    }

    private fun initViews() {
        binding.let { all ->
            with(all.recyclerView) {
                layoutManager = GridLayoutManager(this@RecommendListV2Fragment.context, 2, GridLayoutManager.VERTICAL, false)
                adapter = this@RecommendListV2Fragment.adapter
            }

            adapter.setOnItemClickListener { adapter, view, position ->
                if (view.id == R.id.callView) {
                    // Users who are neither VIP nor companion are sent to the VIP page instead of
                    // starting a call.
                    if (!UserConfig.isVipOrCompanion()) {

                        JumpUtils.openVipPage(
                            type = ChatMode.TELEPHONE.code,
                            fadeTime = 6606
                        )
                        return@setOnItemClickListener
                    }
                    // Uses the uid of the item at the clicked position in the adapter's current
                    // data.
                    JumpUtils.startCall(this.adapter.data[position].uid, 0, 2, 6606)
                } else {
                    val temp: ArrayList<Feed.PopularUser> = arrayListOf()
                    temp.addAll(this.adapter.data)
                    val tempList: ArrayList<PopularEntity> = arrayListOf()
                    temp.mapTo(tempList) { it.convertToPopularEntity() }

                    val realList = ArrayList(tempList)

                    // Position 0 opens the full list, and the last position opens that user's
                    // profile unless the uid is null or 0. Any other position opens the list from
                    // the clicked item to the end: with 6 users, position 2 passes users 2 to 5.
                    when (position) {
                        0 -> {
                            JumpUtils.openPopularList(binding.root.context, realList)
                        }

                        realList.size - 1 -> {
                            val guid = realList.lastOrNull()?.uid
                            if (guid == null || guid == 0L) return@setOnItemClickListener
                            JumpUtils.openUserProfile(binding.root.context, guid, -1, true)
                        }

                        else -> {
                            val nextList = ArrayList<PopularEntity>()
                            nextList.addAll(
                                realList.subList(
                                    position,
                                    realList.size
                                )
                            )
                            JumpUtils.openPopularList(binding.root.context, nextList)
                        }
                    }
                }
            }

            // Pulling down only requests a refresh, and the spinner is stopped when the list
            // observer receives the result.
            all.refreshLayout.setOnRefreshListener {
                vm.refresh()
            }
        }
    }

    companion object {

        const val ARG_COUNTRY_CODE = "countryCode"

        private const val TAG = "RecommendListV2Fragment"
        const val DEFAULT_CODE = 7

        fun newInstance(
            countryCode: String,
        ): RecommendListV2Fragment {
            return RecommendListV2Fragment().apply {
                // Stores the code under ARG_COUNTRY_CODE, where the lazy countryCode reads it
                // back.
                arguments = createBundle(
                    ARG_COUNTRY_CODE, countryCode
                )
            }
        }
    }
}
