package com.jalberex.video.chat.business.recommend.ranking.hour

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension
import kotlin.jvm.internal.Lambda

/**
 * 将组件的 start 约束到父容器的 start，并预留 12.dp 的左侧外边距。
 * 同时垂直方向跟随参考组件 reference（top/bottom），end 指向 reference.start。
 *
 * 约束行为：
 * - start 到 parent.start，带 12.dp 外边距
 * - top、bottom 对齐到 reference
 * - end 到 reference.start
 * - 宽度约束为 fillToConstraints（由起止约束共同决定）
 *
 * @property reference 垂直对齐与结束点的参考布局引用
 */
class ConstrainStartToParentMargin12(
    private val reference: ConstrainedLayoutReference
) : Lambda<Unit>(1), Function1<ConstrainScope, Unit> {

    //<editor-fold desc="extend">
    private fun applyConstraints(constrainAs: ConstrainScope) {
        with(constrainAs) {
            start.linkTo(parent.start, 12.dp)
            // Vertical position follows reference's top and bottom, not the parent.
            top.linkTo(reference.top)
            bottom.linkTo(reference.bottom)
            end.linkTo(reference.start)
            // The width is the gap between the start and end links, whatever the content width.
            // For example, reference starting at 200dp gives 200 - 12 = 188dp.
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
