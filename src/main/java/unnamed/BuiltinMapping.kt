/*
 * Pairs qualified member names built from `h.a` entries with the short identifiers they stand for,
 * such as keys to keySet and entries to entrySet. From that one table it derives a reverse lookup
 * and two key sets, so editing `mapping` updates all three.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.builtins.h

object BuiltinMapping {

    val mapping : Map<ClassFqName, ClassIdentifier> = mapOf(
            FqNames.unsafeMember(h.a.r, "name") to ClassIdentifier.identifier("name"),
            FqNames.unsafeMember(h.a.r, "ordinal") to ClassIdentifier.identifier("ordinal"),
            FqNames.member(h.a.O, "size") to ClassIdentifier.identifier("size"),
            FqNames.member(h.a.S, "size") to ClassIdentifier.identifier("size"),
            FqNames.unsafeMember(h.a.f_3, "length") to ClassIdentifier.identifier("length"),
            FqNames.member(h.a.S, "keys") to ClassIdentifier.identifier("keySet"),
            FqNames.member(h.a.S, "values") to ClassIdentifier.identifier("values"),
            FqNames.member(h.a.S, "entries") to ClassIdentifier.identifier("entrySet"))

    // Short member name -> all built-in names that map onto it
    private val reverseMapping : Map<ClassIdentifier, List<ClassIdentifier>> = mapping.map { Pair(it.key.shortName(), it.value) }.groupBy({it.second}, {it.first})

    /**
     * Returns the short name of each mapping key whose value equals name1, one element per entry,
     * so "size" comes back twice from the two size entries; an unknown name yields an empty list.
     */
    fun getBuiltinAlternates(name1 : ClassIdentifier) : List<ClassIdentifier> = reverseMapping[name1] ?: listOf()

    val builtinClassNames : Set<ClassFqName> = mapping.keys

    val builtinNames : Set<ClassIdentifier> = builtinClassNames.map { it.shortName() }.toSet()

}
