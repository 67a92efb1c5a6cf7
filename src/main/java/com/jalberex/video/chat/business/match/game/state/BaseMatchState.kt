/*
 * Base for match game states, each owning a main-thread coroutine scope and a lazily built
 * disposable bag that release() tears down.
 */
package com.jalberex.video.chat.business.match.game.state

import com.jalberex.video.chat.business.common.DisposableBag
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel

abstract class BaseMatchState {
    val scope: CoroutineScope =
        CoroutineScope(Job() + Dispatchers.Main.immediate)
    val common: DisposableBag by lazy {
        DisposableBag()
    }


    abstract fun stateName(): String

    /**
     * Clears the bag before cancelling the scope.
     */
    open fun release() {
        common.clear()
        scope.cancel()
    }

    abstract fun onEnter()
    abstract fun onExit()
}
