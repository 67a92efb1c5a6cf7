package unnamed

/** Runs [block] with the answer's body when the server answered with [code]. */
inline fun <T> ApiResult<T>.onCode(code: Int, block: (T?) -> Unit): ApiResult<T> {
    if (this is ApiFailure && this.code == code) block(body)
    return this
}
