/*
 * Kotlin-lambda helpers for views: a TextWatcher that forwards each callback to a lambda, and a
 * shortcut for building an EmptyStateBuilder.
 */
package unnamed

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText

/**
 * Each default ignores its callback, so callers pass only the lambdas they need.
 */
fun EditText.addTextWatcher(
    beforeText: (CharSequence?, Int, Int, Int) -> Unit = BeforeTextNoop,
    onText: (CharSequence?, Int, Int, Int) -> Unit = OnTextNoop,
    afterText: (Editable?) -> Unit = AfterTextNoop
) {
    // Every call registers a new listener, so calling this twice makes each lambda run twice per
    // edit.
    addTextChangedListener(object : TextWatcher {
        override fun afterTextChanged(s: Editable?) {
            afterText(s)
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            beforeText(s, start, count, after)
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            onText(s, start, before, count)
        }
    })
}

/**
 * The receiver is unused. Any value yields a new EmptyStateBuilder built only from context.
 */
fun <T> T.createEmptyState(context: Context): EmptyStateBuilder = EmptyStateBuilder(context)
