/*
 * Keeps the chosen camera, starting on the front lens, and builds paths for new photos. Both path
 * builders name the file after the current epoch milliseconds, so two calls in the same
 * millisecond give the same path.
 */
package com.jalberex.video.chat.business.record.voice.photograph

import android.os.Environment
import androidx.lifecycle.MediatorLiveData
import com.jalberex.video.chat.BMApplication
import com.jalberex.video.chat.base.BaseViewModel
import com.quavalin.ppcamera.ICameraProxy
import javax.inject.Inject

class VoicePhotoViewModel @Inject constructor(

) : BaseViewModel() {

    companion object {
        const val STABILITY_FLAG = 8
    }

    val cameraIdLiveData =
        MediatorLiveData<ICameraProxy.CameraId>().apply { value = ICameraProxy.CameraId.FRONT }
    /**
     * Returns the same instance as cameraIdLiveData, not a copy.
     */
    val cameraId: MediatorLiveData<ICameraProxy.CameraId> get() = cameraIdLiveData

    fun createPhotoPath(): String {
        val parentFolder = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).path
        return "$parentFolder/camera/${System.currentTimeMillis()}.jpg"
    }

    fun createTempPhotoPath(): String {
        return "${BMApplication.getAppContext()!!.externalCacheDir}/temp/${System.currentTimeMillis()}.jpg"
    }
}
