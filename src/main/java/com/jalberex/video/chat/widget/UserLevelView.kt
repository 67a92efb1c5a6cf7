/*
 * A level badge that inflates its own layout and hides itself when given no level. Otherwise it
 * shows "Lv." plus the number, with an icon and background chosen by ResourceHelper for that
 * level. Clicks go to a caller's listener or, by default, open a web page.
 */
package com.jalberex.video.chat.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.jalberex.video.chat.util.JumpUtils
import com.jalberex.video.chat.util.UiExtends
import com.videochat.video.R
import unnamed.AppConfig
import unnamed.ResourceHelper
import unnamed.drawableBuilder

class UserLevelView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    ConstraintLayout(context, attrs, defStyleAttr) {

    init {
        inflate(context, R.layout.view_user_level_label, this)
    }

    fun setOnLevelViewClick(listener: View.OnClickListener? = null) {
        listener?.let {
            setOnClickListener(listener)
        } ?: setOnClickListener(View.OnClickListener {
            // Inside this branch listener is always null, so the check always passes and the click
            // opens the web page.
            if (listener == null) {
                JumpUtils.openWebPage(AppConfig.getContext())
            }
        })
    }

    fun setUserLevel(level: Int?) {
        findViewById<FontTextView>(com.jalberex.video.chat.R.id.user_level_label_text)?.let {
            // Visibility follows the level: null hides the badge with GONE and returns before the
            // text or background is touched.
            UiExtends.setVisibleOrGone(this, level != null)
            if (level == null) {
                return
            }
            level.toInt().let { level ->
                val userLevelData = ResourceHelper.getUserLabelData(level)
                it.text = "Lv." + level
                userLevelData.img?.apply {
                    it.drawableBuilder().setDrawable(11, 11, this)
                        .setDrawablePadding(3)
                } ?: it.setCompoundDrawables(null, null, null, null)
                findViewById<ConstraintLayout>(com.jalberex.video.chat.R.id.user_level_label_layout).setBackgroundResource(userLevelData.bg)
            }
        }
    }
}
