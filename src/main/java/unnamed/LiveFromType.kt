package unnamed

/** Where a live room was entered from, by the name the push jump uses. */
typealias LiveFromType = TrackSource
