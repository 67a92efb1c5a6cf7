package unnamed

/** What the user is doing with live rooms: nothing, previewing a cell, hosting (SHOW) or watching. */
enum class LiveState {
    IDLE,
    PREVIEW,
    SHOW,
    WATCH
}
