package com.jalberex.video.chat.business.album.vo

/**
 * Kind of an album entry; [type] is the value the server uses (0 photo, 1 video).
 */
enum class AlbumType(val type: Int) {
    PTOTO(0),
    VIDEO(1);

    companion object {
        fun of(type: Int): AlbumType = if (type == VIDEO.type) VIDEO else PTOTO
    }
}
