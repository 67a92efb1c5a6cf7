/*
 * Shows one country's recommendations in a two-column grid, with a header holding the country name
 * and flag. initView reads the country code and name from the arguments and wires the back button
 * and pull-to-refresh. It then registers an observer on vm.recommendResult and finally requests
 * page 1 for that code. Every result ends the refresh spinner and either fills the adapter or
 * switches the empty-state view. The observer is registered before the first load so that result
 * is not missed.
 */
package com.jalberex.video.chat.business.recommend.morecountry

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import com.jalberex.video.chat.base.BaseSimpleFragment
import com.jalberex.video.chat.business.recommend.list.RecommendMoreCountryAdapter
import com.jalberex.video.chat.business.recommend.list.RecommendViewModel
import com.jalberex.video.chat.databinding.FragmentRecommendMoreCountryBinding
import com.jalberex.video.chat.util.AppUtils
import com.jalberex.video.chat.util.dpToPx
import com.jalberex.video.chat.widget.GridItemDecoration
import com.videochat.video.R
import javax.inject.Inject
import unnamed.ActivityHelper
import unnamed.EmptyViewHelper
import unnamed.ResourceHelper
import com.jalberex.video.chat.base.lifecycleActivity

class AllCountryFragment : BaseSimpleFragment<FragmentRecommendMoreCountryBinding>() {
    companion object {
        /**
         * Argument keys shared with AllCountryActivity, which copies intent extras under the same
         * names.
         */
        const val KEY_SELECTED_COUNTRY_CODE = "bundle_key_selected_country_code"
        const val KEY_SELECTED_COUNTRY_NAME = "bundle_key_selected_country_name"
        fun newInstance() : AllCountryFragment {
            return AllCountryFragment()
        }
    }

    @Inject
    lateinit var vm: RecommendViewModel
    var adapter: RecommendMoreCountryAdapter? = null

    lateinit var selectedCode: String
    lateinit var selectedName: String

    override fun initView() {
        // Bundle.getString with a default returns "" both when the key is missing and when it maps
        // to null. The elvis operator covers a null arguments bundle, so selectedCode is never
        // null, only possibly empty.
        selectedCode = arguments?.getString(KEY_SELECTED_COUNTRY_CODE, "") ?: ""
        selectedName = arguments?.getString(KEY_SELECTED_COUNTRY_NAME, "") ?: ""

        binding.refreshLayout.setOnRefreshListener {
            // A refresh always requests page 1 of the current code again.
            vm.loadCountryRecommend(selectedCode, 1)
        }

        binding.toolbar.findViewById<View>(R.id.ivBack).setOnClickListener {
            // When the fragment is detached, lifecycleActivity is null and the tap does nothing.
            lifecycleActivity?.let { activity ->
                activity.finish()
            }
        }

        binding.tvCountryName.text = selectedName
        binding.ivCountryFlag.setImageResource(ResourceHelper.getCountryFlagResId(selectedCode))

        val layoutManager = GridLayoutManager(context, 2)
        layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            // Example: a view type of 3 returns 2 spans and fills the row, while type 1 returns 1,
            // so two such items sit side by side. With no adapter, the type is null, which matches
            // none of the values, so the result is 1.
            override fun getSpanSize(position: Int): Int {
                // Item types 0, 2, 3 and 4 take the whole row
                return if (binding.recyclerView.adapter?.getItemViewType(position) == 0 ||
                    binding.recyclerView.adapter?.getItemViewType(position) == 2 ||
                    binding.recyclerView.adapter?.getItemViewType(position) == 3 ||
                    binding.recyclerView.adapter?.getItemViewType(position) == 4
                ) {
                    2
                } else {
                    1
                }
            }
        }
        val decoration = GridItemDecoration(dpToPx(10))
        decoration.setPadding(dpToPx(5), 0, dpToPx(5), 0)
        decoration.setDefaultType(1)
        binding.recyclerView.addItemDecoration(decoration)
        binding.recyclerView.layoutManager = layoutManager
        adapter = RecommendMoreCountryAdapter(this)
        // The observer below reads the adapter back through binding.adapter, so setData and
        // itemCount act on this instance.
        binding.setAdapter(adapter)

        // The fragment itself is the lifecycle owner, so updates stop when it is destroyed.
        vm.recommendResult.observe(this, Observer { data ->
            binding.refreshLayout.isRefreshing = false
            if (data == null) {
                // A failed load shows the empty view only when nothing is listed yet, so items
                // already on screen stay visible.
                if (binding.adapter?.itemCount == 0) {
                    EmptyViewHelper.showEmpty(this, binding.txtInfoEmptyMessage, 2, true)
                }
            } else if (data.code != 0) {
                // A non-zero code is shown to the user as an error and then handled like a null
                // result.
                AppUtils.showErrorCode(this, data.code)
                if (binding.adapter?.itemCount == 0) {
                    EmptyViewHelper.showEmpty(this, binding.txtInfoEmptyMessage, 2, true)
                }
            } else {
                binding.adapter?.setData(data.datas)
                // After a successful load, the empty message is shown or hidden depending on
                // whether the new data left the adapter empty.
                EmptyViewHelper.showEmpty(
                    this,
                    binding.txtInfoEmptyMessage,
                    1,
                    binding.adapter?.itemCount == 0,
                    R.string.empty_recommend
                )
            }
        })

        vm.loadCountryRecommend(selectedCode, 1)
        // The spinner is turned on by hand because the first load is not started by a pull
        // gesture.
        binding.refreshLayout.isRefreshing = true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        lifecycleActivity?.let { ActivityHelper.initStatusBar(it) }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_recommend_more_country
    }

    override fun onEmptyHook() {

    }
}
