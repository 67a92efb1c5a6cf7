/*
 * Shows one page per matched entity, each with that entity's avatar image. appendItems and
 * replaceItems change the items list and then call notifyDataSetChanged. Because getItemPosition
 * reports every page as changed, the pager rebuilds all its pages through instantiateItem and
 * destroyItem after either call. Each page's view is also the key object the pager tracks.
 */
package com.jalberex.video.chat.business.history

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import com.jalberex.video.chat.business.history.vo.MatchedEntity
import com.jalberex.video.chat.databinding.MatchHistoryTopItemBinding
import com.jalberex.video.chat.util.UiExtends
import com.videochat.video.R

class MatchHistoryIconViewPagerAdapter(
        var click: (Int) -> Unit) : PagerAdapter() {

    /**
     * The pager sees changes only after notifyDataSetChanged, so edits made straight on this
     * public list show up only once appendItems or replaceItems next runs.
     */
    var items = arrayListOf<MatchedEntity>()

    fun appendItems(list: List<MatchedEntity>) {
        items.addAll(list)
        notifyDataSetChanged()
    }

    fun replaceItems(list: List<MatchedEntity>) {
        items.clear()
        items.addAll(list)
        notifyDataSetChanged()
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        container.removeView(obj as View?)
    }

    // Forces every page to be rebuilt after notifyDataSetChanged()
    override fun getItemPosition(obj: Any): Int {
        return POSITION_NONE
    }

    override fun getCount(): Int {
        return items.size
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        // With no parent passed, the inflated root gets its layout params when addView attaches it
        // to the container.
        val view = LayoutInflater.from(container.context).inflate(R.layout.match_history_top_item, null)
        val binding = MatchHistoryTopItemBinding.bind(view)
        binding.item = items[position]

        UiExtends.setAvatarImage(binding.historyIcon, items[position].avater, items[position].gender)

        // The tag keeps the index the page was built for. That index stays correct because every
        // list change rebuilds all pages.
        view.tag = position
        container.addView(view)
        return view
    }

    /**
     * instantiateItem returns the page view as its key, so a reference equality check is enough.
     */
    override fun isViewFromObject(view: View, obj: Any): Boolean {
        return view == obj
    }
}
