package com.common.mall.ext

import android.graphics.drawable.Animatable
import android.view.View
import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.drawee.controller.BaseControllerListener
import com.facebook.drawee.view.SimpleDraweeView
import com.facebook.imagepipeline.image.ImageInfo
import unnamed.ImageUrlHelper

/** The url of the frame shown around [avatar] (the server's framed 150×150 copy); "" when there is none. */
fun resolveFrameUrl(avatar: String?): String = ImageUrlHelper.getSizedUrl(avatar, "_150_150").orEmpty()

/** Shows the frame view once the frame image of [avatar] has loaded. */
class FrameSuccessCallback(val avatar: String, val view: SimpleDraweeView) {
    fun onSuccess() {
        view.visibility = View.VISIBLE
    }
}

/** Hides the frame view when the frame image can't be loaded. */
class FrameErrorCallback(val view: SimpleDraweeView) {
    fun onError() {
        view.visibility = View.INVISIBLE
    }
}

/** Loads the frame of [avatar] into the success callback's view (animated frames play). */
fun loadFrame(avatar: String, success: FrameSuccessCallback, error: FrameErrorCallback) {
    success.view.controller = Fresco.newDraweeControllerBuilder()
        .setUri(resolveFrameUrl(avatar))
        .setAutoPlayAnimations(true)
        .setControllerListener(object : BaseControllerListener<ImageInfo>() {
            override fun onFinalImageSet(id: String?, imageInfo: ImageInfo?, animatable: Animatable?) = success.onSuccess()
            override fun onFailure(id: String?, throwable: Throwable?) = error.onError()
        })
        .setOldController(success.view.controller)
        .build()
}
