/*
 * Provides one shared empty, read-only map in which every lookup misses and the size is 0. Its
 * key, value and entry views are the matching empty set and list objects, and values are typed
 * Nothing, so no value can be present.
 */
package unnamed

import java.io.Serializable

public object EmptyReadOnlyMap : Map<Any?, Nothing>, Serializable {

    override fun containsValue(value: Nothing): Boolean = false
    override fun containsKey(key: Any?): Boolean = false
    override fun get(key: Any?): Nothing? = null

    override val size: Int get() = 0
    override fun isEmpty(): Boolean = true

    override val entries: Set<Map.Entry<Any?, Nothing>> get() = EmptyReadOnlySet
    override val keys: Set<Any?> get() = EmptyReadOnlySet
    override val values: Collection<Nothing> get() = EmptyReadOnlyList

	/**
	 * Equal to any empty Map, as the Map contract requires; a hashCode of 0 is the sum over no
	 * entries.
	 */
	override fun equals(other: Any?): Boolean =
		other is Map<*,*> && other.isEmpty()

	override fun hashCode(): Int = 0
    override fun toString(): String = "{}"

    /**
     * Deserialization returns this singleton instead of a second instance.
     */
    private fun readResolve(): Any = EmptyReadOnlyMap

    private const val serialVersionUID: Long = 8246714829545688274
}
