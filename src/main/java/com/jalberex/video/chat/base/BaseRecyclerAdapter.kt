/*
 * RecyclerView adapter base that keeps rows in a LinkedList and pairs each list change with the
 * matching notify call, so subclasses only bind views. Item ids are row positions, and the click
 * listener is only stored here.
 */
package com.jalberex.video.chat.base

import androidx.recyclerview.widget.RecyclerView
import java.util.LinkedList
import unnamed.OnItemClickListener

abstract class BaseRecyclerAdapter<T, H : RecyclerView.ViewHolder> : RecyclerView.Adapter<H>() {

    /**
     * The JvmName keeps this getter from clashing with the getItems() function, which has the same
     * JVM signature.
     */
    @get:JvmName("getItemList") val items: LinkedList<T> = LinkedList<T>()
    var itemClickListener: OnItemClickListener<T>? = null

    fun addItem(item: T?) {
        if (item == null) {
            return
        }
        items.add(item)
        notifyItemInserted(items.size - 1)
    }

    fun addItems(items: List<T>?) {
        if (items == null) {
            return
        }
        this.items.addAll(items)
        // After addAll, itemCount minus the added count is the first new row: 3 rows plus 2 gives
        // start 3, count 2.
        notifyItemRangeInserted(itemCount - items.size, items.size)
    }

    fun addItemFirst(item: T?) {
        if (item == null) {
            return
        }
        items.add(0, item)
        notifyItemInserted(0)
    }

    fun addItemsFirst(items: List<T>?) {
        if (items == null) {
            return
        }
        this.items.addAll(0, items)
        // Prepending shifts every existing position, so the whole list is refreshed.
        notifyDataSetChanged()
    }

    fun clearItems() {
        items.clear()
        notifyDataSetChanged()
    }

    fun clearData() {
        items.clear()
        notifyDataSetChanged()
    }

    fun getItems(): List<T> {
        return items
    }

    open fun getItem(position: Int): T {
        // Only the upper bound is checked here; a negative position reaches the list, which throws
        // IndexOutOfBoundsException.
        if (position > items.size - 1) {
            throw Exception("Out of index");
        }
        return items[position]
    }

    /**
     * Ids follow positions, not items, so an item's id changes when rows before it are added or
     * removed.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getItemCount(): Int {
        return items.size
    }

    fun clearAll() {
        items.clear()
        notifyDataSetChanged()
    }

    fun removeLastItem() {
        if (items.size > 0) {
            items.removeAt(items.size - 1)
            notifyDataSetChanged()
        }
    }

    /**
     * No bounds check: an invalid index throws from removeAt before any notification.
     */
    fun removeItem(index: Int) {
        items.removeAt(index)
        notifyItemRemoved(index)
    }

    fun replaceItems(items: List<T>?) {
        if (items == null) {
            return
        }
        this.items.clear()
        this.items.addAll(0, items)
        notifyDataSetChanged()
    }

    fun setItem(position: Int, item: T) {
        items[position] = item
        notifyItemChanged(position)
    }

    /**
     * Sends no notification, so the caller must notify the adapter before the RecyclerView next
     * lays out.
     */
    fun replaceItemsSilently(items: List<T>?) {
        if (items == null) {
            return
        }
        this.items.clear()
        this.items.addAll(0, items)
    }

    fun setItemClickListenerNonNull(itemClickListener: OnItemClickListener<T>) {
        this.itemClickListener = itemClickListener
    }
}
