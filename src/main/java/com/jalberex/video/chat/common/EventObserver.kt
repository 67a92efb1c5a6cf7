/*
 * A LiveData observer that passes a Resource's data to the callback and ignores null resources or
 * resources whose data is null.
 */
package com.jalberex.video.chat.common

import androidx.lifecycle.Observer
import unnamed.Resource

class EventObserver<T>(private val onEventUnhandledContent: (T) -> Unit) : Observer<Resource<out T>?> {
    override fun onChanged(resource: Resource<out T>?) {
        resource?.data?.let { event ->
            onEventUnhandledContent(event)
        }
    }
}
