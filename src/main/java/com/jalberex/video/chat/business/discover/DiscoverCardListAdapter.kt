/*
 * Holds the discover card stack as the mutable list cards and turns view-model pages into changes
 * on it. submitPage clears, appends or removes cards, and removeCard is also called by the swipe
 * callback after a card leaves. Each holder can host one live view for a card's stream, and it is
 * removed whenever the holder is rebound or recycled.
 */
package com.jalberex.video.chat.business.discover

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import com.jalberex.video.chat.business.discover.logic.DiscoverAction
import com.jalberex.video.chat.business.discover.vo.RealLiveUserInfoVo
import com.jalberex.video.chat.business.recommend.livechat.view.LiveView
import com.jalberex.video.chat.databinding.ItemDiscoverCardBinding
import com.jalberex.video.chat.util.UiExtends
import unnamed.DiscoverPageWrapper

/** The discover card stack: [cards] in order, the first one on top. */
class DiscoverCardListAdapter : RecyclerView.Adapter<DiscoverCardListAdapter.ViewHolder>() {

    /**
     * Shared with the swipe callback, which reads cards by adapter position; index 0 is the top
     * card.
     */
    val cards: MutableList<RealLiveUserInfoVo> = ArrayList()

    /** Applies a page of the view model to the stack and returns the cards left to show. */
    fun submitPage(page: DiscoverPageWrapper<RealLiveUserInfoVo>): List<RealLiveUserInfoVo> {
        when (page.action) {
            // REFRESH only empties the stack and ignores any data on the page.
            DiscoverAction.REFRESH -> clearCards()
            DiscoverAction.APPEND_DATA -> page.data?.let {
                val start = cards.size
                cards.addAll(it)
                // Example: with 3 cards and 2 appended, this notifies an insert at 3 with count 2.
                notifyItemRangeInserted(start, it.size)
            }
            // Each card is found by equals, and RealLiveUserInfoVo does not override it, so only
            // the same instances are removed.
            DiscoverAction.REMOVE_TOP -> page.data?.forEach { removeCard(it) }
        }
        // Returns the live list itself, not a copy, so later changes show through it.
        return cards
    }

    fun removeCard(card: RealLiveUserInfoVo) {
        val index = cards.indexOf(card)
        // An absent card is ignored, so a card the swipe listener already removed is not removed
        // twice.
        if (index < 0) return
        cards.removeAt(index)
        // A full change makes the layout manager lay the stack out again, so every card moves up
        // one level.
        notifyDataSetChanged()
    }

    fun clearCards() {
        cards.clear()
        notifyDataSetChanged()
    }

    /** Puts a live view into the card, to play the user's live stream. */
    fun addLiveView(binding: ItemDiscoverCardBinding) {
        // Each call adds another LiveView; stopLive removes all of them.
        binding.liveViewContainer.addView(
            LiveView(binding.root.context),
            FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT)
        )
    }

    override fun getItemCount(): Int = cards.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(ItemDiscoverCardBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(cards[position])
    }

    override fun onViewRecycled(holder: ViewHolder) {
        // Stops the stream before the holder is reused for another card.
        holder.stopLive()
    }

    class ViewHolder(val binding: ItemDiscoverCardBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(card: RealLiveUserInfoVo) {
            // A reused holder may still hold the live view of its previous card, so that view goes
            // first.
            stopLive()
            UiExtends.setUserAvatar(binding.sdvAvatar, card.uid, card.avatar, card.gender)
            // Age 24 shows as "name, 24"; an age of 0 or below shows only the name, and a null
            // name shows as empty text.
            binding.nameTv.text = if (card.age > 0) "${card.username ?: ""}, ${card.age}" else card.username ?: ""
        }

        /** Stops the card's live stream and takes its live view away. */
        fun stopLive() {
            (binding.liveViewContainer.getChildAt(0) as? LiveView)?.stopPullStream()
            binding.liveViewContainer.removeAllViews()
        }
    }
}
