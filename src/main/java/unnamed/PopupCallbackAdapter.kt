package unnamed

import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.interfaces.SimpleCallback

/** XPopup's callback with show/dismiss under the names the app overrides. */
open class PopupCallbackAdapter : SimpleCallback() {
    open fun onPopupShow(popupView: BasePopupView?) {}
    open fun onPopupDismiss(popupView: BasePopupView?) {}
    override fun onShow(popupView: BasePopupView?) = onPopupShow(popupView)
    override fun onDismiss(popupView: BasePopupView?) = onPopupDismiss(popupView)
}
