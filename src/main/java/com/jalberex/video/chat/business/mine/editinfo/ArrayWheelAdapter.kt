package com.jalberex.video.chat.business.mine.editinfo

import com.jalberex.video.chat.widget.wheel.WheelAdapter

/** A wheel adapter over a fixed list of items. */
class ArrayWheelAdapter<T>(private val items: List<T>) : WheelAdapter<T> {
    override fun getItemsCount(): Int = items.size

    override fun getItem(index: Int): T = items[index]

    override fun indexOf(o: T): Int = items.indexOf(o)
}
