package unnamed

import android.content.Context
import com.lxj.xpopup.XPopup

/** XPopup under the name the app's code uses: `PopupBuilder.Builder(context)…asCustom(view).show()`. */
object PopupBuilder {
    class Builder(context: Context?) : XPopup.Builder(context)
}

/** XPopup's callback with empty methods, to override in part. */
typealias SimplePopupCallback = com.lxj.xpopup.interfaces.SimpleCallback
