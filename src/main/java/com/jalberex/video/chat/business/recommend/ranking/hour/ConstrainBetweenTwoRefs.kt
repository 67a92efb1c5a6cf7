package com.jalberex.video.chat.business.recommend.ranking.hour

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension
import kotlin.jvm.internal.Lambda

/**
 * 将组件约束在左右两个参考组件之间：
 * - start 连接到前一个组件的 end、
 * - end 连接到后一个组件的 start（带 12.dp 间距）、
 * - 垂直方向对齐到父容器顶部/底部，
 * - 宽度为 Dimension.fillToConstraints，占满约束之间的区域。
 *
 * @property leftRef 左侧参考组件引用
 * @property rightRef 右侧参考组件引用
 */
class ConstrainBetweenTwoRefs(
    private val leftRef: ConstrainedLayoutReference,
    private val rightRef: ConstrainedLayoutReference
) : Lambda<Unit>(1), Function1<ConstrainScope, Unit> {

    //<editor-fold desc="extend">
    private fun applyConstraints(constrainAs: ConstrainScope) {
        with(constrainAs) {
            // Vertically the item is centered on the parent, not on either reference.
            start.linkTo(leftRef.end)
            top.linkTo(parent.top)
            bottom.linkTo(parent.bottom)
            end.linkTo(rightRef.start, 12.dp)
            // The width is the whole gap minus the 12dp margin. For example, leftRef.end at 60dp
            // and rightRef.start at 300dp give 300 - 12 - 60 = 228dp.
            width = Dimension.fillToConstraints
        }
    }
    //</editor-fold>

    //<editor-fold desc="main">
    override fun invoke(constrainAs: ConstrainScope) {
        applyConstraints(constrainAs)
    }
    //</editor-fold>
}
