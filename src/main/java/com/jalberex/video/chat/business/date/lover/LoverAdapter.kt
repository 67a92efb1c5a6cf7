package com.jalberex.video.chat.business.date.lover

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.jalberex.video.chat.business.date.vo.DateEntity
import com.jalberex.video.chat.business.profile.vo.ProfileEntity
import com.jalberex.video.chat.common.UserConfig
import com.jalberex.video.chat.databinding.FragmentLoverItemBinding

/**
 * The rows of the Lover feed: author, text (or its translation) and the voice button; [onBind]
 * wires the row's buttons. On a user's own rows the call button stands for delete.
 */
class LoverAdapter(
    private val fragment: Fragment,
    private val onBind: (FragmentLoverItemBinding, DateEntity, Int) -> Unit
) : RecyclerView.Adapter<LoverAdapter.ViewHolder>() {

    private val items: ArrayList<DateEntity> = ArrayList()
    private var profile: ProfileEntity? = null

    /** the newest dynamic is older than three days: rows are shown faded */
    var expired: Boolean = false
        private set

    /** The profile whose dynamics are listed; its name and avatar fill rows that lack them. */
    fun setProfile(profile: ProfileEntity?) {
        this.profile = profile
        notifyDataSetChanged()
    }

    fun setExpired(expired: Boolean) {
        if (this.expired == expired) return
        this.expired = expired
        notifyDataSetChanged()
    }

    fun getList(): List<DateEntity> = items

    fun addData(list: List<DateEntity>?) {
        if (list.isNullOrEmpty()) return
        val start = items.size
        items.addAll(list)
        notifyItemRangeInserted(start, list.size)
    }

    fun clear() {
        items.clear()
        notifyDataSetChanged()
    }

    fun remove(item: DateEntity) {
        val index = items.indexOf(item)
        if (index < 0) return
        items.removeAt(index)
        notifyItemRemoved(index)
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(FragmentLoverItemBinding.inflate(LayoutInflater.from(fragment.context ?: parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position]
        val binding = holder.binding
        binding.ivAvatar.setImageURI(item.avatar ?: profile?.avatar ?: "")
        binding.tvName.text = item.username ?: profile?.username ?: ""
        binding.tvContent.text = if (item.translate == 1 && !item.translateText.isNullOrEmpty()) item.translateText else item.brief ?: ""
        binding.tvTranslate.visibility = if (item.brief.isNullOrEmpty() || item.uid == UserConfig.getUidLong()) View.GONE else View.VISIBLE
        binding.ivCall.isSelected = item.uid == UserConfig.getUidLong()
        binding.root.alpha = if (expired) 0.5f else 1f
        onBind(binding, item, position)
        binding.executePendingBindings()
    }

    class ViewHolder(val binding: FragmentLoverItemBinding) : RecyclerView.ViewHolder(binding.root)
}
