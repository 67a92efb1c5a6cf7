/*
 * Captures downscaled frames from a video texture at scheduled positions, saves each as a JPEG in
 * the app cache, uploads it through a presigned-URL request and submits the returned URL as a
 * protobuf request to an image-recognition endpoint. captureFrame decides on the caller's thread
 * whether a capture is due and grabs the bitmap. The save, upload and submit steps then run on a
 * disk-IO executor. The shared lastCheckTime spaces accepted captures across calls, and
 * resetLastCheckTime clears it. Every failure is only logged.
 */
package com.jalberex.video.chat.util

import android.content.Context
import android.graphics.Bitmap
import com.belderia.pepper.proto.ImageRecogniseSubmitImage
import com.belderia.pepper.proto.UploadPresigeUrl
import com.dorrivo.log.PPLog
import com.jalberex.video.chat.BMApplication
import com.jalberex.video.chat.business.phonecall.manager.PhoneCallManager
import com.jalberex.video.chat.common.UserConfig
import com.jalberex.video.chat.player.TextureRenderView
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.util.Random
import okhttp3.Call
import okhttp3.Callback
import okhttp3.MediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.Response
import unnamed.AppExecutors
import unnamed.HttpClientHolder
import unnamed.RequestFactory
import unnamed.UploadManager

object CheckIllegalUtils {
    /**
     * Divisor for the bitmap size when fast resolution is off: a 720x1280 view gives a 90x160
     * frame, versus 360x640 with the fast divisor of 2.
     */
    private const val DOWNSCALE_FACTOR = 8
    /**
     * Position of the last accepted capture; 0 means none has been accepted yet.
     */
    private var lastCheckTime = 0
    /**
     * Created on first use by getExecutorHolder and reused afterwards.
     */
    private var executorHolder: AppExecutors? = null

    fun captureFrame(
        textureView: TextureRenderView?,
        currentPosition: Int,
        imageSource: Int,
        useFastResolution: Boolean,
        forMin: Int = 0
    ) {
        try {
            // Without a frame configuration there is no schedule, so nothing is captured.
            if (PhoneCallManager.frameConfig == null) return
            val frameType = resolveFrameType(currentPosition)
            if (frameType == 0) return
            val widthFactor = if (useFastResolution) 2 else DOWNSCALE_FACTOR
            // The bitmap is taken here; compression and upload happen later on the executor. A
            // null view or a null bitmap ends the call.
            val bitmap = textureView?.getBitmap(
                textureView.width / widthFactor,
                textureView.height / widthFactor
            ) ?: return
            // If diskIO() returns null, the frame is dropped without a log.
            getExecutorHolder().diskIO()?.execute {
                uploadFrameBitmap(bitmap, imageSource, currentPosition, frameType, forMin)
            }
        } catch (e: Exception) {
            // Only covers the synchronous part; exceptions inside the executor task are not caught
            // here.
            PPLog.d("CheckIllegalUtils 鉴黄失败:${e.message}")
        }
    }

    // Returns 1 for a random frame, 2 for a cycle frame, 0 when no capture is due.
    private fun resolveFrameType(currentPosition: Int): Int {
        val frameConfig = PhoneCallManager.frameConfig
        // Random entries are checked first: the position must equal an entry's time exactly and
        // pass the roll, and the first match wins.
        if (frameConfig?.getRandomList() != null) {
            for (randomConfig in frameConfig.getRandomList()) {
                if (currentPosition == randomConfig.getTime() && shouldCaptureAt(
                        currentPosition,
                        randomConfig.getProbability()
                    )
                ) {
                    return 1
                }
            }
        }
        val cycleConfig = PhoneCallManager.frameConfig
        // A cycle time of 10 matches positions 10, 20 and 30. Position 0 is excluded even though
        // it divides evenly.
        return if (cycleConfig?.getCycle() != null
            && currentPosition != 0
            && currentPosition % cycleConfig.getCycle().getTime() == 0
            && shouldCaptureAt(currentPosition, cycleConfig.getCycle().getProbability())
        ) {
            2
        } else 0
    }

