package unnamed

/** The picker's list entry is the country model itself. */
typealias CountryItem = CountryModel
