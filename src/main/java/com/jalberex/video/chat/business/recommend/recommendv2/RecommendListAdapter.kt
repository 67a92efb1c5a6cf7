/*
 * Shows featured users, which arrive page by page, in a RecyclerView. The pages are kept as a list
 * of PageData, and their items are treated as one flat sequence. updateData either replaces every
 * page or appends only the pages beyond those already held, and findFeaturedByPosition maps a flat
 * position back into a page. Each ViewHolder binds the online badge and gender icon and passes the
 * call button's item to onCallClick. A card click flattens all pages into PopularEntity values and
 * opens a list or a profile.
 */
package com.jalberex.video.chat.business.recommend.recommendv2

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.belderia.pepper.barfi.vo.FeaturedList.Featured
import com.dorrivo.log.PPLog
import com.jalberex.video.chat.business.profile.OnlineStatusHelper
import com.jalberex.video.chat.business.recommend.vo.PopularEntity
import com.jalberex.video.chat.business.recommend.vo.convertToPopularEntity
import com.jalberex.video.chat.databinding.ItemRecommendV2Binding
import com.jalberex.video.chat.util.JumpUtils
import com.jalberex.video.chat.util.setDrawableWithSize
import com.videochat.video.R
import unnamed.PageData

class RecommendListAdapter(private val onCallClick: (Featured) -> Unit) :
    RecyclerView.Adapter<RecommendListAdapter.ViewHolder>() {
    /**
     * Pages in the order they were appended. The item count and every position lookup are derived
     * from this list, so it changes only together with a notify call.
     */
    private val listData: ArrayList<PageData<Featured>> = arrayListOf()

    fun updateData(newData: MutableList<PageData<Featured>>) {
        // A single page with index 1 counts as a fresh request, so all held pages are dropped and
        // the whole list is redrawn.
        if (newData.size == 1 && newData[0].pageIndex == 1) { //表示重新请求
            listData.clear()
            listData.addAll(newData)
            notifyDataSetChanged()
        } else {
            newData.sortBy { it.pageIndex }
            // newData is expected to hold every page loaded so far, and after sorting only the
            // pages past the held count are appended. For example, with 2 pages held and 3 given,
            // only the third is added.
            val diff = newData.takeLast(newData.size - listData.size)
            // Read before addAll, so it is the flat index of the first new item.
            val start = itemCount
            listData.addAll(diff)
            notifyItemRangeInserted(start, diff.sumOf { it.data.size })
        }
    }

    private fun findFeaturedByPosition(position: Int): Featured? {
        // Subtracts page sizes until the remainder fits in a page. With page sizes 3 and 4,
        // position 5 becomes index 2 in the second page. Positions past the end return null.
        var count = position
        val rangeSize = listData.size
        if (rangeSize > 0) {
            for (index in listData.indices) {
                val featuredList = listData[index].data
                if (count < featuredList.size) {
                    return featuredList[count]
                } else {
                    count -= featuredList.size // 减去当前页的数量，继续在下一页中查找
                }
            }
        }
        return null
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // A position that maps to no item leaves the holder unbound.
        val featured = findFeaturedByPosition(position) ?: return
        holder.bind(featured)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = ItemRecommendV2Binding.inflate(inflater, parent, false)
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return listData.sumOf { it.data.size }
    }

    inner class ViewHolder(private val binding: ItemRecommendV2Binding) :
        RecyclerView.ViewHolder(binding.root) {
        init {
            // The listeners are set once per holder and look up the item at click time, so a
            // recycled holder reports its current item.
            binding.callView.setOnClickListener { view ->
                val item = try {
                    // A holder that is no longer in the adapter reports -1. That indexes the first
                    // page with a negative value and throws, and the catch turns the click into
                    // nothing.
                    findFeaturedByPosition(adapterPosition)
                } catch (e: Exception) {
                    PPLog.e("RecommendListAdapter", "bindingAdapterPosition out of bind,exception:${e}")
                    null
                } ?: return@setOnClickListener
                onCallClick.invoke(item)
            }

            binding.root.setOnClickListener { view ->
                val temp: ArrayList<Featured> = arrayListOf()
                listData.forEach {
                    temp.addAll(it.data)
                }
                val tempList: ArrayList<PopularEntity> = arrayListOf()
                temp.mapTo(tempList) { it.convertToPopularEntity() }

                val realList = ArrayList(tempList)

                // Position 0 opens the whole flattened list. The last position opens that user's
                // profile when the uid is nonzero. Any other position opens the list from the
                // clicked item on: with 10 items, position 4 passes items 4 to 9.
                when (absoluteAdapterPosition) {
                    0 -> {
                        JumpUtils.openPopularList(binding.root.context, realList)
                    }

                    realList.size - 1 -> {
                        val guid = realList.lastOrNull()?.uid
                        if (guid == null || guid == 0L) return@setOnClickListener
                        JumpUtils.openUserProfile(binding.root.context, guid, -1, true)
                    }

                    else -> {
                        val nextList = ArrayList<PopularEntity>()
                        nextList.addAll(
                            realList.subList(
                                absoluteAdapterPosition,
                                realList.size
                            )
                        )
                        JumpUtils.openPopularList(binding.root.context, nextList)
                    }
                }
            }
        }

        fun bind(data: Featured) {
            OnlineStatusHelper.bindStatusBadge(data.online, binding.onlineStatusView)
            val genderRes =
                if (data.gender == 2) {
                    R.mipmap.ic_gender_female
                } else {
                    R.mipmap.ic_gender_male
                }
            binding.genderAgeTv.setDrawableWithSize(10, genderRes, 0)
        }
    }
}
