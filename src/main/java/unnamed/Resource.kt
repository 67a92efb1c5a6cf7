package unnamed

/**
 * A value handed to the UI with the state of the request that produced it; a plain value is a
 * success. The same thing as [Resource2] (SNBResource emits it under that name), so screens may
 * compare its status with ApiState.
 */
typealias Resource<T> = Resource2<T>
