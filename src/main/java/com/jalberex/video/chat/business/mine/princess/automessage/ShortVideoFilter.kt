/*
 * Rejects videos in the media selector whose duration is below 5000 by returning an IncapableCause
 * with the video_too_short message. constraintTypes limits the filter to video MIME types, and
 * every other item passes with null.
 */
package com.jalberex.video.chat.business.mine.princess.automessage

import android.content.Context
import com.quavalin.ppmediaselector.MimeType
import com.quavalin.ppmediaselector.filter.Filter
import com.quavalin.ppmediaselector.internal.entity.IncapableCause
import com.quavalin.ppmediaselector.internal.entity.Item
import com.videochat.video.R

class ShortVideoFilter : Filter() {
    override fun constraintTypes(): Set<MimeType> {
        return MimeType.ofVideo()
    }

    override fun filter(context: Context, item: Item): IncapableCause? {
        if (item.isVideo) {
            if (item.duration < 5000) {
                return IncapableCause(context.resources.getString(R.string.video_too_short))
            }
        }
        return null
    }
}
