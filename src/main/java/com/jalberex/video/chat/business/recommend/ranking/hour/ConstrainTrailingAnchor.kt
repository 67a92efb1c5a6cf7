/*
 * Places a composable in a ConstraintLayout from a given reference's end, with a 2 dp gap, to the
 * parent's end, centred vertically. Because the instance is itself a function value, it can be
 * passed straight to constrainAs.
 */
package com.jalberex.video.chat.business.recommend.ranking.hour

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class ConstrainTrailingAnchor(
    private val reference: ConstrainedLayoutReference
): (ConstrainScope) -> Unit {

    fun applyConstraints(constrainAs: ConstrainScope) {
        constrainAs.start.linkTo(reference.end, margin = 2.dp)
        constrainAs.end.linkTo(constrainAs.parent.end)
        constrainAs.top.linkTo(constrainAs.parent.top)
        constrainAs.bottom.linkTo(constrainAs.parent.bottom)
    }

    override fun invoke(scope: ConstrainScope) {
        applyConstraints(scope)
    }
}
