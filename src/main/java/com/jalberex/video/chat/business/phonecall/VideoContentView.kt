package com.jalberex.video.chat.business.phonecall

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import com.facebook.drawee.view.SimpleDraweeView
import com.jalberex.video.chat.player.TextureRenderView
import com.jalberex.video.chat.widget.BlurImageView
import unnamed.AppExecutors

/**
 * One side of a call's video: the video texture, a blurred cover over it, the user's avatar shown
 * while the video is off, and a transparent cover that catches touches while the call connects.
 */
class VideoContentView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    val textureView = TextureRenderView(context)
    val avatarView = SimpleDraweeView(context)
    val sdvBlur = BlurImageView(context)
    @Suppress("PropertyName")
    val transparent_cover = View(context)
    private var small = false
    private var self = false

    init {
        val match = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
        addView(textureView, match)
        addView(sdvBlur, LayoutParams(match))
        avatarView.visibility = GONE
        addView(avatarView, LayoutParams(match))
        transparent_cover.setBackgroundColor(Color.TRANSPARENT)
        transparent_cover.isClickable = true
        transparent_cover.visibility = GONE
        addView(transparent_cover, LayoutParams(match))
    }

    fun setAvatar(url: String) {
        avatarView.setImageURI(url)
    }

    fun setBlur(blur: Boolean?) {
        sdvBlur.setBlur(blur == true)
    }

    /** With the video off the avatar shows in its place. */
    fun setVideoDisabled(disabled: Boolean) {
        avatarView.visibility = if (disabled) VISIBLE else GONE
        textureView.visibility = if (disabled) INVISIBLE else VISIBLE
    }

    fun setSmall(small: Boolean) {
        this.small = small
    }

    fun isSmallWindow(): Boolean = small

    /** Whether this view shows the local camera. */
    fun setSelf(self: Boolean) {
        this.self = self
    }

    fun bindExecutors(executors: AppExecutors) {
        sdvBlur.initView(textureView, executors)
    }

    fun pause() {
        sdvBlur.setBlur(false)
    }

    fun resume() {
        textureView.visibility = if (avatarView.visibility == VISIBLE) INVISIBLE else VISIBLE
    }

    fun release() {
        sdvBlur.setBlur(false)
        removeAllViews()
    }
}
