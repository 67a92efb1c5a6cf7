package unnamed

/** Where the user came from when entering a live room (trackFrom / live_from, sent with analytics). */
enum class TrackSource(val type: Int) {
    OTHER(0),
    HOT(1),
    FOLLOW(2),
    MARQUEE(3),
    BANNER(4),
    PUSH(5),
    PROFILE(6),
    RANKING(7),
    IM(8),
    OUT_WEB(9),
    H5(10)
}
