package unnamed

/** Retrofit's callback under the name the call adapter uses. */
typealias Callback2<T> = retrofit2.Callback<T>
