package com.jalberex.video.chat.business.recommend.ranking.hour

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension
import kotlin.jvm.internal.Lambda

/**
 * 将组件放在参考组件的结束边（end）与父容器的结束边（parent.end）之间。
 *
 * 约束行为：
 * - start 到 reference.end
 * - top、bottom 对齐到 reference
 * - end 到 parent.end
 * - 宽度为 Dimension.preferredWrapContent
 *
 * @property reference 用于驱动自身置于父容器末端的参考
 */
class ConstrainRefEndToParentEnd(
    private val reference: ConstrainedLayoutReference
) : Lambda<Unit>(1), Function1<ConstrainScope, Unit> {

    //<editor-fold desc="extend">
    private fun applyConstraints(constrainAs: ConstrainScope) {
        with(constrainAs) {
            // These links and the width match ConstrainStartToRefEnd.
            start.linkTo(reference.end)
            top.linkTo(reference.top)
            bottom.linkTo(reference.bottom)
            end.linkTo(parent.end)
            // The item wraps its content but is capped by the gap from reference.end to
            // parent.end. A narrower item is centered in that gap.
            width = Dimension.preferredWrapContent
        }
    }
    //</editor-fold>

    //<editor-fold desc="main">
    override fun invoke(constrainAs: ConstrainScope) {
        applyConstraints(constrainAs)
    }
    //</editor-fold>
}
