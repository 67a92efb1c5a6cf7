package com.jalberex.video.chat.business.recommend.ranking.hour

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import kotlin.jvm.internal.Lambda

/**
 * The live tag of a rank item: below [textRef], aligned to its start, the lower end of the
 * vertical chain with the text.
 */
class LiveTagConstraint(
    private val textRef: ConstrainedLayoutReference
) : Lambda<Unit>(1), Function1<ConstrainScope, Unit> {

    override fun invoke(constrainAs: ConstrainScope) {
        with(constrainAs) {
            start.linkTo(textRef.start)
            top.linkTo(textRef.bottom)
            bottom.linkTo(parent.bottom)
        }
    }
}
