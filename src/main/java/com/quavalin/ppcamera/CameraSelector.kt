package com.quavalin.ppcamera

import android.content.Context

/** Gives the camera implementation for this device. */
object CameraSelector {
    @JvmStatic
    fun provideCamera(context: Context?): ICameraProxy = Camera1Proxy(context)
}
