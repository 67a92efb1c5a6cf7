package unnamed

import com.belderia.pepper.proto.DynamicAdd
import com.belderia.pepper.proto.UploadPresigeUrl
import com.belderia.pepper.proto.UserMediaEdit
import com.jalberex.video.chat.api.ApiUtils
import com.jalberex.video.chat.common.UserConfigs

/**
 * A recorded clip to publish as a "show" dynamic: the video and its cover are uploaded, then the
 * dynamic is added with the text (the verification video instead goes to media/edit as review
 * type 13, as PrincessUploadVideoViewModel.uploadVideo sends it). [onError] gets the server's code,
 * or 0 when an upload or the request failed. Both callbacks run on a worker thread.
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
    /** What the dynamic carries, with its dynamicType (1 = video show); FAKE_VIDEO is no dynamic. */
    enum class MediaType(val dynamicType: Int) { VIDEO(1), FAKE_VIDEO(0) }
}

object VideoPublisher {
    /** Backend path of DynamicAdd (as DynamicInfoService.add). */
    private const val DYNAMIC_ADD_PATH = "pepper-feed-rest/dynamic/add"
    private const val MEDIA_EDIT_PATH = "user-web/user/media/edit"
    private const val UPLOAD_TYPE_VIDEO_COVER = 13
    private const val UPLOAD_TYPE_VIDEO = 14

    fun publish(request: PublishRequest) {
        upload(request.coverPath, UPLOAD_TYPE_VIDEO_COVER, request) { coverUrl ->
            upload(request.videoPath, UPLOAD_TYPE_VIDEO, request) { videoUrl ->
                val fake = request.mediaType == PublishRequest.MediaType.FAKE_VIDEO
                val req = if (fake) UserMediaEdit.UserMediaEditReq.newBuilder()
                    .setType(13).setEditType(1).setRealUrl(videoUrl).setCoverUrl(coverUrl).build()
                else DynamicAdd.DynamicAddReq.newBuilder()
                    .setContent(request.content)
                    .setCdnUrl(videoUrl)
                    .setCoveryUrl(coverUrl)
                    .setDynamicType(request.mediaType.dynamicType)
                    .setDuration(request.duration)
                    .build()
                ApiUtils.postProtobuf(if (fake) MEDIA_EDIT_PATH else DYNAMIC_ADD_PATH, req.toByteArray(), { response ->
                    val code = try {
                        response.use {
                            if (!it.isSuccessful) null
                            else if (fake) UserMediaEdit.UserMediaEditRes.parseFrom(it.body()!!.byteStream()).code
                            else DynamicAdd.DynamicAddRes.parseFrom(it.body()!!.byteStream()).code
                        }
                    } catch (e: Exception) {
                        null
                    }
                    when (code) {
                        null -> request.onError(0)
                        0 -> request.onSuccess()
                        else -> request.onError(code)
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
