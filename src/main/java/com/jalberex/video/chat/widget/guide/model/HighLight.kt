/*
 * Describes one highlighted view and computes its window position relative to a target view,
 * padded on every side.
 */
package com.jalberex.video.chat.widget.guide.model

import android.graphics.RectF
import android.view.View

// 高亮区域: 控件、形状、圆角、内边距
class HighLight(val view: View, val shape: Shape, val round: Int, val padding: Int) {

    enum class Shape { CIRCLE, RECTANGLE, OVAL, ROUND_RECTANGLE }

    // 高亮控件相对 target 的区域(含 padding)
    fun getRectF(target: View): RectF {
        val viewLoc = IntArray(2)
        val targetLoc = IntArray(2)
        view.getLocationInWindow(viewLoc)
        target.getLocationInWindow(targetLoc)
        val left = (viewLoc[0] - targetLoc[0]).toFloat()
        val top = (viewLoc[1] - targetLoc[1]).toFloat()
        // For example, a 100×40 view at window position 50,200, in a target at 0,80, with padding
        // 8, gives the rect 42,112 to 158,168.
        return RectF(left - padding, top - padding, left + view.width + padding, top + view.height + padding)
    }
}
