/*
 * Renders a list of LabelEntity items as wrapping tags in the given RecyclerView. setup() must run
 * first: it creates the adapter, whose binder styles each tag, and installs a row-direction
 * FlexboxLayoutManager. submitData() then hides the list for empty input, or shows it and hands
 * the list to the adapter; before setup() it only handles the empty case.
 */
package com.jalberex.video.chat.business.mine.interest

import android.view.View
import androidx.core.content.ContextCompat
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.jalberex.video.chat.base.ListCommonAdapter
import com.jalberex.video.chat.business.profile.vo.LabelEntity
import com.jalberex.video.chat.databinding.ItemProfileInterestBinding
import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.videochat.video.R

class InterestTagView(
    private val lifecycleOwner: LifecycleOwner,
    private val recyclerView: RecyclerView
) {
    private var adapter: ListCommonAdapter<ItemProfileInterestBinding, LabelEntity>? = null
    fun setup() {
        adapter = ListCommonAdapter<ItemProfileInterestBinding, LabelEntity>(R.layout.item_profile_interest, 25).apply {
            binder = object : ListCommonAdapter.BindCallback<ItemProfileInterestBinding, LabelEntity> {
                override fun onBind(binding: ItemProfileInterestBinding, item: LabelEntity, position: Int) {
                    binding as ItemProfileInterestBinding
                    binding.lifecycleOwner = lifecycleOwner
                    // A zero resource id means no style was found, so the layout's default is
                    // kept; the same check guards the text color below.
                    item.res?.let {
                        if (it != 0) {
                            binding.tagLayout.setBackgroundResource(it)
                        }
                    }
                    item.textColor?.let {
                        if (it != 0) {
                            binding.tagText.setTextColor(
                                ContextCompat.getColor(recyclerView.context, it)
                            )
                        }
                    }
                    // Shown as the name after a hash and a space, e.g. a name of Music is shown as
                    // "# Music".
                    binding.tagText.text = "# ${item.name}"
                }
            }
        }
        // Row direction lets tags flow left to right and wrap onto new lines as space runs out.
        val layoutManager = FlexboxLayoutManager(recyclerView.context, FlexDirection.ROW)
        //水平方向起始对齐
        layoutManager.justifyContent = JustifyContent.FLEX_START
        //垂直方向居中对齐
        layoutManager.alignItems = AlignItems.CENTER
        recyclerView.layoutManager = layoutManager
        recyclerView.adapter = adapter
    }

    fun submitData(data: List<LabelEntity>) {
        // An empty list hides the view without clearing the adapter's current items.
        if (data.isNullOrEmpty()) {
            recyclerView.visibility = View.GONE
            return
        }
        // Null until setup() runs; in that case non-empty data is dropped and visibility is left
        // as it is.
        adapter?.let {
            if (recyclerView.visibility == View.GONE) {
                recyclerView.visibility = View.VISIBLE
            }
            it.submitList(data)
        }
    }
}
