/*
 * Each check treats null as empty instead of throwing, delegating to Kotlin's standard
 * null-or-empty and null-or-blank tests.
 */
package unnamed

import java.io.File

/** Null-safe text checks. */
object StringUtils {
    fun isEmpty(text: CharSequence?): Boolean = text.isNullOrEmpty()

    fun isEmptyText(text: CharSequence?): Boolean = text.isNullOrEmpty()

    fun isNotEmpty(text: CharSequence?): Boolean = !text.isNullOrEmpty()

    /**
     * Unlike isEmpty, whitespace-only text such as "  " counts as blank.
     */
    fun isBlank(text: CharSequence?): Boolean = text.isNullOrBlank()

    /** Whether [path] names an existing file. */
    fun isValidPath(path: String?): Boolean = !path.isNullOrEmpty() && File(path).exists()
}
