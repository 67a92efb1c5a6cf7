package com.jalberex.video.chat.business.date.show

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.jalberex.video.chat.business.date.vo.DateEntity
import com.jalberex.video.chat.databinding.FragmentDateDetailItemBinding

/**
 * The full-screen pages of the Show feed. Each page shows the author, the text (or its
 * translation) and the like count; [onBind] wires the page's buttons.
 */
class DateAdapter(
    private val fragment: Fragment,
    private val onBind: (FragmentDateDetailItemBinding, DateEntity, Int) -> Unit
) : RecyclerView.Adapter<DateAdapter.ViewHolder>() {

    val data: ArrayList<DateEntity> = ArrayList()

    /** true from a clear() until the first batch arrives again, so no next page is asked meanwhile */
    private var loading = false

    private var countryClickListener: ((DateEntity, Int) -> Unit)? = null

    fun isLoading(): Boolean = loading

    fun setOnCountryClickListener(listener: (DateEntity, Int) -> Unit) {
        countryClickListener = listener
    }

    /** Shows [list] in place of the current items; true when the list was empty before (a fresh start). */
    fun refreshData(list: List<DateEntity>): Boolean {
        val fresh = data.isEmpty()
        loading = false
        data.clear()
        data.addAll(list)
        notifyDataSetChanged()
        return fresh
    }

    fun addData(list: List<DateEntity>?) {
        loading = false
        if (list.isNullOrEmpty()) return
        val start = data.size
        data.addAll(list)
        notifyItemRangeInserted(start, list.size)
    }

    fun clear() {
        loading = true
        data.clear()
        notifyDataSetChanged()
    }

    fun remove(item: DateEntity) {
        val index = data.indexOf(item)
        if (index < 0) return
        data.removeAt(index)
        notifyItemRemoved(index)
    }

    fun getItem(position: Int): DateEntity? = data.getOrNull(position)

    override fun getItemCount(): Int = data.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(FragmentDateDetailItemBinding.inflate(LayoutInflater.from(fragment.context ?: parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = data[position]
        val binding = holder.binding
        binding.ivUserAvatar.setImageURI(item.avatar ?: "")
        binding.tvUserName.text = item.username ?: ""
        binding.tvUserSex.text = item.age?.takeIf { it > 0 }?.toString() ?: ""
        binding.tvCountry.text = item.country ?: ""
        binding.tvCountry.setOnClickListener { countryClickListener?.invoke(item, holder.bindingAdapterPosition) }
        binding.tvBrief.text = if (item.translate == 1 && !item.translateText.isNullOrEmpty()) item.translateText else item.brief ?: ""
        binding.tvBrief.visibility = if (item.brief.isNullOrEmpty()) View.GONE else View.VISIBLE
        binding.imglike.isSelected = item.like
        binding.tvLikeNum.text = (item.likeNum ?: 0).toString()
        onBind(binding, item, position)
        binding.executePendingBindings()
    }

    class ViewHolder(val binding: FragmentDateDetailItemBinding) : RecyclerView.ViewHolder(binding.root)
}
