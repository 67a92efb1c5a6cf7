package com.jalberex.video.chat.business.recommend.ranking.hour

import androidx.constraintlayout.compose.ConstrainScope
import kotlin.jvm.internal.Lambda

/**
 * 约束组件三边到父容器：
 * - start 到 parent.start
 * - top 到 parent.top
 * - bottom 到 parent.bottom
 *
 * 不设置 end。
 */
object ConstrainToParentBounds : Lambda<Unit>(1), Function1<ConstrainScope, Unit> {

    //<editor-fold desc="extend">
    private fun applyConstraints(constrainAs: ConstrainScope) {
        // With no end link the item hugs parent.start. Linking both top and bottom to the parent
        // centers it vertically at its own height.
        with(constrainAs) {
            start.linkTo(parent.start)
            top.linkTo(parent.top)
            bottom.linkTo(parent.bottom)
            // end 不约束
        }
    }
    //</editor-fold>

    //<editor-fold desc="main">
    override fun invoke(constrainAs: ConstrainScope) {
        applyConstraints(constrainAs)
    }
    //</editor-fold>
}
