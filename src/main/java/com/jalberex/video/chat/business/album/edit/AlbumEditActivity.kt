/*
 * Supplies a new AlbumEditFragment as the screen's content and does no extra preparation in
 * onPrepare.
 */
package com.jalberex.video.chat.business.album.edit

import com.jalberex.video.chat.base.BaseActivity
import com.jalberex.video.chat.base.BaseFragment

class AlbumEditActivity : BaseActivity() {

    override fun createContentFragment(): BaseFragment {
        return AlbumEditFragment.newInstance()
    }

    override fun onPrepare() {
    }
}
