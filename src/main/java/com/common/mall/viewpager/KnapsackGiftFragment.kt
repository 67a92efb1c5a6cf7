/*
 * Shows backpack gifts in a three-column grid with pull-to-refresh and an empty-state placeholder.
 * initView sets up the grid, spacing, adapter and placeholder content, then calls
 * observeViewModel. observeViewModel subscribes to the injected BackPackViewModel's gift list and
 * switches views by ApiState. LOADING shows the spinner. SUCCESS with code 0 and items submits
 * them with the server time; an empty list or ERROR shows the placeholder. A pull to refresh calls
 * observeViewModel again.
 */
package com.common.mall.viewpager

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import com.jalberex.video.chat.api.ApiState
import com.jalberex.video.chat.base.BaseSimpleFragment
import com.jalberex.video.chat.business.mine.backpack.BackPackViewModel
import com.jalberex.video.chat.business.mine.backpack.adaper.BackPackAdapter
import com.jalberex.video.chat.business.pay.adapter.DiamondDecoration
import com.jalberex.video.chat.databinding.FragmentKnapsackGiftBinding
import com.jalberex.video.chat.util.AppUtils
import com.videochat.video.R
import javax.inject.Inject

class KnapsackGiftFragment : BaseSimpleFragment<FragmentKnapsackGiftBinding>() {
    companion object {
        fun createInstance(): KnapsackGiftFragment {
            return KnapsackGiftFragment()
        }
    }

    /**
     * Field-injected, so it must be set before initView subscribes to it.
     */
    @Inject
    lateinit var viewModel: BackPackViewModel

    val adapter: BackPackAdapter by lazy { BackPackAdapter() }

    override fun getLayoutId(): Int {
        return R.layout.fragment_knapsack_gift
    }

    override fun onEmptyHook() {

    }

    override fun initView() {
        // Three columns, scrolling vertically, not reversed.
        val layoutManager = GridLayoutManager(context, 3, GridLayoutManager.VERTICAL, false)
        // Horizontal and vertical gaps between cells both come from AppUtils.toPx(5).
        binding.rvBackPack.addItemDecoration(
            DiamondDecoration(
                AppUtils.toPx(5),
                AppUtils.toPx(5)
            )
        )

        binding.rvBackPack.layoutManager = layoutManager
        binding.rvBackPack.adapter = adapter

        binding.layoutIncludeEmpty.ivEmpty.setBackgroundResource(R.mipmap.icon_show_empty)
        binding.layoutIncludeEmpty.tvEmpty.text =  resources.getString(R.string.empty)

        observeViewModel()
    }

    private fun observeViewModel() {
        viewModel.getBackpackGiftList().observe(viewLifecycleOwner) {
            when (it.status) {
                ApiState.SUCCESS -> {

                    // SUCCESS first stops the spinner, shows the list and hides the placeholder,
                    // which clears any earlier empty or error state before the data is checked.
                    binding.refreshLayout.isRefreshing = false
                    binding.rvBackPack.visibility = View.VISIBLE
                    binding.layoutIncludeEmpty.root.visibility = View.GONE

                    // If data is null or code is not 0, the list stays visible with whatever it
                    // held before.
                    it.data?.let { response ->
                        if (response.code == 0) {

                            val giftInfoListList = response.giftInfoListList
                            // A list that is null or empty swaps the grid for the placeholder.
                            if (giftInfoListList.isNullOrEmpty()) {
                                binding.rvBackPack.visibility = View.GONE
                                binding.layoutIncludeEmpty.root.visibility = View.VISIBLE

                            } else {
                                // The server time is handed to the adapter before the new list is
                                // submitted.
                                adapter.setServerTime(response.serverTime)
                                adapter.submitList(giftInfoListList)
                            }


                        }
                    }


                }

                ApiState.LOADING -> {

                    // LOADING only shows the spinner; list and placeholder visibility stay as they
                    // were.
                    binding.refreshLayout.isRefreshing = true
                }

                // On error the spinner stops and the placeholder replaces the grid.
                ApiState.ERROR -> {
                    binding.refreshLayout.isRefreshing = false
                    binding.rvBackPack.visibility = View.GONE
                    binding.layoutIncludeEmpty.root.visibility = View.VISIBLE
                }
                else -> {

                }
            }

        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        //设置进度指示器的颜色
        binding.refreshLayout.setColorSchemeColors(ContextCompat.getColor(requireActivity(), R.color.colorAccent))
        // The spinner is shown at once, then observeViewModel subscribes to getBackpackGiftList
        // again.
        binding.refreshLayout.setOnRefreshListener {
            binding.refreshLayout.isRefreshing = true
            observeViewModel()
        }

    }

}
