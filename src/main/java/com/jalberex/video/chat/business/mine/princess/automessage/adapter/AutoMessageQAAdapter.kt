/*
 * Shows each answer of one Q&A auto-greeting next to an editable reply and writes every reply edit
 * into the shared message cache. A row's watcher updates its QAItemModel and stores the message's
 * Q&A model, with the new reply at that row's index, back into the cached content as JSON. It then
 * posts the parent position so that the outer list can redraw that message.
 */
package com.jalberex.video.chat.business.mine.princess.automessage.adapter

import android.text.Editable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.jalberex.video.chat.base.BaseRecyclerAdapter
import com.jalberex.video.chat.business.mine.princess.automessage.AutoMessageModelFragment
import com.jalberex.video.chat.business.mine.princess.automessage.vo.AutoMessageModel
import com.jalberex.video.chat.business.mine.princess.automessage.vo.QAItemModel
import com.jalberex.video.chat.databinding.ItemAutoMessageQaLayoutBinding
import com.jeremyliao.liveeventbus.LiveEventBus

/**
 * The answers of one Q&A message, each with its editable auto reply. A reply edit is written into
 * the message's JSON in AutoMessageModelFragment.messageCache at [parentPosition], and that
 * position is posted on refreshPositionKey, as the question edits of [AutoMessageAdapter] are.
 */
class AutoMessageQAAdapter(
    val parentAdapter: AutoMessageAdapter,
    val model: AutoMessageModel,
    val parentPosition: Int
) : BaseRecyclerAdapter<QAItemModel, AutoMessageQAAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(ItemAutoMessageQaLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        holder.binding.tvText.text = item.selectItem
        // Setting the text here also fires the row's watcher, so each bind writes the same reply
        // back and posts the parent position.
        holder.binding.editText.setText(item.repeatItem)
    }

    inner class ViewHolder(val binding: ItemAutoMessageQaLayoutBinding) : RecyclerView.ViewHolder(binding.root) {
        init {
            binding.editText.addTextChangedListener(object : AutoMessageAdapter.SimpleTextWatcher() {
                override fun afterTextChanged(s: Editable?) {
                    // The watcher is added once per holder, so it reads the holder's position at
                    // edit time. A position of -1 means the holder is not in the list, and the
                    // edit is dropped.
                    val index = adapterPosition
                    val messageCache = AutoMessageModelFragment.messageCache ?: return
                    if (index < 0 || parentPosition !in messageCache.indices) return
                    getItem(index).repeatItem = s.toString()
                    val currentModel = messageCache[parentPosition]
                    // qaMessageModel parses content afresh on each read, so a change only lasts
                    // once it is serialized back into content; autoMessage must have an entry at
                    // index. For example, ["Hi", "Bye"] with row 1 edited to "See you" becomes
                    // ["Hi", "See you"].
                    currentModel.content = Gson().toJson(currentModel.qaMessageModel?.apply {
                        autoMessage = ArrayList(autoMessage).apply { set(index, s.toString()) }
                    })
                    messageCache[parentPosition] = currentModel
                    LiveEventBus.get(AutoMessageModelFragment.refreshPositionKey, Int::class.java)
                        .post(parentPosition)
                }
            })
        }
    }
}
