package com.jalberex.video.chat.business.pay.adapter

import android.view.View
import com.jalberex.video.chat.common.GalleryLayoutManager
import kotlin.math.abs

/** Shrinks and fades the banner pages by their distance from the centre: the centred one full size. */
class VipDescLayoutTransforms : GalleryLayoutManager.ItemTransformer {

    override fun transformItem(layoutManager: GalleryLayoutManager, item: View, fraction: Float) {
        val scale = 1f - 0.2f * abs(fraction)
        item.pivotX = item.width / 2f
        item.pivotY = item.height / 2f
        item.scaleX = scale
        item.scaleY = scale
        item.alpha = 1f - 0.5f * abs(fraction)
    }
}
