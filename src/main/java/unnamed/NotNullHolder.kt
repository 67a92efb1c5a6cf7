package unnamed

/** A list holder that is never null; the items are kept in order of adding. */
class NotNullHolder<T>(val items: MutableList<T> = ArrayList())
