/*
 * Lists report reasons as TextViews built in code and keeps one selected index in the adapter.
 * selectItem redraws the old and new rows, and bind shows the selected row bold and in the
 * selected state. A tap only reaches the item click listener, so the caller decides whether to
 * call selectItem.
 */
package com.jalberex.video.chat.business.message.adapter

import android.graphics.Typeface
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.jalberex.video.chat.base.BaseRecyclerAdapter
import com.jalberex.video.chat.business.message.vo.ReportListEntity

/** The report reasons, one of them selected. */
class ReportListAdapter : BaseRecyclerAdapter<ReportListEntity, ReportListAdapter.Holder>() {

    /**
     * -1 means no reason is selected; lastVisiblePosition returns this value unchanged.
     */
    private var selected = -1

    class Holder(val text: TextView) : RecyclerView.ViewHolder(text)

    fun selectItem(position: Int) {
        val old = selected
        selected = position
        if (old >= 0) notifyItemChanged(old)
        notifyItemChanged(position)
    }

    /** The selected reason's position. */
    fun lastVisiblePosition(): Int = selected

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val view = TextView(parent.context).apply {
            layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            // 16 dp in pixels, e.g. 48 px at density 3.0.
            val pad = (16 * parent.resources.displayMetrics.density).toInt()
            setPadding(pad, pad, pad, pad)
        }
        return Holder(view)
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = getItem(position)
        holder.text.text = item.reason
        holder.text.isSelected = position == selected
        holder.text.setTypeface(null, if (position == selected) Typeface.BOLD else Typeface.NORMAL)
        holder.text.setOnClickListener { v ->
            val index = holder.adapterPosition
            if (index != RecyclerView.NO_POSITION) itemClickListener?.onItemClick(v, getItem(index), index)
        }
    }
}
