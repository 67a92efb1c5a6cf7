/*
 * Pairs a data value with an optional callback that takes a View and that data.
 */
package unnamed

import android.view.View

class ViewAction(
    var data: Any?,
    var action:((View, Any?) -> Unit)? = null
)
