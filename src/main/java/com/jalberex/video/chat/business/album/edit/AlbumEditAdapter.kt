/*
 * Feeds a RecyclerView from a list of MediaEntity items, showing at most maxCount rows even when
 * more are held. One selected position is tracked both in selectedPosition and in each item's
 * select flag, and selectItem keeps the two in step. Each row is bound through data binding and
 * then handed to the caller's action callback for further setup. View types split items with and
 * without an albumId, which ItemCallBack compares before allowing a drag move.
 */
package com.jalberex.video.chat.business.album.edit

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.jalberex.video.chat.business.album.vo.MediaEntity
import com.jalberex.video.chat.databinding.FragmentAlbumEditItemBinding
import com.jalberex.video.chat.BR
import com.videochat.video.R

/**
 * The action runs after every bind with the row binding, item, position and holder, so the caller
 * can adjust the row beyond the layout's own bindings.
 */
class AlbumEditAdapter(context: Context?, number: Int, var action: (
        FragmentAlbumEditItemBinding, MediaEntity, Int, ViewHolder
) -> Unit) :
    RecyclerView.Adapter<AlbumEditAdapter.ViewHolder>() {
    var context: Context? = context
    var maxCount: Int = number
    var selectedPosition = -1
    var items = ArrayList<MediaEntity>()
    private val inflater = LayoutInflater.from(context)

    // inserts in front of the last entry
    fun insertItems(list: List<MediaEntity>) {
        // Requires a non-empty list, because index size - 1 would be -1; e.g. [A, B, C] plus [X]
        // gives [A, B, X, C].
        this.items.addAll(this.items.size - 1, list)
        notifyDataSetChanged()
    }

    fun appendItems(list: List<MediaEntity>) {
        this.items.addAll(list)
        notifyDataSetChanged()
    }

    /**
     * Null whenever nothing is selected or the stored position is past the end, such as after a
     * removal.
     */
    val selectedItem: MediaEntity? get() {
        return if (selectedPosition >= 0 && items.size > selectedPosition) {
            items[selectedPosition]
        } else {
            null
        }
    }

    override fun getItemCount(): Int {
        // Extra items stay in the list but get no row; e.g. 12 items with maxCount 9 show 9 rows.
        return if (items.size <= maxCount) {
            items.size
        } else {
            maxCount
        }
    }

    override fun getItemViewType(position: Int): Int {
        // Type 1 when albumId is null or empty, otherwise 2.
        return if (items[position].albumId.isNullOrEmpty()) {
            1
        } else {
            2
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(items[position])
        action.invoke(holder.binding, items[position], position, holder)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding: FragmentAlbumEditItemBinding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_album_edit_item, parent, false
        )
        return ViewHolder(binding)
    }

    fun removeItem(data: MediaEntity) {
        // The index is read before removal, because removal shifts every later item down one slot.
        val index = items.indexOf(data)
        items.remove(data)
        notifyDataSetChanged()
        // Forcing a reselect of the same index marks the item that slid into the removed slot; if
        // the last item was removed, the index is past the end, so no item is flagged and
        // selectedItem returns null.
        if (index == selectedPosition) {
            selectItem(index, true)
        }
    }

    /**
     * No notify happens here, so rows redraw only when the caller refreshes the adapter.
     */
    fun selectItem(position: Int, force: Boolean = false) {
        if (position == selectedPosition && !force) {
            return
        }
        if (selectedPosition >= 0 && items.size > selectedPosition) {
            items[selectedPosition].select = false
        }
        if (position >= 0 && items.size > position) {
            items[position].select = true
        }
        selectedPosition = position
    }

    /**
     * Takes the first item with select set and syncs selectedPosition to it; with no match, it
     * returns -1 and leaves selectedPosition unchanged.
     */
    fun findSelectedIndex(): Int {
        items.forEachIndexed { index, item ->
            if (item.select) {
                selectedPosition = index
                return index
            }
        }
        return -1
    }

    inner class ViewHolder(itemBind: FragmentAlbumEditItemBinding) :
        RecyclerView.ViewHolder(itemBind.root) {

        var binding: FragmentAlbumEditItemBinding = itemBind

        fun bind(item: MediaEntity) {
            binding.setVariable(BR.item, item)
            binding.executePendingBindings()
        }
    }
}
