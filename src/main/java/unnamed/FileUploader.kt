package unnamed

import com.belderia.pepper.proto.UploadPresigeUrl

/** Uploads a local file through a presigned url ([UploadManager]); onSuccess gets (url, local path). */
object FileUploader {
    fun upload(
        presigeUrlReq: UploadPresigeUrl.PresigeUrlReq,
        filePath: String,
        onSuccess: (String, String) -> Unit,
        onError: (Exception?) -> Unit
    ) = UploadManager.upload(presigeUrlReq, filePath, onSuccess, onError)
}
