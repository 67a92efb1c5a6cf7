package unnamed

/** Runs [block] with the body of a successful result; anything else passes through untouched. */
inline fun <T> ApiResult<T>.handle(block: (T) -> Unit): ApiResult<T> {
    if (this is ApiResult.Success) block(netData)
    return this
}
