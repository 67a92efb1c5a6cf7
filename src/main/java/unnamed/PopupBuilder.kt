package unnamed

import android.content.Context
import android.view.Gravity
import android.widget.FrameLayout
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView

/** XPopup under the name the app's code uses: `PopupBuilder.Builder(context)…asCustom(view).show()`. */
object PopupBuilder {
    class Builder(context: Context?) : XPopup.Builder(context) {
        private var anchorX = 0
        private var anchorY = 0

        /** Window x of an [AnchoredPopupView]'s top-left corner. */
        fun setAnchorX(x: Int) = apply { anchorX = x }

        /** Window y of an [AnchoredPopupView]'s top-left corner. */
        fun setAnchorY(y: Int) = apply { anchorY = y }

        /** The popup with this builder's options (and anchor, for an [AnchoredPopupView]), ready to show(). */
        fun setContentView(popup: BasePopupView): BasePopupView {
            (popup as? AnchoredPopupView)?.setAnchor(anchorX, anchorY)
            return asCustom(popup)
        }
    }
}

/** A popup whose content sits at a window point (set through PopupBuilder.Builder.setAnchorX/Y). */
open class AnchoredPopupView(context: Context) : BasePopupView(context) {
    private var anchorX = 0
    private var anchorY = 0

    fun setAnchor(x: Int, y: Int) {
        anchorX = x
        anchorY = y
    }

    override fun getContentGravity(): Int = Gravity.TOP or Gravity.START

    override fun placeContent(params: FrameLayout.LayoutParams) {
        params.leftMargin = anchorX
        params.topMargin = anchorY
    }
}
