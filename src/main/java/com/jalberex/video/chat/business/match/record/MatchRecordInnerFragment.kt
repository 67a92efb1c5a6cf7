/*
 * Shows match records for one status in a two-column grid with paged loading. The status string
 * comes from the arguments bundle set by newInstance and seeds the view model's use case. Each
 * page the use case publishes is appended to the adapter, and scrolling near the end asks it for
 * the next page. An empty view appears while the adapter holds no items.
 */
package com.jalberex.video.chat.business.match.record

import android.graphics.Rect
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jalberex.video.chat.base.BaseSimpleFragment
import com.jalberex.video.chat.databinding.FragmentInnerMatchRecordBinding
import com.jalberex.video.chat.util.AppUtils
import com.jalberex.video.chat.util.bindLoadMore
import com.jalberex.video.chat.util.setVisible
import com.videochat.video.R
import unnamed.ActivityHelper
import unnamed.Analytics
import javax.inject.Inject
import com.jalberex.video.chat.base.lifecycleActivity

class MatchRecordInnerFragment : BaseSimpleFragment<FragmentInnerMatchRecordBinding>() {

    @Inject
    lateinit var vm: MatchRecordViewModel

    val adapter by lazy {
        MathRecordAdapter(this, ItemClickListener(this))
    }

    companion object Factory {

        private val LOAD_STATUS_KEY = "bundle_key_load_status"

        /**
         * Exposes the private key so other code can read the status from the arguments.
         */
        fun getKey(): String = LOAD_STATUS_KEY

        fun newInstance(status: String): MatchRecordInnerFragment =
            MatchRecordInnerFragment().apply {
                Bundle().also {
                    it.putString(
                        this@Factory.getKey(), status
                    )
                }.also { arguments = it }
            }

    }

    override fun onEmptyHook() {
    }

    override fun getLayoutId(): Int = R.layout.fragment_inner_match_record

    override fun initView() {
        lifecycleActivity?.let {
            ActivityHelper.applyStatusBarStyle(
                it
            )
        }
        Analytics.logEvent("match_history")

        binding.recyclerView.layoutManager = GridLayoutManager(context, 2)
        binding.recyclerView.adapter = adapter
        binding.recyclerView.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State
            ) {
                super.getItemOffsets(outRect, view, parent, state)
                val position = parent.getChildAdapterPosition(view)
                if (adapter.itemCount <= 0) return
                // Adds 16 dp below the last row. With 5 items, position 4 sits alone in the last
                // row and gets the space, while position 3 is odd and does not. With 6 items,
                // positions 4 and 5 both get it.
                if (position == adapter.itemCount - 1 ||
                    position == adapter.itemCount - 2 && position % 2 == 0
                ) {
                    outRect.bottom = AppUtils.dp2px(16)
                }
            }
        })

        binding.recyclerView.bindLoadMore {
            vm.useCase.nextPage()
        }
        // A fragment built without arguments falls back to only_both_like.
        vm.useCase.initRecordListRes(arguments?.getString(LOAD_STATUS_KEY) ?: "only_both_like")
        vm.useCase.recordListRes.observe(this) {
            adapter.addItems(it)
            // The empty view checks all the items gathered so far, not only the latest page.
            binding.emptyView.root.setVisible(adapter.getItems().isEmpty())
            // A full page of 50 means more may follow; a shorter page, such as 37 items, stops
            // further loading.
            vm.useCase.setHasMore(it.size == 50)
        }
        binding.emptyView.emptyTv.setText(R.string.empty)
        binding.emptyView.emptyTv.setTextColor(ContextCompat.getColor(binding.root.context, R.color.color_default_bg))
    }


    override fun onDestroy() {
        super.onDestroy()
    }



}
