package com.jalberex.video.chat.business.recommend.ranking.hour

import androidx.constraintlayout.compose.ConstrainScope
import kotlin.jvm.internal.Lambda

/**
 * 将组件四边约束到父容器的起止与上下。
 *
 * 约束行为：
 * - start -> parent.start
 * - end   -> parent.end
 * - top   -> parent.top
 * - bottom-> parent.bottom
 */
object ConstrainToParentAll : Lambda<Unit>(1), Function1<ConstrainScope, Unit> {

    //<editor-fold desc="extend">
    private fun applyConstraints(constrainAs: ConstrainScope) {
        // All four sides are linked but no width or height is set, so the item keeps its own size
        // and is centered. This matches ConstrainFillParent.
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
