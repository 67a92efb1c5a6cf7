package unnamed

import com.jalberex.video.chat.business.record.publish.MediaPublishTask

/** Runs publish tasks through [VideoPublisher], trying failed uploads again up to the task's retry count. */
object UploadTaskManager {
    fun submit(task: MediaPublishTask) {
        run(task, task.retryCount)
    }

    private fun run(task: MediaPublishTask, attemptsLeft: Int) {
        VideoPublisher.publish(
            PublishRequest(
                task.videoPath, task.content, task.duration, task.coverPath,
                PublishRequest.MediaType.VIDEO, task.onSuccess,
                { code -> if (code == 0 && attemptsLeft > 1) run(task, attemptsLeft - 1) else task.onError(code) }
            )
        )
    }
}
