/*
 * Renders each nearby user as a 64dp circular image view created in code. dataList is exposed so
 * the owner fills and changes it directly, and the owner must make the notify calls itself. After
 * the avatar is set, the onBind callback receives the holder and the user to add clicks or other
 * wiring.
 */
package com.jalberex.video.chat.business.match.autolist

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.facebook.drawee.generic.RoundingParams
import com.facebook.drawee.view.SimpleDraweeView
import com.jalberex.video.chat.business.intracity.vo.SameCityEntity
import com.jalberex.video.chat.util.AppUtils

/** Round avatars of nearby users on the match page; [onBind] wires each item. */
class AutoPollAdapter(
    private val onBind: (holder: RecyclerView.ViewHolder, item: SameCityEntity) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    val dataList: MutableList<SameCityEntity> = ArrayList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // dp2px converts to pixels so the tile keeps the same physical size across screen
        // densities.
        val size = AppUtils.dp2px(64)
        val view = SimpleDraweeView(parent.context).apply {
            layoutParams = RecyclerView.LayoutParams(size, size)
            hierarchy.roundingParams = RoundingParams.asCircle()
        }
        return object : RecyclerView.ViewHolder(view) {}
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = dataList[position]
        (holder.itemView as SimpleDraweeView).setImageURI(item.avatar ?: "")
        onBind(holder, item)
    }

    override fun getItemCount(): Int = dataList.size
}
