package unnamed

/** Where a paged list stands: the next page to load and whether more pages exist. */
class PageState {
    var page: Int = 1
    var hasMore: Boolean = true

    fun reset() {
        page = 1
        hasMore = true
    }
}
