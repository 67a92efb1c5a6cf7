package com.jalberex.video.chat.business.recommend.ranking.hour

import android.content.Context
import com.facebook.drawee.view.SimpleDraweeView

/**
 * View factory that returns the already created [view].
 */
class DraweeViewFactory(
    private val view: SimpleDraweeView
) : (Context) -> SimpleDraweeView {
    override fun invoke(context: Context): SimpleDraweeView {
        // The context is ignored, and every call returns the same view instance.
        return view
    }
}
