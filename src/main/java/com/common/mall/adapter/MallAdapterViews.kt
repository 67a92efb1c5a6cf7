package com.common.mall.adapter

import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.videochat.video.R
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** A row view of the mall lists. */
internal class MallViewHolder(view: View) : RecyclerView.ViewHolder(view)

internal fun inflateRow(parent: ViewGroup, layout: Int): MallViewHolder =
    MallViewHolder(LayoutInflater.from(parent.context).inflate(layout, parent, false))

/** The footer row at the end of a list: "no more". */
internal fun footerRow(parent: ViewGroup): MallViewHolder = MallViewHolder(TextView(parent.context).apply {
    layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    gravity = Gravity.CENTER
    setPadding(0, 24, 0, 24)
    setText(R.string.mall_no_more)
})

/** An expiry time (ms) as a date. */
internal fun formatExpiry(validTime: Long): String =
    SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(Date(validTime))
