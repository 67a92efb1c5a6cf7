package unnamed

/** The remaining-time text, by the name the backpack page uses. */
typealias TimeFormat = DurationFormatter
