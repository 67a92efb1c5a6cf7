/*
 * Shows StrategyQa entries as tappable rows, each with its question text, and passes the tapped
 * entry to a callback. Callers replace the list through updateItems and register the callback
 * through setItemClickListener, and onBindViewHolder sets the text and click handler for each row.
 */
package com.jalberex.video.chat.business.match.question

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.belderia.pepper.proto.StrategyQaOuterClass.StrategyQa
import com.jalberex.video.chat.ResourceIds
import com.jalberex.video.chat.widget.FontTextView
import com.videochat.video.R

class QuestionAdapter(
    private val mContext: Context
): RecyclerView.Adapter<QuestionAdapter.VH>() {

    lateinit var listener: (strategyAnswer: StrategyQa) -> Unit

    var items: MutableList<StrategyQa> = mutableListOf()

    class VH(v: View) : RecyclerView.ViewHolder(v) {
        init {
            v.findViewById<FontTextView>(R.id.tvAnswer)
        }
    }

    /**
     * Keeps the passed list itself, not a copy; clear() empties the list held before, which is the
     * one given to the previous call.
     */
    fun updateItems(list: MutableList<StrategyQa>) {
        items.clear()
        items = list
        notifyDataSetChanged()
    }

    fun setItemClickListener(listener: (strategyAnswer: StrategyQa) -> Unit) {
        this.listener = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH = VH(
        LayoutInflater.from(mContext).inflate(
            R.layout.jalberex_match_ans_item, parent, false
        )
    )

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: VH, position: Int) {
        val tv = holder.itemView.findViewById<FontTextView>(ResourceIds.Id.answerText)
        tv.text = items[position].question ?: ""
        holder.itemView.setOnClickListener {
            try {
                // This is the position captured at bind time; an unset listener or an out-of-range
                // index throws here and the click is dropped.
                listener.invoke(items[position])
            } catch (e: Exception) {
            }
        }
    }
}
