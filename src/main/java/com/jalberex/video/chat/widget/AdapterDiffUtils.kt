package com.jalberex.video.chat.widget

import androidx.recyclerview.widget.DiffUtil
import com.jalberex.video.chat.business.message.vo.MessageListEntity

/** The changes between two conversation lists: the same conversation is the same chat partner. */
class AdapterDiffUtils(private val oldList: List<MessageListEntity>, private val newList: List<MessageListEntity>) : DiffUtil.Callback() {
    override fun getOldListSize(): Int = oldList.size
    override fun getNewListSize(): Int = newList.size
    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
        oldList[oldItemPosition].chatWithId == newList[newItemPosition].chatWithId
    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
        oldList[oldItemPosition] === newList[newItemPosition]
}
