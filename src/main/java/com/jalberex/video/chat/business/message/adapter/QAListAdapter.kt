/*
 * Lists answer options as plain TextViews built in code, one per string, and reports taps to the
 * base adapter's item click listener.
 */
package com.jalberex.video.chat.business.message.adapter

import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.jalberex.video.chat.base.BaseRecyclerAdapter

/** The answer options of a strategy question; a tap hands the option to the click listener. */
class QAListAdapter : BaseRecyclerAdapter<String, QAListAdapter.Holder>() {

    class Holder(val text: TextView) : RecyclerView.ViewHolder(text)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val view = TextView(parent.context).apply {
            layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            // 12 dp in pixels, e.g. 24 px at density 2.0.
            val pad = (12 * parent.resources.displayMetrics.density).toInt()
            setPadding(pad, pad, pad, pad)
        }
        return Holder(view)
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        holder.text.text = getItem(position)
        holder.text.setOnClickListener { v ->
            val index = holder.adapterPosition
            // The position is read at tap time, so a moved row reports its current index, and a
            // row being removed (NO_POSITION) is ignored.
            if (index != RecyclerView.NO_POSITION) itemClickListener?.onItemClick(v, getItem(index), index)
        }
    }
}
