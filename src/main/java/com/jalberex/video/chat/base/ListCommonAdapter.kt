/*
 * A generic RecyclerView ListAdapter that inflates one data-binding layout for every row and fills
 * it through a binding variable, a pluggable callback, or both. onCreateViewHolder inflates
 * layoutResId into a ListViewHolder. onBindViewHolder first sets the variable, then calls binder,
 * so the callback sees a binding that already holds the item. Diffing treats equal items as the
 * same row, and counts their contents as unchanged only when both are the very same object.
 */
package com.jalberex.video.chat.base

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

class ListCommonAdapter<VH : ViewDataBinding, D> constructor(
    resId: Int,
    dataVariableId: Int,
) :
    ListAdapter<D, ListCommonAdapter.ListViewHolder<VH>>(ListCallback<D>()) {
    var layoutResId: Int = 0
    private val variableId: Int
    var binder: BindCallback<VH, D>? = null

    /** Sets [binder] from a lambda (binding, item, position). */
    fun setBinder(block: (VH, D, Int) -> Unit) {
        binder = object : BindCallback<VH, D> {
            override fun onBind(binding: VH, data: D, position: Int) = block(binding, data, position)
        }
    }

    /** Sets [binder] from a listener that is given the plain binding. */
    fun setOnItemBindListener(listener: OnItemBindListener<D>) {
        binder = object : BindCallback<VH, D> {
            override fun onBind(binding: VH, data: D, position: Int) = listener.onBind(binding, data, position)
        }
    }

    interface OnItemBindListener<D> {
        fun onBind(binding: ViewDataBinding, data: D, position: Int)
    }

    init {
        layoutResId = resId
        this.variableId = dataVariableId
    }

    override fun onBindViewHolder(holder: ListViewHolder<VH>, position: Int) {
        // An id of 0 or less skips setVariable, so binder alone fills the row.
        if (variableId > 0) {
            holder.mBinding.setVariable(variableId, getItem(position))
        }
        binder?.onBind(holder.mBinding, getItem(position), position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ListViewHolder<VH> {
        // layoutResId is read each time a row is created, so changing it later affects only rows
        // created after the change.
        val mBinding = DataBindingUtil.inflate<VH>(
            LayoutInflater.from(parent.context),
            layoutResId,
            parent,
            false
        );
        return ListViewHolder(mBinding)
    }

    class ListViewHolder<T : ViewDataBinding>(var mBinding: T) : RecyclerView.ViewHolder(mBinding.root)

    class ListCallback<E> : DiffUtil.ItemCallback<E>() {
        /**
         * Items are matched by equals, so two equal items at different positions cannot be told
         * apart when moves are computed.
         */
        override fun areItemsTheSame(oldItem: E & Any, newItem: E & Any): Boolean {
            return oldItem == newItem
        }

        /**
         * Contents are unchanged only for the identical reference; for example, resubmitting equal
         * but newly built data-class items rebinds every row.
         */
        override fun areContentsTheSame(oldItem: E & Any, newItem: E & Any): Boolean {
            return oldItem === newItem
        }
    }

    interface BindCallback<VH : ViewDataBinding, D> {
        fun onBind(binding: VH, data: D, position: Int)
    }
}
