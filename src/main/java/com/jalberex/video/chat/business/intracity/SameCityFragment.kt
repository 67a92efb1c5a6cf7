/*
 * Builds the nearby-users grid once the view is set up, then fills it from
 * SameCityViewModel.sameCityList, passing the users through ReportFilter before handing them to
 * SameCityAdapter. A loading indicator covers each request until its result arrives. The empty
 * text doubles as a retry button and is shown only when the filtered list is empty. The adapter's
 * banner is paused and resumed along with the fragment.
 */
package com.jalberex.video.chat.business.intracity

import androidx.recyclerview.widget.GridLayoutManager
import com.jalberex.video.chat.base.BaseSimpleFragment
import com.jalberex.video.chat.databinding.FragmentSameCityBinding
import com.jalberex.video.chat.util.ReportFilter
import com.jalberex.video.chat.util.visibleOrGone
import com.videochat.video.R
import javax.inject.Inject

/** The same-city tab: users near the current user in a two-column grid, reported users left out. */
class SameCityFragment : BaseSimpleFragment<FragmentSameCityBinding>() {

    companion object {
        fun newInstance(): SameCityFragment = SameCityFragment()
    }

    @Inject
    lateinit var viewModel: SameCityViewModel

    private var adapter: SameCityAdapter? = null

    override fun getLayoutId(): Int = R.layout.fragment_same_city

    override fun onEmptyHook() {
    }

    override fun initView() {
        // The adapter is kept in a field so loadData and the lifecycle hooks can reach it; they
        // skip it while it is null.
        val adapter = SameCityAdapter(this, viewModel)
        this.adapter = adapter
        binding.recyclerView.layoutManager = GridLayoutManager(context, 2)
        binding.recyclerView.adapter = adapter
        binding.emptyTv.setText(R.string.empty_same_city)
        binding.emptyTv.setOnClickListener { loadData() }
        loadData()
    }

    private fun loadData() {
        showLoading()
        viewModel.sameCityList().observe(this) { res ->
            dismissLoading()
            val users = ReportFilter.filterReportedSameCity(res?.data?.users)
            adapter?.setItems(users)
            binding.emptyTv.visibleOrGone(users.isEmpty())
        }
    }

    override fun onPause() {
        super.onPause()
        adapter?.pauseBanner()
    }

    override fun onResume() {
        super.onResume()
        adapter?.resumeBanner()
    }
}
