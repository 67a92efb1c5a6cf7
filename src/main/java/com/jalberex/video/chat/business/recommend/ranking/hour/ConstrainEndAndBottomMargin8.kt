package com.jalberex.video.chat.business.recommend.ranking.hour

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import kotlin.jvm.internal.Lambda

/**
 * 对齐到父容器右侧，并在底部预留 8.dp 的外边距：
 * - end 到 parent.end
 * - top 到 parent.top
 * - bottom 到 parent.bottom，带 8.dp 外边距
 */
object ConstrainEndAndBottomMargin8 : Lambda<Unit>(1), Function1<ConstrainScope, Unit> {


    //<editor-fold desc="extend">
    private fun applyConstraints(constrainAs: ConstrainScope) {
        with(constrainAs) {
            // There is no start link, so horizontally the item is pinned only to parent.end.
            end.linkTo(parent.end)
            top.linkTo(parent.top)
            // The 8dp bottom margin lifts the vertical center by 4dp. For example, parent 100 and
            // item 20 put the top at (100 - 8 - 20) / 2 = 36.
            bottom.linkTo(parent.bottom, 8.dp)
        }
    }

    // </editor-fold>


    //<editor-fold desc="main">

    override fun invoke(constrainAs: ConstrainScope) {
        applyConstraints(constrainAs)
    }
    //</editor-fold>
}
