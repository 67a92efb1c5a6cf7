package com.jalberex.video.chat.business.recommend.ranking.hour

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension
import kotlin.jvm.internal.Lambda

/**
 * 在参考布局组件上方放置当前组件，水平方向从父容器起点到 [startRef] 的起点。
 *
 * 约束行为：
 * - 起点到父容器的 start
 * - 顶部到父容器的 top
 * - 当前组件的 bottom 到 [aboveRef] 的 top
 * - 当前组件的 end 到 [startRef] 的 start
 * - 宽度为 preferredWrapContent
 *
 * @property aboveRef 用于将当前组件置于其上方的参考
 * @property startRef 用于将当前组件水平约束到其起点的参考
 */
class ConstrainAboveRefToRefStart(
    private val aboveRef: ConstrainedLayoutReference,
    private val startRef: ConstrainedLayoutReference
) : Lambda<Unit>(1), Function1<ConstrainScope, Unit> {

    //<editor-fold desc="extend">
    private fun applyConstraints(constrainAs: ConstrainScope) {
        with(constrainAs) {
            start.linkTo(parent.start)
            top.linkTo(parent.top)
            // Linking top to parent.top and bottom to aboveRef.top centers the item vertically in
            // the space above aboveRef.
            bottom.linkTo(aboveRef.top)
            end.linkTo(startRef.start)
            // The item wraps its content but shrinks to fit between parent.start and
            // startRef.start. When narrower, it is centered there.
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
