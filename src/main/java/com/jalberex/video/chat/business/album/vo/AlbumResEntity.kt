package com.jalberex.video.chat.business.album.vo

import com.belderia.pepper.proto.UserAlbumList.UserAlbumListRes

/**
 * An album list response of user [uid]: the server code and the entries.
 */
class AlbumResEntity(res: UserAlbumListRes, val uid: Long) {
    val code: Int = res.code
    val msg: String = res.msg
    val albums: List<AlbumEntity> = res.albumsList.map { AlbumEntity(it) }
    /** The number of albums a screen shows; a screen that trims the list sets it. */
    var albumsCount: Int = albums.size
}
