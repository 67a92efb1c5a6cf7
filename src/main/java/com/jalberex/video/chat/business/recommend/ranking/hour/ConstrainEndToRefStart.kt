package com.jalberex.video.chat.business.recommend.ranking.hour

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension
import kotlin.jvm.internal.Lambda

/**
 * ConstraintLayout 约束助手：start -> parent.start，
 * top -> parent.top，
 * bottom -> parent.bottom，
 * end -> reference.start，
 * 并将宽度设置为 preferred wrap content。
 *
 * @param reference 约束参考点（引用的目标）
 */
class ConstrainEndToRefStart(
    private val reference: ConstrainedLayoutReference
) : Lambda<Unit>(1), Function1<ConstrainScope, Unit> {



    //<editor-fold desc="extend">
    private fun applyConstraints(constrainAs: ConstrainScope) {
        // Top and bottom are both linked to the parent, so the item is vertically centered at its
        // own height.
        with(constrainAs) {
            start.linkTo(parent.start)
            top.linkTo(parent.top)
            bottom.linkTo(parent.bottom)
            end.linkTo(reference.start)
            // preferredWrapContent keeps the content width but never grows past the span from
            // parent.start to reference.start. A narrower item is centered in that span.
            width = Dimension.preferredWrapContent
        }
    }

    // </editor-fold>



    //<editor-fold desc="main">

    override fun invoke(constrainAs: ConstrainScope) {
        applyConstraints(constrainAs)
    }
    //</editor-fold>
}
