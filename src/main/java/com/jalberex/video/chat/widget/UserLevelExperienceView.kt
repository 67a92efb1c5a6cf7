/*
 * A composite view that inflates a layout with the user's level badge, an experience progress bar
 * and two text lines. It fills all of them from LevelNoticeManager only when
 * showCurrentUserLeveExperience is called. It does not refresh on its own, so callers must call
 * that method again after those values change. The jump image gets either the caller's click
 * listener or a default one that opens a web page.
 */
package com.jalberex.video.chat.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.jalberex.video.chat.util.JumpUtils
import com.jalberex.video.chat.util.LevelNoticeManager
import com.videochat.video.R
import unnamed.AppConfig
import unnamed.drawableBuilder
import unnamed.formatString

class UserLevelExperienceView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    ConstraintLayout(context, attrs, defStyleAttr) {

    init {
        // The small icon is attached to the info text once at construction, so the later update
        // only changes the text.
        inflate(context, R.layout.view_user_level_experience, this).findViewById<TextView>(com.jalberex.video.chat.R.id.experience_update_exp_info).apply {
            drawableBuilder()
                .setDrawable(12, 10, R.mipmap.icon_diamond_sale_01)
                .setDrawablePadding()
        }
    }

    fun setJumpViewClickListener(listener: View.OnClickListener? = null) {
        // With null, the default, a listener is installed that opens a web page with a true flag;
        // a non-null listener is installed instead of it.
        listener?.let {
            findViewById<ImageView>(com.jalberex.video.chat.R.id.experience_update_jump).setOnClickListener(listener)
        } ?: findViewById<ImageView>(com.jalberex.video.chat.R.id.experience_update_jump).setOnClickListener {
            JumpUtils.openWebPage(AppConfig.getContext(), true)
        }
    }

    fun showCurrentUserLeveExperience() {
        findViewById<UserLevelView>(com.jalberex.video.chat.R.id.experience_update_level).apply {
            setUserLevel(LevelNoticeManager.userLevel)
            // An empty listener keeps the level label from opening its default page
            setOnLevelViewClick { }
        }
        findViewById<ProgressBar>(com.jalberex.video.chat.R.id.experience_update_progress).apply {
            // The max is upgradeExp plus score, so the bar shows score as a share of the total
            // needed for the next level. For example, score 300 with upgradeExp 200 gives max 500
            // and progress 300, which is 60 percent full.
            max = LevelNoticeManager.upgradeExp.toInt() + LevelNoticeManager.score.toInt()
            progress = LevelNoticeManager.score.toInt()
        }
        findViewById<TextView>(com.jalberex.video.chat.R.id.upgrade_grade_text).text = formatString(R.string.ad_livestream_grade_short, LevelNoticeManager.upgradeExp.toString())
        findViewById<TextView>(com.jalberex.video.chat.R.id.experience_update_exp_info).text = formatString(R.string.ad_livestream_experience, LevelNoticeManager.diamondNum, LevelNoticeManager.diamondExp)
    }
}
