/*
 * Publishes a fetched album result to the end page's LiveData, keeping only the first four albums;
 * MatchViewModel.showMatchedUi calls it after a successful fetch.
 */
package com.jalberex.video.chat.business.match.game

import androidx.lifecycle.MutableLiveData
import com.jalberex.video.chat.business.album.vo.AlbumEntity
import com.jalberex.video.chat.business.album.vo.AlbumResEntity

/** 相册加载成功回调：最多只保留前 4 张 */
internal class AlbumLoadCallback(
    private val data: MutableLiveData<ArrayList<AlbumEntity>>,
) : (AlbumResEntity) -> Unit {
    override fun invoke(response: AlbumResEntity) {
        // Example: 7 albums publish indices 0–3 with albumsCount 4; null albums publish an empty
        // list and leave albumsCount as it was.
        if ((response.albums?.size ?: 0) > 4) {
            val partialAlbumList = ArrayList<AlbumEntity>()
            response.albums?.let { partialAlbumList.addAll(it.subList(0, 4)) }
            response.albumsCount = 4
            data.setValue(partialAlbumList)
        } else {
            val albumList = ArrayList<AlbumEntity>()
            response.albums?.let {
                albumList.addAll(it)
                response.albumsCount = it.size
            }
            data.setValue(albumList)
        }
    }
}