    private fun uploadFrameBitmap(
        bitmap: Bitmap,
        imageSource: Int,
        currentPosition: Int,
        frameType: Int,
        forMin: Int
    ) {
        val localPath = saveBitmapToCache(BMApplication.getAppContext()!!, bitmap)
        // Asks for a presigned upload target for a jpg file under the current user's uid.
        val uploadPresigeUrlReq = UploadPresigeUrl.PresigeUrlReq.newBuilder()
            .setUploadType(21)
            .setUid(UserConfig.getUid()!!)
            .setFileType("jpg")
            .build()
        // On success the callback gets the uploaded image URL and forwards it with this frame's
        // metadata.
        UploadManager.upload(
            uploadPresigeUrlReq,
            localPath,
            { imageUrl, _ ->
                submitImage(
                    imageUrl,
                    imageSource,
                    currentPosition,
                    frameType,
                    forMin
                )
            },
            UploadErrorHandler
        )
    }

    private fun saveBitmapToCache(context: Context, bitmap: Bitmap): String {
        // Every capture uses the same cache path, so the previous file is deleted and replaced.
        val localPath = context.cacheDir.toString() + "/im_send_pic_cache.jpg"
        val file = File(localPath)
        if (file.exists()) {
            file.delete()
        }
        try {
            // JPEG quality 80. If the write fails, the error is printed and the path is still
            // returned, so the upload may read a missing or partial file.
            FileOutputStream(file).use { out ->
                bitmap.compress(Bitmap.CompressFormat.JPEG, 80, out)
            }
        } catch (e: FileNotFoundException) {
            e.printStackTrace()
        } catch (e: IOException) {
            e.printStackTrace()
        }
        return localPath
    }

    // Rolls against the probability and skips captures within 2 seconds of the previous one.
    private fun shouldCaptureAt(currentPosition: Int, probability: Int): Boolean {
        // Yields 0 to 98, and the roll passes only below probability: 30 accepts 0 to 29.
        val nextInt = Random().nextInt(99)
        if (nextInt < 0 || nextInt >= probability) return false
        // With lastCheckTime 5, position 7 is rejected (gap 2) and position 8 is accepted and
        // recorded. A failed roll never updates it.
        var shouldCapture = lastCheckTime == 0 || currentPosition - lastCheckTime > 2
        if (shouldCapture) {
            lastCheckTime = currentPosition
        }
        return shouldCapture
    }

    private fun submitImage(
        imageUrl: String,
        imageSource: Int,
        second: Int,
        frameType: Int,
        forMin: Int = 0
    ) {
        val client: OkHttpClient = HttpClientHolder.getOkHttpClient()
        val requestBuilder = RequestFactory.withPath(
            "/review-web/image/recognise/submit/image",
            Request.Builder()
        )
        // The body is a serialized SubmitImageReq holding the image URL, the live id and one
        // screenshot with the frame type and second.
        client.newCall(
            requestBuilder.post(
                RequestBody.create(
                    MediaType.parse("application/x-protobuf"),
                    ImageRecogniseSubmitImage.SubmitImageReq.newBuilder()
                        .setImageUrl(imageUrl)
                        .setMultiLiveId(PhoneCallManager.getMultiLiveId())
                        .addScreenshots(
                            ImageRecogniseSubmitImage.Screenshot.newBuilder()
                                .setType(frameType)
                                .setSecond(second)
                                .build()
                        )
                        .setImageSource(
                            if (forMin == 1) 4 else if (imageSource == 2) 3 else 2
                        )
                        .build()
                        .toByteArray()
                )
            ).build()
        ).enqueue(RecogniseCallback())
    }

    private fun getExecutorHolder(): AppExecutors {
        if (executorHolder == null) {
            executorHolder = AppExecutors()
        }
        return executorHolder!!
    }

    fun resetLastCheckTime() {
        // After this, the next due capture passes the spacing check whatever its position.
        lastCheckTime = 0
    }

    private class RecogniseCallback : Callback {
        /**
         * Network failures are ignored.
         */
        override fun onFailure(call: Call, e: IOException) {}
        override fun onResponse(call: Call, response: Response) {
            PPLog.d(
                "CheckIllegalUtils",
                "recognise matchCheck response.isSuccessful : " + response.isSuccessful
            )
            // The body is never read, and closing the response releases its connection.
            response.close()
        }
    }

    /**
     * Receives a possibly null exception and logs only its message.
     */
    private val UploadErrorHandler: (Exception?) -> Unit = { e ->
        PPLog.d("CheckIllegalUtils 鉴黄上传图片失败:${e?.message}")
    }
}
