package com.jalberex.video.chat.business.recommend.ranking.hour

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import kotlin.jvm.internal.Lambda

/**
 * 将组件的 end 绑定到父容器的 end，并添加外边距：
 * - end 到 parent.end，带 14.dp 外边距
 * - top、bottom 到 parent
 */
object ConstrainEndToParentEndMargin14 : Lambda<Unit>(1), Function1<ConstrainScope, Unit> {

    //<editor-fold desc="extend">
    private fun applyConstraints(constrainAs: ConstrainScope) {
        with(constrainAs) {
            // The right edge sits 14dp inside parent.end. With no start link the item extends
            // leftward from there, vertically centered in the parent.
            end.linkTo(parent.end, 14.dp)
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
