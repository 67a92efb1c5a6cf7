/*
 * A semantics block that hands the given ConstraintLayout Measurer to setDesignInfoProvider, so
 * one instance can be reused as a layout's semantics lambda.
 */
package com.jalberex.video.chat.business.recommend.ranking.hour

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.Measurer
import androidx.constraintlayout.compose.setDesignInfoProvider

internal class DesignInfoSemantics(
    private val measurer: Measurer
): (SemanticsPropertyReceiver) -> Unit {

    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.setDesignInfoProvider(measurer)
    }
}
