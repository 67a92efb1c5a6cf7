package com.jalberex.video.chat.business.recommend.ranking.hour

import android.content.Context
import com.jalberex.video.chat.widget.UserLevelView

/**
 * View factory that returns the already created [view].
 */
class UserLevelViewFactory(
    private val view: UserLevelView
) : (Context) -> UserLevelView {
    override fun invoke(context: Context): UserLevelView {
        // The context is ignored, and every call returns the same view instance.
        return view
    }
}
