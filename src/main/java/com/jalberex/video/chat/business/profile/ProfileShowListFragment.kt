/*
 * Shows a profile's album grid under a header of video-evaluation data. The header is inflated
 * once, added to the grid adapter and refilled from each profile emission. Album pages come
 * through two LiveData streams on the view model's paging object: one replaces the adapter data,
 * the other appends to it. The adapter itself triggers further loading. A custom decoration spaces
 * the two-column grid and leaves extra room under the last row.
 */
package com.jalberex.video.chat.business.profile

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.dorrivo.log.PPLog
import com.jalberex.video.chat.base.BaseSimpleFragment
import com.jalberex.video.chat.base.ListCommonAdapter
import com.jalberex.video.chat.business.album.vo.AlbumEntity
import com.jalberex.video.chat.business.profile.vo.LabelEntity
import com.jalberex.video.chat.business.profile.vo.ProfileEntity
import com.jalberex.video.chat.databinding.FragmentProfileShowBinding
import com.jalberex.video.chat.databinding.ItemProfileLableBinding
import com.jalberex.video.chat.databinding.LayoutProfileShowHeaderBinding
import com.jalberex.video.chat.util.JumpUtils
import com.jalberex.video.chat.util.Utils
import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.videochat.video.R

class ProfileShowListFragment : BaseSimpleFragment<FragmentProfileShowBinding>() {


    private val labelAdapter by lazy {
        ListCommonAdapter<ItemProfileLableBinding, LabelEntity>(
            R.layout.item_profile_lable,
            // data binding variable id of the item
            25
        )
    }

    private val showAdapter by lazy {
        ProfileShowAdapter(viewModel.showLoadMorePage)
    }
    private val viewModel by lazy {
        getActivityViewModel(ProfileViewModelJalbeRex::class.java)
    }

    /**
     * Rebuilds the header each time a profile arrives.
     */
    private fun bindHeader(headerBinding: LayoutProfileShowHeaderBinding, data: ProfileEntity) {
        headerBinding.setEvaluate(data.videoEvaluate)
        var videoUnicomRate = data.videoUnicomRate?.toInt() ?: 0
        // rates of 50 or less are shown as a random value from 70 to 79
        videoUnicomRate =
            if (videoUnicomRate <= 50) ((Math.random() * 10).toInt() + 70) else videoUnicomRate
        headerBinding.rateText.text = "$videoUnicomRate%"

        // A new flexbox layout manager replaces the old one on every call.
        headerBinding.labelList.layoutManager = FlexboxLayoutManager(context, FlexDirection.ROW).apply {
            justifyContent = JustifyContent.FLEX_START
            alignItems = AlignItems.CENTER
        }
        // With five or more labels, they are sorted by count, highest first, and only the first
        // five are kept. Seven labels therefore show the five largest counts. With fewer, they are
        // shown in the order given. If the evaluation or its labels are null, the adapter keeps
        // its previous list.
        data.videoEvaluate?.labels?.also {
            if (it.size >= 5) {
                PPLog.i("lableInfo")
                labelAdapter.submitList(it.sortedWith { o1, o2 -> compareValues(o2.count, o1.count) }
                    .subList(0, 5))
            } else {
                labelAdapter.submitList(it)
            }
        }
        // Only gender 1 picks the first title; any other value, including null, falls through to
        // the second.
        data.gender?.takeIf {
            it == 1
        }?.also {
            headerBinding.evaluateTitle.setText(R.string.he_receive_evaluate)
        } ?: run {
            headerBinding.evaluateTitle.setText(R.string.she_receive_evaluate)
        }

    }

    private fun onNewListLoaded(items: List<AlbumEntity>) {
        // Replaces the adapter's whole data set with the first page.
        showAdapter.setNewInstance(items as MutableList<AlbumEntity>)
    }

    private fun onMoreItemsLoaded(items: List<AlbumEntity>) {
        showAdapter.addData(items)
    }

    /**
     * Copies the adapter's current items into a new list and passes the clicked index unchanged as
     * the preview's start position.
     */
    private fun onItemClicked(adatper: BaseQuickAdapter<*, *>, view: View, index: Int) {
        ArrayList<AlbumEntity>().apply {
            addAll(showAdapter.data)
            JumpUtils.openAlbumPreviewAt(this@ProfileShowListFragment, this, viewModel.userId, index)
        }
    }

    override fun initView() {
        // The header has no parent here; it is attached to the grid by addHeaderView below.
        val headerBinding =
            LayoutProfileShowHeaderBinding.inflate(layoutInflater)
        headerBinding.labelList.adapter = labelAdapter
        viewModel.profileData().observe(viewLifecycleOwner) {
            bindHeader(headerBinding, it)
        }
        binding.recyclerView.layoutManager = GridLayoutManager(context, 2)
        binding.recyclerView.adapter = showAdapter
        binding.recyclerView.addItemDecoration(object :RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State
            ) {
                super.getItemOffsets(outRect, view, parent, state)
                // Position 0 is the header and gets no offsets. Odd positions are left-column
                // items and even positions are right-column items. Each side gets 12dp on the
                // outer edge and 4dp on the inner edge.
                val position = parent.getChildAdapterPosition(view)
                if (position == 0) return
                if (position % 2 == 1) {
                    outRect.left = Utils.dp2px(12)
                    outRect.right = Utils.dp2px(4)
                    // With itemCount 11 (header plus ten items), positions 9 and 10 both get the
                    // 132dp bottom. Earlier rows get 8dp.
                    outRect.bottom =
                        Utils.dp2px(if (position < showAdapter.itemCount - 2) 8 else 132)
                    return
                }
                if (position % 2 == 0) {
                    outRect.left = Utils.dp2px(4)
                    outRect.right = Utils.dp2px(12)
                    outRect.bottom =
                        Utils.dp2px(if (position != showAdapter.itemCount - 1) 8 else 132)
                    return
                }
            }

        })
        // resetData replaces the grid contents, while appendData extends them after a loadMore.
        viewModel.showLoadMorePage.resetData.observe(viewLifecycleOwner, ::onNewListLoaded)
        viewModel.showLoadMorePage.appendData.observe(viewLifecycleOwner, ::onMoreItemsLoaded)
        showAdapter.addHeaderView(headerBinding.root)
        showAdapter.setOnItemClickListener(::onItemClicked)
    }

    override fun getLayoutId() = R.layout.fragment_profile_show

    override fun onEmptyHook() {
    }

}
