/*
 * Runs the block on a new CreationSpec, calls finish after it, and returns it.
 */
package unnamed

fun create(creation: CreationSpec.() -> Unit): CreationSpec {
    val builder = CreationSpec()
    creation(builder)
    builder.finish()
    return builder
}
