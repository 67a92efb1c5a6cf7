package unnamed

/** The repeated-tap guard, by the name the match home page uses. */
typealias FastClickChecker = ClickDebouncer
