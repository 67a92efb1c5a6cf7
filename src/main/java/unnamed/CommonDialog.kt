package unnamed

import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

/** Builds a centred placeholder view (an image above a text), e.g. a list's empty state. */
class CommonDialog(val context: Context) {
    var text: CharSequence? = null
    var imgRes: Int = 0

    fun build(): View = LinearLayout(context).apply {
        orientation = LinearLayout.VERTICAL
        gravity = Gravity.CENTER
        if (imgRes != 0) addView(ImageView(context).apply { setImageResource(imgRes) })
        text?.let { addView(TextView(context).apply { text = it; gravity = Gravity.CENTER }) }
    }
}

fun CommonDialog.withText(text: CharSequence?): CommonDialog = apply { this.text = text }

fun CommonDialog.withImage(imgRes: Int): CommonDialog = apply { this.imgRes = imgRes }
