/*
 * Live view of a BackingMap's values: reads, removals and clear act directly on the map, while add
 * and addAll throw because a bare value has no key.
 */
package unnamed

class MapValuesCollection<V>(val backing: BackingMap<*, V>) : AbstractMutableCollection<V>() {
    override fun add(element: V): Boolean {
        throw UnsupportedOperationException()
    }

    override fun addAll(elements: Collection<V>): Boolean {
        throw UnsupportedOperationException()
    }

    override fun clear() {
        backing.clear()
    }

    override fun contains(element: V): Boolean {
        return backing.containsValue(element)
    }

    override val size: Int
        get() = backing.size

    override fun isEmpty(): Boolean {
        return backing.isEmpty()
    }

    override fun iterator(): MutableIterator<V> {
        return backing.valuesIterator()
    }

    override fun remove(element: V): Boolean {
        return backing.removeValue(element)
    }

    /**
     * ensureMutable runs before the inherited bulk removal, so a read-only map is rejected before
     * any element is visited; retainAll below does the same.
     */
    override fun removeAll(elements: Collection<V>): Boolean {
        backing.ensureMutable()
        return super.removeAll(elements)
    }

    override fun retainAll(elements: Collection<V>): Boolean {
        backing.ensureMutable()
        return super.retainAll(elements)
    }
}
