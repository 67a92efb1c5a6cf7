/*
 * Feeds a RecyclerView of album entries, optionally preceded by one add tile at position 0. When
 * isAdd is true, every album row sits one position later. View type 0 is the add tile, whose tap
 * runs action. Type 1 rows map the adapter position back to an index into items and report that
 * index, not the adapter position, to onClickListener. setItems replaces the whole list and
 * redraws it, while a null list leaves the current contents untouched.
 */
package com.jalberex.video.chat.business.mine

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.jalberex.video.chat.business.album.vo.AlbumEntity
import com.jalberex.video.chat.databinding.ItemAlbumAddBinding
import com.jalberex.video.chat.databinding.ItemAlbumBinding
import com.videochat.video.R

/**
 * 相册适配器，带添加按钮
 */
class AlbumAdapter(
    var fragment: Fragment,
    var isAdd: Boolean = false,
    var action: () -> Unit = {},
    var onClickListener: (position: Int) -> Unit = {}
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val inflater: LayoutInflater

    // This is the adapter's own list, changed only through setItems, which copies the caller's
    // entries in.
    private val items: ArrayList<AlbumEntity>

    init {
        inflater = LayoutInflater.from(fragment.context)
        items = ArrayList()
    }

    fun setItems(list: List<AlbumEntity>?) {
        if (list == null)
            return
        items.clear()
        items.addAll(list)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        // For example, 3 items with isAdd give 4 rows with the add tile first, and an empty list
        // with isAdd still shows the add tile alone.
        return if (isAdd) items.size + 1 else items.size
    }

    override fun getItemViewType(position: Int): Int {
        // Type 0 occurs only at position 0 and only when isAdd is set, and onCreateViewHolder
        // branches on the same 0 and 1 values.
        return if (position == 0 && isAdd) {
            0
        } else {
            1
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (getItemViewType(position) == 0) {
            // The type checks on the holder make a row whose holder kind does not match its view
            // type bind nothing and get no click handler.
            if (holder is AlbumAdapter.AddAlbumHolder) {
                holder.binding.root.setOnClickListener {
                    action.invoke()
                }
            }
        } else {
            if (holder is AlbumAdapter.ViewHolder) {
                // For example, with isAdd, adapter position 2 maps to items[1], and the listener
                // receives 1.
                val index = if (isAdd) position - 1 else position;
                holder.bind(items[index])
                holder.binding.root.setOnClickListener {
                    onClickListener.invoke(index)
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        var holder: RecyclerView.ViewHolder
        // Each layout is inflated through DataBinding, and the result is cast to the binding class
        // generated for that layout.
        if (viewType == 0) {
            val binding: ViewDataBinding =
                DataBindingUtil.inflate(inflater, R.layout.item_album_add, parent, false)
            holder = AddAlbumHolder(binding as ItemAlbumAddBinding)
        } else {
            val binding: ViewDataBinding =
                DataBindingUtil.inflate(inflater, R.layout.item_album, parent, false)
            holder = ViewHolder(binding as ItemAlbumBinding)
        }
        return holder
    }

    inner class ViewHolder : RecyclerView.ViewHolder {
        var binding: ItemAlbumBinding

        constructor(binding: ItemAlbumBinding) : super(binding.root) {
            this.binding = binding
        }

        fun bind(item: AlbumEntity) {
            // 25 是布局中条目数据的绑定变量 id
            binding.setVariable(25, item)
            binding.executePendingBindings()
        }
    }

    inner class AddAlbumHolder : RecyclerView.ViewHolder {
        var binding: ItemAlbumAddBinding

        constructor(binding: ItemAlbumAddBinding) : super(binding.root) {
            this.binding = binding
        }

        fun bind() {
            binding.executePendingBindings()
        }
    }

}
