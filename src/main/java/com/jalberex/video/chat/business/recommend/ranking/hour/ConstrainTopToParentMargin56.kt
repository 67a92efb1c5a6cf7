package com.jalberex.video.chat.business.recommend.ranking.hour

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import kotlin.jvm.internal.Lambda

/**
 * 对象单例约束：将组件的 start/end 约束到父容器，并在顶部预留 56.dp 的外边距。
 *
 * 约束行为：
 * - start、end 到 parent.start、parent.end
 * - top 到 parent.top，带 56.dp 顶部外边距
 * - bottom 到 parent.bottom
 */
object ConstrainTopToParentMargin56 : Lambda<Unit>(1), Function1<ConstrainScope, Unit> {

    //<editor-fold desc="extend">
    private fun applyConstraints(constrainAs: ConstrainScope) {
        with(constrainAs) {
            start.linkTo(parent.start)
            end.linkTo(parent.end)
            // With top and bottom both linked, the item centers in the space below the 56dp
            // margin. For example, parent 200 and item 40 give top = 56 + (144 - 40) / 2 = 108.
            top.linkTo(parent.top, 56.dp)
            bottom.linkTo(parent.bottom)
        }
    }
    //</editor-fold>

    //<editor-fold desc="main">
    override fun invoke(constrainAs: ConstrainScope) {
        applyConstraints(constrainAs)
    }
    //</editor-fold>
}
