package unnamed

import com.belderia.pepper.proto.UploadPresigeUrl
import com.dorrivo.log.PPLog
import com.jalberex.video.chat.api.ApiUtils
import java.io.File
import java.io.IOException
import okhttp3.Call
import okhttp3.Callback
import okhttp3.MediaType
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.Response

/**
 * Presigned upload of a local file: the backend is asked for a presigned URL for [PresigeUrlReq]
 * (uploadType says what the file is for: 1 avatar, 2/12 album, 13/17 video covers, 19 logs,
 * 21 call frames), the file's bytes are PUT to that URL, and the URL the stored file is read
 * from is handed to success together with the local path. Both callbacks run on an OkHttp
 * worker thread.
 */
object UploadManager {
    private const val TAG = "UploadManager"

    /** Backend path that answers a PresigeUrlReq with a PresigeUrlRes (uploadUrl, url). */
    const val PRESIGE_URL_PATH = "base-restfull/basic/upload/presige/url"

    fun upload(
        presigeUrlReq: UploadPresigeUrl.PresigeUrlReq,
        filePath: String,
        success: (String, String) -> Unit,
        error: (Exception?) -> Unit
    ) {
        val file = File(filePath)
        if (!file.isFile) {
            error(IOException("no file at $filePath"))
            return
        }
        ApiUtils.postProtobuf(PRESIGE_URL_PATH, presigeUrlReq.toByteArray(), { response ->
            val res = try {
                response.use { if (it.isSuccessful) UploadPresigeUrl.PresigeUrlRes.parseFrom(it.body()!!.byteStream()) else null }
            } catch (e: Exception) {
                error(e)
                return@postProtobuf
            }
            if (res == null || res.code != 0 || res.uploadUrl.isEmpty()) {
                PPLog.e(TAG, "presige url failed: ${res?.code} ${res?.msg}")
                error(IOException("presige url failed: ${res?.code} ${res?.msg}"))
            } else {
                put(res, file, success, error)
            }
        }, { e -> error(e) })
    }

    fun uploadFile(
        presigeUrlReq: UploadPresigeUrl.PresigeUrlReq,
        filePath: String,
        success: (String, String) -> Unit,
        error: (Exception?) -> Unit
    ) = upload(presigeUrlReq, filePath, success, error)

    private fun put(
        res: UploadPresigeUrl.PresigeUrlRes,
        file: File,
        success: (String, String) -> Unit,
        error: (Exception?) -> Unit
    ) {
        val request = Request.Builder().url(res.uploadUrl)
            .put(RequestBody.create(MediaType.parse("application/octet-stream"), file))
            .build()
        HttpClientHolder.client().newCall(request).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) = error(e)

            override fun onResponse(call: Call, response: Response) {
                val ok = response.use { it.isSuccessful }
                if (ok) success(res.url.ifEmpty { res.uploadUrl.substringBefore('?') }, file.path)
                else error(IOException("upload of ${file.name} failed: ${response.code()}"))
            }
        })
    }
}
