package com.jalberex.video.chat.business.record.publish

/**
 * A recorded clip (and its cover) to publish with [content]; [onSuccess] or [onError] (the
 * server's code, 0 when an upload or the request failed) run on a worker thread. A failure with
 * code 0 is tried again while [retryCount] attempts are left.
 */
class MediaPublishTask(
    val videoPath: String,
    val content: String,
    val duration: Long,
    val coverPath: String,
    val mediaType: MediaType,
    val onSuccess: () -> Unit,
    val onError: (Int) -> Unit,
    val retryCount: Int,
) {
    enum class MediaType { VIDEO }
}
