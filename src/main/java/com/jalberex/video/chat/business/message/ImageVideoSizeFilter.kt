/*
 * Rejects media in the selector that break size rules and returns an IncapableCause with a
 * localized message. Videos with a duration under 3000 are rejected, as are images whose size is
 * known but below 300 on either side. Anything else returns null and is accepted.
 */
package com.jalberex.video.chat.business.message

import android.content.Context
import com.quavalin.ppmediaselector.MimeType
import com.quavalin.ppmediaselector.filter.Filter
import com.quavalin.ppmediaselector.internal.entity.IncapableCause
import com.quavalin.ppmediaselector.internal.entity.Item
import com.jalberex.video.chat.util.BitmapFileUtil
import com.videochat.video.R

class ImageVideoSizeFilter : Filter() {
    override fun constraintTypes(): Set<MimeType> {
        return MimeType.ofImage() + MimeType.ofVideo()
    }
    override fun filter(context: Context, item: Item): IncapableCause? {
        if (item.isVideo && item.duration < 3000) return IncapableCause(
            context.resources.getString(R.string.video_too_short)
        )
        if (item.isImage) {
            val src = item.pathUri ?: return null
            val wh = BitmapFileUtil.getImageSize(src.path)
            // An image whose size can't be read passes; a 400 by 200 image fails because its
            // second entry is under 300.
            if ((wh == null || (wh[0] >= 300 && wh[1] >= 300))) {
                return null
            } else {
                return IncapableCause(context.resources.getString(R.string.uplooad_img_too_small))
            }
        }
        return null
    }
}
