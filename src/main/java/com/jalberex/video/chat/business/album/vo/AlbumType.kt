package com.jalberex.video.chat.business.album.vo

/**
 * Kind of an album entry in the app (0 photo, 1 video); the server writes them 3 and 4.
 */
enum class AlbumType(val type: Int) {
    PTOTO(0),
    VIDEO(1);

    companion object {
        fun of(type: Int): AlbumType = if (type == VIDEO.type) VIDEO else PTOTO
    }
}
