package com.jalberex.video.chat.business.recommend.ranking.hour

import androidx.constraintlayout.compose.ConstrainScope
import kotlin.jvm.internal.Lambda

/**
 * 将组件的四边约束到父容器。
 *
 * 约束行为：
 * - start -> parent.start
 * - end -> parent.end
 * - top -> parent.top
 * - bottom -> parent.bottom
 */
object ConstrainFillParent : Lambda<Unit>(1), Function1<ConstrainScope, Unit> {

    //<editor-fold desc="extend">
    private fun applyConstraints(constrainAs: ConstrainScope) {
        // No Dimension is set, so the four links center the item at its own size rather than
        // stretching it to the parent.
        with(constrainAs) {
            start.linkTo(parent.start)
            end.linkTo(parent.end)
            top.linkTo(parent.top)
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
