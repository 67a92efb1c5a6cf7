package com.jalberex.video.chat.business.loverrecord

import com.jalberex.video.chat.base.BaseActivity
import com.jalberex.video.chat.base.BaseFragment

/** Records a lover (date) video: hosts LoverRecordFragment; started for a result by the lover list. */
class LoverRecordActivity : BaseActivity() {

    override fun isReturnToMain(): Boolean = false

    override fun createContentFragment(): BaseFragment = LoverRecordFragment.newInstance()
}
