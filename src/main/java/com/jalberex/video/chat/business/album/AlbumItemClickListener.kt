/*
 * Opens the feed preview at the clicked position over the fragment's current album list, for the
 * view model's userId or, if that is null, the current user's id.
 */
package com.jalberex.video.chat.business.album

import android.view.View
import com.jalberex.video.chat.common.UserConfig
import com.jalberex.video.chat.util.JumpUtils

class AlbumItemClickListener(private val fragment:AlbumInnerFragment,private val position :Int): View.OnClickListener {
    override fun onClick(v: View?) {
        val list = fragment.getAlbumList()
        JumpUtils.openFeedPreview(fragment,list, fragment.getAlbumViewModel().userId ?: UserConfig.uidLong , position, false, fragment.getAlbumViewModel().selectAll)
    }
}
