package com.jalberex.video.chat.business.loverrecord

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.jalberex.video.chat.business.album.vo.MediaEntity
import com.jalberex.video.chat.databinding.FragmentLoverRecordItemBinding

/**
 * The picked photos of a lover record, up to [maxCount], followed by the "add" tile (the entry whose
 * albumId is null) while there is room for more. [binder] wires each row's buttons.
 */
class LoverEditAdapter(
    private val context: Context,
    private val maxCount: Int,
    private val binder: (FragmentLoverRecordItemBinding, MediaEntity, Int, RecyclerView.ViewHolder) -> Unit
) : RecyclerView.Adapter<LoverEditAdapter.ViewHolder>() {

    private val items = ArrayList<MediaEntity>()

    private fun isAddTile(entity: MediaEntity) = entity.albumId == null

    /** The rows shown: the photos, then the add tile only while fewer than [maxCount] photos are picked. */
    private fun shown(): List<MediaEntity> {
        val photos = items.filterNot { isAddTile(it) }
        val addTile = items.firstOrNull { isAddTile(it) }
        return if (addTile != null && photos.size < maxCount) photos + addTile else photos
    }

    fun setData(list: MutableList<MediaEntity>) {
        items.clear()
        items.addAll(list)
        notifyDataSetChanged()
    }

    /** Adds photos ahead of the add tile. */
    fun addData(list: List<MediaEntity>) {
        val index = items.indexOfFirst { isAddTile(it) }.let { if (it < 0) items.size else it }
        items.addAll(index, list)
        notifyDataSetChanged()
    }

    fun removeItem(entity: MediaEntity) {
        items.remove(entity)
        notifyDataSetChanged()
    }

    /** Puts [entity]'s picture into the photo shown at [position]. */
    fun updateItem(position: Int, entity: MediaEntity) {
        val current = shown().getOrNull(position) ?: return
        current.uri = entity.uri
        current.coverUrl = entity.coverUrl
        notifyItemChanged(position)
    }

    override fun getItemCount(): Int = shown().size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(FragmentLoverRecordItemBinding.inflate(LayoutInflater.from(context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val entity = shown()[position]
        val binding = holder.binding
        val add = isAddTile(entity)
        binding.ivAdd.visibility = if (add) View.VISIBLE else View.GONE
        binding.sdvImg.visibility = if (add) View.GONE else View.VISIBLE
        binding.ivRemove.visibility = if (add) View.GONE else View.VISIBLE
        binding.tvReplace.visibility = if (add) View.GONE else View.VISIBLE
        if (!add) {
            binding.sdvImg.setImageURI(entity.coverUrl)
        }
        binder(binding, entity, position, holder)
    }

    class ViewHolder(val binding: FragmentLoverRecordItemBinding) : RecyclerView.ViewHolder(binding.root)
}
