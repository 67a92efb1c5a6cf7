package com.jalberex.video.chat.business.message

import android.graphics.BitmapFactory
import com.belderia.cloud.im.proto.AigIMContent
import com.belderia.pepper.proto.UploadPresigeUrl
import com.dorrivo.log.PPLog
import com.jalberex.video.chat.BMApplication
import com.jalberex.video.chat.business.message.im.ChatCenter
import com.jalberex.video.chat.business.message.vo.ChatEntity
import com.jalberex.video.chat.common.UserConfig
import com.videochat.video.R
import okhttp3.Request
import unnamed.HttpClientHolder
import unnamed.MessageSendType
import unnamed.UploadManager
import java.io.File

/**
 * Sends chat messages that carry a file (image, voice, video): the file is uploaded first
 * (presigned upload), then the message with the file's url goes out through ChatCenter. Also
 * fetches the files of received voice and video messages.
 */
object ChatMessageSender {
    private const val TAG = "ChatMessageSender"

    /** uploadType of chat media in UploadPresigeUrl. */
    const val UPLOAD_TYPE_CHAT = 3

    fun isMsgFromMySelf(uid: Long): Boolean = uid == UserConfig.uidLong

    /** The text of a call row of the other side: [showStatus] is the call's last action (3 refused, 5 ended after talking, else cancelled). */
    fun statusTxt(showStatus: Int, chatType: Int): String {
        val res = when (showStatus) {
            3 -> R.string.chat_call_refused
            5 -> R.string.chat_call_done
            else -> R.string.chat_call_cancel
        }
        return BMApplication.getAppContext()?.getString(res) ?: ""
    }

    fun sendVoice(entity: ChatEntity, path: String, fileType: String, duration: Number) =
        sendMediaMessage(entity, path, fileType, duration)

    /** Uploads [path], then sends [entity] (cmd 2003/2037 image, 2005 voice of [duration] seconds, 2007/2039 video) with its url. */
    fun sendMediaMessage(entity: ChatEntity, path: String, fileType: String, duration: Number) {
        entity.mediaPath = path
        val request = UploadPresigeUrl.PresigeUrlReq.newBuilder()
            .setUid(UserConfig.uidLong)
            .setObjectKey(File(path).name)
            .setUploadType(UPLOAD_TYPE_CHAT)
            .setFileType(fileType)
            .build()
        UploadManager.upload(request, path, { url, _ ->
            entity.msg = content(entity.cmd, url, path, duration.toLong())
            entity.body = entity.msg?.toByteString()
            ChatCenter.updateChatEntity(entity)
            ChatCenter.sendMessage(entity)
        }, {
            PPLog.e(TAG, "upload of $path failed")
            entity.sendStatus = MessageSendType.RED_ENVEOP_STATUS_SEND_ERROR
            ChatCenter.updateChatEntityAndNotify(entity)
        })
    }

    private fun content(cmd: Int, url: String, path: String, seconds: Long) = when (cmd) {
        2005 -> AigIMContent.MsgVoice.newBuilder().setVoiceUrl(url).setVoiceSeconds(seconds.toInt()).build()
        2007 -> AigIMContent.MsgVedio.newBuilder().setVedioUrl(url).build()
        2039 -> AigIMContent.MsgSecretVedio.newBuilder().setContent(url).build()
        2037 -> {
            val size = imageSize(path)
            AigIMContent.MsgSecretImg.newBuilder().setOrigUrl(url).setOrigWight(size.first).setOrigHeight(size.second).build()
        }
        else -> {
            val size = imageSize(path)
            AigIMContent.MsgImg.newBuilder().setOrigUrl(url).setOrigWight(size.first).setOrigHeight(size.second).build()
        }
    }

    private fun imageSize(path: String): Pair<Int, Int> {
        val options = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        BitmapFactory.decodeFile(path, options)
        return options.outWidth.coerceAtLeast(0) to options.outHeight.coerceAtLeast(0)
    }

    /** Downloads the file of a received voice or video message into the app's files; the row records the outcome. */
    fun downloadMedia(entity: ChatEntity) {
        val url = when (val msg = entity.msg) {
            is AigIMContent.MsgVoice -> msg.voiceUrl
            is AigIMContent.MsgVedio -> msg.vedioUrl
            is AigIMContent.MsgSecretVedio -> msg.content
            is AigIMContent.MsgVideoRedPacketResp -> msg.videoInfo.content
            else -> null
        }
        val dir = BMApplication.getAppContext()?.filesDir
        if (url.isNullOrEmpty() || dir == null) return
        ChatCenter.executors.networkIO().execute {
            val file = File(File(dir, "chat_media").apply { mkdirs() }, "${entity.msgId}_${url.substringAfterLast('/')}")
            entity.downLoadStatus = try {
                HttpClientHolder.client().newCall(Request.Builder().url(url).build()).execute().use { response ->
                    val body = response.body()
                    if (!response.isSuccessful || body == null) throw IllegalStateException("HTTP ${response.code()}")
                    file.outputStream().use { body.byteStream().copyTo(it) }
                }
                entity.mediaPath = file.absolutePath
                MessageSendType.SEND_VIDEO_STATUS_COMPLETE
            } catch (e: Exception) {
                PPLog.e(TAG, "download of $url failed: $e")
                MessageSendType.DOWNLOAD_FAILED
            }
            ChatCenter.updateChatEntityAndNotify(entity)
        }
    }
}
