/*
 * Publishes an empty album list; MatchViewModel.showMatchedUi uses it when the album fetch does
 * not succeed, so earlier albums disappear.
 */
package com.jalberex.video.chat.business.match.game

import androidx.lifecycle.MutableLiveData
import com.jalberex.video.chat.business.album.vo.AlbumEntity

/** 清空相册列表 */
internal class ClearAlbumsCallback(
    private val data: MutableLiveData<ArrayList<AlbumEntity>>,
) : () -> Unit {
    override fun invoke() {
        data.setValue(ArrayList())
    }
}
