/*
 * Hooks called when a coroutine is created, resumed or suspended; creation returns the completion
 * unchanged, and resume and suspend do nothing.
 */
@file:JvmName("CoroutineProbes")

package unnamed

import kotlin.SinceKotlin
import kotlin.coroutines.Continuation

@SinceKotlin(version = "1.3")
fun <T> probeCoroutineCreated(completion: Continuation<T>): Continuation<T> {
    return completion
}

@SinceKotlin(version = "1.3")
fun probeCoroutineResumed(frame: Continuation<*>) {
}

@SinceKotlin(version = "1.3")
fun probeCoroutineSuspended(frame: Continuation<*>) {
}
