package unnamed

import com.jalberex.video.chat.business.record.publish.MediaPublishTask

/**
 * Runs publish tasks through [VideoPublisher], trying failed uploads again up to the task's retry
 * count; the "fakevideo" task (the verification video) is stored as review media, not as a dynamic.
 */
object UploadTaskManager {
    fun submit(task: MediaPublishTask) {
        run(task, task.retryCount)
    }

    private fun run(task: MediaPublishTask, attemptsLeft: Int) {
        VideoPublisher.publish(
            PublishRequest(
                task.videoPath, task.content, task.duration, task.coverPath,
                if (task.content == "fakevideo") PublishRequest.MediaType.FAKE_VIDEO else PublishRequest.MediaType.VIDEO, task.onSuccess,
                { code -> if (code == 0 && attemptsLeft > 1) run(task, attemptsLeft - 1) else task.onError(code) }
            )
        )
    }
}
