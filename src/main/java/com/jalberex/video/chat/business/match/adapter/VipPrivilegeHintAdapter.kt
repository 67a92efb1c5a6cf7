/*
 * Shows a fixed list of string resource ids as plain TextViews built in code, one per row, with no
 * layout file. create supplies the five privilege texts in display order; any other list passed to
 * the constructor is shown as it is.
 */
package com.jalberex.video.chat.business.match.adapter

import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.videochat.video.R

/**
 * The VIP privileges listed in the "diamonds or VIP" prompt, one line of text each.
 */
class VipPrivilegeHintAdapter(private val hints: List<Int>) : RecyclerView.Adapter<VipPrivilegeHintAdapter.ViewHolder>() {

    class ViewHolder(val text: TextView) : RecyclerView.ViewHolder(text)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(TextView(parent.context).apply {
            layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        })

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Each entry must be a string resource id; setText(Int) looks it up and throws if it is
        // not one.
        holder.text.setText(hints[position])
    }

    override fun getItemCount(): Int = hints.size

    companion object {
        fun create(): VipPrivilegeHintAdapter = VipPrivilegeHintAdapter(
            listOf(R.string.vip_dialog_desc2, R.string.vip_dialog_desc3, R.string.vip_dialog_desc4,
                R.string.vip_dialog_desc5, R.string.vip_dialog_desc6)
        )
    }
}
