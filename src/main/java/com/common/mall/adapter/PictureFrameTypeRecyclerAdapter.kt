/*
 * Shows the backpack's frames from setData, choosing each layout by the bean's itemType: 4 gives
 * the footer, anything else a frame cell. A cell shows the picture, the expiry and an in-use
 * label. setCurrentId redraws every row to move that label, while setChecked redraws only the old
 * and new selected rows. A tap reports the row's current position to the listener.
 */
package com.common.mall.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.common.mall.bean.BackpackPropsInfoBean
import com.facebook.drawee.view.SimpleDraweeView
import com.lorsalin.live.business.GiftManager
import com.videochat.video.R
import unnamed.OnItemClickListener

/**
 * The backpack's owned picture frames (itemType 3) and the footer (itemType 4); the frame in use
 * (current id) is labelled, the tapped one marked.
 */
class PictureFrameTypeRecyclerAdapter(private val fragment: Fragment) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val items = ArrayList<BackpackPropsInfoBean>()
    private var listener: OnItemClickListener<BackpackPropsInfoBean>? = null
    /**
     * Compared with each row's propsId to decide whether the in-use label shows.
     */
    private var currentId = ""
    /**
     * Starts at 0, so the first row is highlighted before any tap as long as unselected is false.
     */
    private var selectedPosition = 0
    private var unselected = false

    /**
     * onCreateViewHolder checks only footType, so a row with itemType 1 gets a frame cell.
     */
    fun headType(): Int = 1
    fun propsType(): Int = 3
    fun footType(): Int = 4

    fun setOnItemClickListener(listener: OnItemClickListener<BackpackPropsInfoBean>) {
        this.listener = listener
    }

    fun setData(list: List<BackpackPropsInfoBean>) {
        items.clear()
        items.addAll(list)
        notifyDataSetChanged()
    }

    /**
     * Empties the rows without touching currentId or the selection, which apply again to the next
     * setData.
     */
    fun clearData() {
        items.clear()
        notifyDataSetChanged()
    }

    fun setCurrentId(id: String) {
        currentId = id
        notifyDataSetChanged()
    }

    fun getSelectedPosition(): Int = selectedPosition

    /**
     * The old row is redrawn with no range check; since selectedPosition starts at 0, it is a real
     * row whenever the list is non-empty.
     */
    fun setChecked(position: Int, unselected: Boolean) {
        val old = selectedPosition
        selectedPosition = position
        this.unselected = unselected
        notifyItemChanged(old)
        notifyItemChanged(position)
    }

    override fun getItemCount(): Int = items.size

    override fun getItemViewType(position: Int): Int = items[position].itemType

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        if (viewType == footType()) footerRow(parent) else inflateRow(parent, R.layout.mall_pic_grid_item)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val bean = items[position]
        // The footer is a bare TextView with nothing to bind.
        if (bean.itemType == footType()) return
        val view = holder.itemView
        view.findViewById<SimpleDraweeView>(R.id.iv_image)
            .setImageURI(GiftManager.getGiftById(bean.propsId)?.giftUrl.orEmpty())
        // A validTime above 0 is an expiry in ms and is formatted by formatExpiry; anything else
        // shows the permanent text.
        view.findViewById<TextView>(R.id.tv_time).text =
            if (bean.validTime > 0) formatExpiry(bean.validTime) else fragment.getString(R.string.backpack_gift_permanent)
        // INVISIBLE rather than GONE keeps every cell the same size whether or not the label
        // shows.
        view.findViewById<TextView>(R.id.tv_state).visibility =
            if (bean.propsId == currentId) View.VISIBLE else View.INVISIBLE
        view.isSelected = position == selectedPosition && !unselected
        view.setOnClickListener {
            val pos = holder.bindingAdapterPosition
            // Reads the position when the tap happens, because the bound position can be stale
            // after updates.
            if (pos != RecyclerView.NO_POSITION) listener?.onItemClick(it, items[pos], pos)
        }
    }
}
