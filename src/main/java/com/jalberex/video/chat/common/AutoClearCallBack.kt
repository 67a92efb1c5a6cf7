/*
 * Keeps a list of values and hands each new one to a single callback. When the observing lifecycle
 * reaches ON_DESTROY, both the callback and the stored values are dropped. add stores and notifies
 * on the calling thread, while postAdd does both later on the main thread.
 */
package com.jalberex.video.chat.common

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

class AutoClearCallBack<T>{
    private val items = ArrayList<T>()

    private var observer:((T)->Unit)? = null
    fun clear(){
        items.clear()
    }

    fun getLast():T?{
        return items.lastOrNull()
    }

    fun snapshot():List<T>{
        return arrayListOf<T>().apply {
            this.addAll(items)
        }
    }
    fun observe(lifecycle: LifecycleOwner,observer:(T)->Unit){
        // Replaces any earlier callback; values already stored are not replayed to it.
        this.observer = observer
        lifecycle.lifecycle.addObserver(LifecycleEventObserver { source, event ->
            if (event == Lifecycle.Event.ON_DESTROY){
                this.observer = null
                items.clear()
            }
        })
    }
    private val mainHandler by lazy(MainHandlerProvider)
    private object MainHandlerProvider : () -> Handler {
        override fun invoke(): Handler {
            return Handler(Looper.getMainLooper())
        }
    }

    /**
     * The callback is looked up when the posted task runs, so it is skipped if ON_DESTROY came
     * first.
     */
    fun postAdd(t:T){
        mainHandler.post {
            items.add(t)
            observer?.invoke(t)
        }
    }

    fun add(t:T){
        items.add(t)
        observer?.invoke(t)
    }
}
