/*
 * Base presenter that owns a main-thread coroutine scope and a bag of disposables; cancelAll
 * releases both together.
 */
package com.jalberex.video.chat.common

import com.jalberex.video.chat.business.common.DisposableBag
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import unnamed.IPresenter

abstract class BasePresenter(isAutoInit : Boolean = false) : IPresenter {
    /**
     * Presenter的协程作用域，会跟随Presenter一起销毁
     */
    val scope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)

    val disposables = DisposableBag()

    /**
     * Once cancelled the scope stays cancelled, so coroutines launched on it later are cancelled
     * at once.
     */
    override fun cancelAll() {
        scope.cancel()
        disposables.clear()
    }

    open fun onDetach() {}
}
