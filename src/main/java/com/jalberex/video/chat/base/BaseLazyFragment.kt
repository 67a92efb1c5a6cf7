/*
 * Calls lazyLoad once, at the first onResume where the fragment is not hidden; later resumes skip
 * it.
 */
package com.jalberex.video.chat.base

import androidx.databinding.ViewDataBinding

/**
 * 基于BaseSimpleFragment的基类,需要懒加载的
 */
abstract class BaseLazyFragment<E : ViewDataBinding> : BaseSimpleFragment<E>() {
    private var hasLoadedData = false

    abstract fun lazyLoad()
    override fun onResume() {
        super.onResume()
        if (!hasLoadedData && !isHidden) {
            lazyLoad()
            hasLoadedData = true
        }
    }
}
