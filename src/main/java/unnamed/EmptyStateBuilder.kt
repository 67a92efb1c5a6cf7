/*
 * Builds a new vertical, centred LinearLayout on each build() call, with an optional image above
 * an optional text; withText and withImage set the fields and return the same builder for
 * chaining.
 */
package unnamed

import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

/** Builds a centred placeholder view (an image above a text), e.g. a list's empty state. */
class EmptyStateBuilder(val context: Context) {
    var text: CharSequence? = null
    var imgRes: Int = 0

    fun build(): View = LinearLayout(context).apply {
        orientation = LinearLayout.VERTICAL
        gravity = Gravity.CENTER
        // An imgRes of 0 means no image view is added.
        if (imgRes != 0) addView(ImageView(context).apply { setImageResource(imgRes) })
        // A null text leaves the text view out; an empty text still adds one.
        text?.let { addView(TextView(context).apply { text = it; gravity = Gravity.CENTER }) }
    }
}

fun EmptyStateBuilder.withText(text: CharSequence?): EmptyStateBuilder = apply { this.text = text }

fun EmptyStateBuilder.withImage(imgRes: Int): EmptyStateBuilder = apply { this.imgRes = imgRes }
