/*
 * Chainable helpers that replace the adapter's binder and return the same adapter, which is never
 * null here even though the return type allows it.
 */
package com.jalberex.video.chat.base

import androidx.databinding.ViewDataBinding

fun <VH : ViewDataBinding, D> ListCommonAdapter<VH, D>.bindCallback(callback: ListCommonAdapter.BindCallback<VH, D>):ListCommonAdapter<VH, D>? {
    binder = callback
    return this

}

fun <VH : ViewDataBinding, D> ListCommonAdapter<VH, D>.bindAction(
  action: (VH, D, Int) -> Unit):ListCommonAdapter<VH, D>? {
    // Wraps the lambda the same way setBinder does.
    binder = object : ListCommonAdapter.BindCallback<VH, D> {
        override fun onBind(binding: VH, data: D, position: Int) {
            action.invoke(binding,data,position)
        }
    }
    return this

}
