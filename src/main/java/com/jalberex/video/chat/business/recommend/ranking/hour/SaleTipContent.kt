/*
 * Composes a sale tip inside a ConstraintLayout scope: a diamond icon placed after a text, using
 * the given string and font size. Like the rank panel content, each pass saves the scope's helper
 * hash, resets the scope and creates the references. It then lays out both children and calls the
 * callback when the hash differs afterwards.
 */
@file:Suppress("INVISIBLE_REFERENCE") // ConstraintLayoutBaseScope.helpersHashCode is @PublishedApi internal
package com.jalberex.video.chat.business.recommend.ranking.hour

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayoutScope
import com.videochat.video.R

/**
 * Constraint layout content of the sale tip: a small diamond icon next to a text.
 * Calls [onHelpersChanged] when the helpers of the [scope] changed during composition.
 */
class SaleTipContent(
    private val scope: ConstraintLayoutScope,
    private val onHelpersChanged: () -> Unit,
    private val text: String,
    private val fontSize: TextUnit,
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        // Captured before reset, since reset discards the helper state this hash is compared
        // against.
        val helpersHashCode = scope.helpersHashCode
        scope.reset()
        with(scope) {
            // Only two references are needed; the icon and the text are constrained to each other
            // and not to the parent.
            val (image, tipText) = scope.createRefs()
            Image(
                painter = painterResource(id = R.mipmap.icon_diamond_sale_01),
                modifier = Modifier
                    .constrainAs(image) {
                        // The icon's start edge follows the text's end edge, so the icon sits to
                        // the right of the text in left-to-right layouts.
                        start.linkTo(tipText.end)
                    }
                    .height(10.dp)
                    .width(10.dp),
                contentDescription = null,
            )
            Text(
                modifier = Modifier.constrainAs(tipText) {
                    // The text's end is linked back to the icon's start, tying both edges of the
                    // gap between them.
                    end.linkTo(image.start)
                },
                text = this@SaleTipContent.text,
                color = colorResource(id = R.color.text1),
                fontSize = this@SaleTipContent.fontSize,
            )
        }

        // A differing hash means the helpers set up in this pass are not the ones the layout last
        // saw, so the caller is notified.
        if (scope.helpersHashCode != helpersHashCode) {
            onHelpersChanged()
        }
    }
}
