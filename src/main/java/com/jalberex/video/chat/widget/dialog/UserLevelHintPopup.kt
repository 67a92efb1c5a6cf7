/*
 * Inflates the level hint layout. onCreate writes the entity's level as the title and its rewards
 * one per line, and the confirm button only dismisses the popup.
 */
package com.jalberex.video.chat.widget.dialog

import android.content.Context
import android.widget.TextView
import com.jalberex.video.chat.business.mine.vo.UserLevelEntity
import com.lxj.xpopup.core.CenterPopupView
import com.videochat.video.R

/** Tells the user their new level and its rewards; the confirm button closes it. */
class UserLevelHintPopup(context: Context, private val entity: UserLevelEntity) : CenterPopupView(context) {

    override fun getImplLayoutId(): Int = R.layout.xpop_user_level_hint

    override fun onCreate() {
        super.onCreate()
        findViewById<TextView>(R.id.tvTitle).text = "Lv.${entity.level}"
        // Each reward gets its own line; an empty list leaves the content blank.
        findViewById<TextView>(R.id.tvContent).text = entity.rewardsList.joinToString("\n")
        findViewById<TextView>(R.id.tvConfirm).setOnClickListener { dismiss() }
    }
}
