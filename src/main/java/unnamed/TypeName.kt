/*
 * Extension forwarding to typeName() on any TypeHolder, keeping its nullable result.
 */
package unnamed

fun TypeHolder<*>.getTypeName(): String? {
    return typeName()
}
