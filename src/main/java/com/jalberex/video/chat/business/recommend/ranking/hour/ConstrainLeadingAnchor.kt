/*
 * Positions a composable in a ConstraintLayout between the parent's start edge and a given
 * reference's start, centred vertically in the parent. Because the instance is itself a function
 * value, it can be passed straight to constrainAs.
 */
package com.jalberex.video.chat.business.recommend.ranking.hour

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class ConstrainLeadingAnchor(
    private val reference: ConstrainedLayoutReference
): (ConstrainScope) -> Unit {

    fun applyConstraints(constrainAs: ConstrainScope) {
        constrainAs.start.linkTo(constrainAs.parent.start)
        constrainAs.end.linkTo(reference.start)
        constrainAs.top.linkTo(constrainAs.parent.top)
        constrainAs.bottom.linkTo(constrainAs.parent.bottom)
    }

    override fun invoke(scope: ConstrainScope) {
        applyConstraints(scope)
    }

}
