/*
 * Renders the room list passed to addData as RecyclerView rows. Each SuperHotListEntity's type
 * picks a banner holder or a room holder, and room holders send clicks back to the caller with the
 * cell's current adapter position. dataList is the single source for the item count, view types,
 * binding and the LiveInfoEntity list, so all of them follow the same order. clearData empties the
 * list and resets playingPosition. addData appends rows without removing duplicates.
 */
package com.lorsalin.live.business.live.hot

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.jalberex.video.chat.databinding.ItemHotBannerBinding
import com.jalberex.video.chat.databinding.ItemHotListBinding
import com.lorsalin.live.business.live.vo.HotListEntity
import com.lorsalin.live.business.live.vo.SuperHotListEntity
import com.lorsalin.live.gift.vo.LiveInfoEntity
import unnamed.ShowCategory

/**
 * The hot / follow room grid: an optional full-width banner row (view type 0), then one cell per
 * room showing the host's picture, name, country and hot score. A tap on a room cell calls
 * [onItemClick] with the cell's binding, the room and the adapter position.
 */
class HotAdapter(
    private val fragment: Fragment,
    private val onItemClick: (binding: ItemHotListBinding, data: HotListEntity, position: Int) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val dataList = ArrayList<SuperHotListEntity>()
    /**
     * -1 means no cell is playing; clearData restores this value.
     */
    private var playingPosition = -1L

    fun getDataList(): List<SuperHotListEntity> = dataList

    /** The rooms in list order, as the room screen pages through them. */
    fun getLiveInfoList(): List<LiveInfoEntity> =
        dataList.mapNotNull { it.hotEntity }.map { LiveInfoEntity(ShowCategory.HOT, it) }

    /** The cell whose stream preview plays, -1 when none. */
    fun getPlayingPosition(): Long = playingPosition

    fun clearData() {
        dataList.clear()
        playingPosition = -1L
        notifyDataSetChanged()
    }

    fun addData(list: List<Any?>?) {
        // Items of any other type, and null entries, are dropped without notice. A null list still
        // triggers a full refresh.
        list?.forEach { if (it is SuperHotListEntity) dataList.add(it) }
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = dataList.size

    /**
     * The row's own type value is returned unchanged, so onCreateViewHolder treats every value
     * except TYPE_BANNER (0) as a room cell, including unknown values.
     */
    override fun getItemViewType(position: Int): Int = dataList[position].type

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return if (viewType == SuperHotListEntity.TYPE_BANNER) {
            BannerHolder(ItemHotBannerBinding.inflate(inflater, parent, false))
        } else {
            RoomHolder(ItemHotListBinding.inflate(inflater, parent, false))
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // For a room row whose hotEntity is null, bind is skipped and the holder keeps whatever it
        // showed before.
        val item = dataList[position]
        when (holder) {
            is RoomHolder -> item.hotEntity?.let { holder.bind(it) }
            is BannerHolder -> holder.bind(item)
        }
    }

    inner class RoomHolder(val binding: ItemHotListBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(data: HotListEntity) {
            binding.sdvCover.setImageURI(data.avatar)
            binding.tvName.text = data.username
            binding.tvCountry.text = data.country
            binding.tvHot.text = formatScore(data.score)
            binding.root.setOnClickListener {
                // The position is read when the click happens, not stored during bind, so the
                // reported index is correct after inserts or removals. A click that arrives while
                // the position is NO_POSITION is dropped.
                val position = bindingAdapterPosition
                if (position != RecyclerView.NO_POSITION) onItemClick(binding, data, position)
            }
        }
    }

    inner class BannerHolder(val binding: ItemHotBannerBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: SuperHotListEntity) {
            // Here the banner list is only stored as the root view's tag.
            binding.root.tag = item.banner
        }
    }

    companion object {
        /** 1234 -> "1.2k", 2500000 -> "2.5M". */
        fun formatScore(score: Long): String = when {
            // Example: 2_500_000 / 1_000_000.0 = 2.5 gives "2.5M". 999_999 takes the k branch, and
            // 999.999 rounds to "1000.0k". Negative scores reach the else branch and print as raw
            // numbers. String.format uses the default locale, so the decimal separator can be a
            // comma.
            score >= 1_000_000 -> String.format("%.1fM", score / 1_000_000.0)
            score >= 1_000 -> String.format("%.1fk", score / 1_000.0)
            else -> score.toString()
        }
    }
}
