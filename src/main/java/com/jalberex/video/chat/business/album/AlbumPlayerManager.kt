package com.jalberex.video.chat.business.album

import android.view.View
import com.jalberex.video.chat.business.album.vo.AlbumEntity
import unnamed.AlbumVideoHolder

/**
 * Plays one album video inside a container view (its frame, play button, cover, loading, time and
 * state views) through an [AlbumVideoHolder]: bound once, the video swapped with [setEntity],
 * paused and resumed with the screen, released with its view.
 */
class AlbumPlayerManager {
    private val holder = AlbumVideoHolder()
    private var bound = false

    fun bindEntity(view: View, entity: AlbumEntity) {
        if (holder.textureRenderView == null) holder.inflateRenderView(view.context)
        holder.bind(view, entity)
        bound = true
    }

    /** A new video for the bound views (e.g. after clipping). */
    fun setEntity(entity: AlbumEntity) {
        holder.updateAlbum(entity)
    }

    fun onResume() {
        if (bound) holder.prepareAndPlay()
    }

    fun onPause() {
        holder.pause()
    }

    fun release() {
        bound = false
        holder.destroy()
    }
}
