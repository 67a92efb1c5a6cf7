package com.jalberex.video.chat.business.mine.princess.automessage.vo

import com.google.gson.Gson

/**
 * One automatic greeting message, kept as JSON in the user's settings. content is the text, the
 * image or voice url, or for [AutoMessageType.QA] the JSON of a [QAMessageModel];
 * recordingDuration is the voice length in ms.
 */
class AutoMessageModel {
    var type: AutoMessageType? = null
    var content: String = ""
    var recordingDuration: Long? = null

    /** The question of a Q&A message, parsed from content (null for other kinds or bad JSON). */
    val qaMessageModel: QAMessageModel?
        get() = if (type != AutoMessageType.QA || content.isNullOrEmpty()) null else try {
            Gson().fromJson(content, QAMessageModel::class.java)
        } catch (e: Exception) {
            null
        }
}
