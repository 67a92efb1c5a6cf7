package com.jalberex.video.chat.business.recommend.ranking.hour

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension
import kotlin.jvm.internal.Lambda

/**
 * 将组件约束到参考组件右侧，并保持右边到 parent.end。
 *
 * 约束行为：
 * - start 连接到 reference.end
 * - top、bottom 对齐到 reference
 * - end 到 parent.end
 * - 宽度为 Dimension.preferredWrapContent
 *
 * @property reference 参考布局引用（锚点）
 */
class ConstrainStartToRefEnd(
    private val reference: ConstrainedLayoutReference
) : Lambda<Unit>(1), Function1<ConstrainScope, Unit> {

    //<editor-fold desc="extend">
    private fun applyConstraints(constrainAs: ConstrainScope) {
        with(constrainAs) {
            // The item sits right after reference and is vertically centered on reference's span,
            // not the parent's.
            start.linkTo(reference.end)
            top.linkTo(reference.top)
            bottom.linkTo(reference.bottom)
            end.linkTo(parent.end)
            // The item wraps its content but shrinks to fit between reference.end and parent.end.
            // When narrower, it is centered in that gap.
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
