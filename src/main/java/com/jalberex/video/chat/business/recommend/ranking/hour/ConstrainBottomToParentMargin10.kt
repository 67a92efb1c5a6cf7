/*
 * Gives a Compose ConstraintLayout child a reusable constraint block: invoke passes the scope to
 * applyConstraints, which links all four edges to the parent, keeping a 10.dp gap at the bottom.
 */
package com.jalberex.video.chat.business.recommend.ranking.hour

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import kotlin.jvm.internal.Lambda

/**
 * 将组件底部约束到父容器底部，并添加 10.dp 的底部外边距。
 * 水平方向保持与父一致的起止约束，顶部到 parent.top。
 */
object ConstrainBottomToParentMargin10 : Lambda<Unit>(1), Function1<ConstrainScope, Unit> {

    //<editor-fold desc="extend">
    private fun applyConstraints(constrainAs: ConstrainScope) {
        with(constrainAs) {
            start.linkTo(parent.start)
            end.linkTo(parent.end)
            top.linkTo(parent.top)
            // With top and bottom both linked to the parent, the child is centred vertically in
            // the height left above this 10.dp margin.
            bottom.linkTo(parent.bottom, 10.dp)
        }
    }
    //</editor-fold>

    //<editor-fold desc="main">
    override fun invoke(constrainAs: ConstrainScope) {
        applyConstraints(constrainAs)
    }
    //</editor-fold>
}
