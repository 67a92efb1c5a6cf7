package unnamed

import com.belderia.pepper.proto.DynamicAdd
import com.belderia.pepper.proto.UploadPresigeUrl
import com.jalberex.video.chat.api.ApiUtils
import com.jalberex.video.chat.common.UserConfigs

/**
 * A recorded clip to publish as a "show" dynamic: the video and its cover are uploaded, then the
 * dynamic is added with the text. [onError] gets the server's code, or 0 when an upload or the
 * request failed. Both callbacks run on a worker thread.
 */
class PublishRequest(
    val videoPath: String,
    val content: String,
    val duration: Long,
    val coverPath: String,
    val mediaType: MediaType,
    val onSuccess: () -> Unit,
    val onError: (Int) -> Unit,
) {
    /** What the dynamic carries, with its dynamicType (1 = video show). */
    enum class MediaType(val dynamicType: Int) { VIDEO(1) }
}

object VideoPublisher {
    /** Backend path of DynamicAdd (as DynamicInfoService.add). */
    private const val DYNAMIC_ADD_PATH = "pepper-feed-rest/dynamic/add"
    private const val UPLOAD_TYPE_VIDEO_COVER = 13
    private const val UPLOAD_TYPE_VIDEO = 14

    fun publish(request: PublishRequest) {
        upload(request.coverPath, UPLOAD_TYPE_VIDEO_COVER, request) { coverUrl ->
            upload(request.videoPath, UPLOAD_TYPE_VIDEO, request) { videoUrl ->
                val req = DynamicAdd.DynamicAddReq.newBuilder()
                    .setContent(request.content)
                    .setCdnUrl(videoUrl)
                    .setCoveryUrl(coverUrl)
                    .setDynamicType(request.mediaType.dynamicType)
                    .setDuration(request.duration)
                    .build()
                ApiUtils.postProtobuf(DYNAMIC_ADD_PATH, req.toByteArray(), { response ->
                    val res = try {
                        response.use { if (it.isSuccessful) DynamicAdd.DynamicAddRes.parseFrom(it.body()!!.byteStream()) else null }
                    } catch (e: Exception) {
                        null
                    }
                    when {
                        res == null -> request.onError(0)
                        res.code == 0 -> request.onSuccess()
                        else -> request.onError(res.code)
                    }
                }, { request.onError(0) })
            }
        }
    }

    private fun upload(path: String, uploadType: Int, request: PublishRequest, next: (String) -> Unit) {
        val uid = UserConfigs.getUid()
        val req = UploadPresigeUrl.PresigeUrlReq.newBuilder()
            .setUid(uid)
            .setObjectKey(uid.toString())
            .setUploadType(uploadType)
            .setFileType(path.substringAfterLast('.', ""))
            .build()
        UploadManager.upload(req, path, { url, _ -> next(url) }, { request.onError(0) })
    }
}
