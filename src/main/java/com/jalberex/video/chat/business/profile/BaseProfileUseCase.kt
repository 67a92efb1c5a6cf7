package com.jalberex.video.chat.business.profile

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel

/**
 * A piece of ViewModel logic with its own coroutine scope (main thread). The owning ViewModel
 * calls [close] when it is cleared; that cancels the scope and closes the use cases passed in.
 */
open class BaseProfileUseCase(vararg useCases: BaseProfileUseCase) {

    private val children: List<BaseProfileUseCase> = useCases.toList()

    val scope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)

    fun scope(): CoroutineScope = scope

    open fun close() {
        scope.cancel()
        children.forEach { it.close() }
    }
}
