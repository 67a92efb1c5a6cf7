/*
 * Shows the mall's props on sale from submitList, and each bean's type chooses its row. Titles
 * bind moduleName, the footer binds nothing, and any other type becomes a prop row with the gift's
 * picture, name, price and validity text. A tap reports the row's current position to the
 * listener. The caller then calls setSelected, which redraws only the old and new rows to move the
 * highlight.
 */
package com.common.mall.adapter

import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.common.mall.bean.MallCarBean
import com.facebook.drawee.view.SimpleDraweeView
import com.lorsalin.live.business.GiftManager
import com.videochat.video.R
import unnamed.OnItemClickListener

/**
 * The mall's list of props on sale, by rows: module titles (type 1), props (type 3) and the footer
 * (type 4). A tap on a prop row goes to the item click listener; [setSelected] marks the tapped row.
 */
class MallPictureFrameTypeRecyclerAdapter(
    private val fragment: Fragment,
    private val itemLayout: Int = R.layout.mall_pic_item
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Compared against MallCarBean.type in both onCreateViewHolder and onBindViewHolder, so each
     * row's layout and binding always agree.
     */
    val headerType = 1
    val itemType = 3
    val footerType = 4

    private val items = ArrayList<MallCarBean>()
    private var listener: OnItemClickListener<MallCarBean>? = null

    /** The last tapped row, -1 before any tap. */
    var selectedPosition = -1
        private set

    /** true when the selected row was tapped again (selection taken back). */
    private var unselected = false

    fun setOnItemClickListener(listener: OnItemClickListener<MallCarBean>) {
        this.listener = listener
    }

    fun submitList(list: List<MallCarBean>) {
        items.clear()
        items.addAll(list)
        notifyDataSetChanged()
    }

    fun setSelected(position: Int, unselected: Boolean) {
        // The previous row is redrawn so it drops the highlight; it is skipped while it is still
        // -1.
        val old = selectedPosition
        selectedPosition = position
        this.unselected = unselected
        if (old >= 0) notifyItemChanged(old)
        // Redraws the new row even when it equals the old one, so tapping the same row with
        // unselected true clears its highlight.
        notifyItemChanged(position)
    }

    override fun getItemCount(): Int = items.size

    /**
     * Passes the bean's type straight through. Any type other than 1 or 4, including 0 from a
     * default bean, gets a prop row.
     */
    override fun getItemViewType(position: Int): Int = items[position].type

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = when (viewType) {
        headerType -> inflateRow(parent, R.layout.item_car_title)
        footerType -> footerRow(parent)
        else -> inflateRow(parent, itemLayout)
    }

    /**
     * Binds by the same type value that chose the layout, so a title row is never bound as a prop
     * row.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val bean = items[position]
        val view = holder.itemView
        when (bean.type) {
            headerType -> view.findViewById<TextView>(R.id.tv_title).text = bean.moduleName
            footerType -> Unit
            else -> {
                val gift = GiftManager.getGiftById(bean.giftId)
                view.findViewById<SimpleDraweeView>(R.id.iv_image).setImageURI(gift?.giftUrl.orEmpty())
                view.findViewById<TextView>(R.id.tv_name).text = gift?.name
                // The price shows as a bare number, with no unit added here.
                view.findViewById<TextView>(R.id.tv_price).text = bean.price.toString()
                view.findViewById<TextView>(R.id.tv_time).text = validity(bean)
                // After setSelected(2, false) row 2 is highlighted; setSelected(2, true) keeps
                // position 2 but clears the highlight.
                view.isSelected = position == selectedPosition && !unselected
                view.setOnClickListener {
                    val pos = holder.bindingAdapterPosition
                    // Uses the holder's live position, so a row that moved since binding reports
                    // the bean now at that position.
                    if (pos != RecyclerView.NO_POSITION) listener?.onItemClick(it, items[pos], pos)
                }
            }
        }
    }

    /** "7 d", "1 month", …: validTime units of validType (4 = permanent). */
    private fun validity(bean: MallCarBean): String {
        // Fragment.resources needs the fragment attached to a context, so binding while detached
        // throws.
        val res = fragment.resources
        return when (bean.validType) {
            // validType 2 with validTime 3 gives "3" followed by the month string. An unknown
            // validType gives an empty text.
            1 -> bean.validTime.toString() + res.getString(R.string.mall_day)
            2 -> bean.validTime.toString() + res.getString(R.string.mall_month)
            3 -> bean.validTime.toString() + res.getString(R.string.mall_hour)
            4 -> res.getString(R.string.backpack_gift_permanent)
            else -> ""
        }
    }
}
