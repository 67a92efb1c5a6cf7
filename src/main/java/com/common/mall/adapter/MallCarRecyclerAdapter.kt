/*
 * Lists the backpack's cars given to setData. A footer row is appended only once setHasMore(false)
 * has arrived and the list is non-empty. Each bind looks the car up in GiftManager by its id for
 * the picture and name, then labels the button by status. Click handlers read the holder's
 * position when tapped, not the position at bind time.
 */
package com.common.mall.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.common.mall.bean.BackpackPropsInfoBean
import com.facebook.drawee.view.SimpleDraweeView
import com.lorsalin.live.business.GiftManager
import com.videochat.video.R
import unnamed.OnItemClickListener

/**
 * The backpack's owned cars, two a row. Taps on the car picture (iv_video, preview) and on the
 * use/stop button (tv_button) go to the child click listener; a "no more" row ends a full list.
 */
class MallCarRecyclerAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val items = ArrayList<BackpackPropsInfoBean>()
    /**
     * Starts true, so no footer shows until the caller reports that the data has ended.
     */
    private var hasMore = true
    private var childListener: OnItemClickListener<BackpackPropsInfoBean>? = null

    fun setData(list: List<BackpackPropsInfoBean>) {
        items.clear()
        items.addAll(list)
        notifyDataSetChanged()
    }

    fun setHasMore(hasMore: Boolean) {
        this.hasMore = hasMore
        notifyDataSetChanged()
    }

    fun setOnItemChildClickListener(listener: OnItemClickListener<BackpackPropsInfoBean>) {
        childListener = listener
    }

    /**
     * Five cars with hasMore false give six rows, the last being the footer. An empty list gives
     * zero rows, so a lone footer never shows.
     */
    override fun getItemCount(): Int = items.size + if (!hasMore && items.isNotEmpty()) 1 else 0

    /**
     * 3 marks a car row and 4 the footer; only the position past the last item gets 4.
     */
    override fun getItemViewType(position: Int): Int = if (position < items.size) 3 else 4

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        if (viewType == 4) footerRow(parent) else inflateRow(parent, R.layout.mall_car_grid_item)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The footer is a bare TextView with nothing to bind.
        if (position >= items.size) return
        val bean = items[position]
        val view = holder.itemView
        // A failed lookup leaves an empty image URI and a null name, so the cell shows blank
        // rather than throwing.
        val gift = GiftManager.getGiftById(bean.giftId)
        view.findViewById<SimpleDraweeView>(R.id.iv_video).setImageURI(gift?.giftUrl.orEmpty())
        view.findViewById<TextView>(R.id.tv_name).text = gift?.name
        view.findViewById<TextView>(R.id.tv_time).text =
            if (bean.validTime > 0) formatExpiry(bean.validTime) else view.context.getString(R.string.backpack_gift_permanent)
        val button = view.findViewById<TextView>(R.id.tv_button)
        // Status 1 shows the stop label; any other status, including 0, shows the apply label.
        button.setText(if (bean.status == 1) R.string.pic_stop else R.string.button_apply_default)
        val click = View.OnClickListener {
            // Reads the position when the tap happens, because the bound position can be stale
            // after updates. The size check drops a tap that lands after the list shrank or on the
            // footer.
            val pos = holder.bindingAdapterPosition
            if (pos != RecyclerView.NO_POSITION && pos < items.size) childListener?.onItemClick(it, items[pos], pos)
        }
        view.findViewById<View>(R.id.iv_video).setOnClickListener(click)
        button.setOnClickListener(click)
    }
}
