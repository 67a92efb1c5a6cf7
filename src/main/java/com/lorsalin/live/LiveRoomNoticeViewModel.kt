/*
 * Builds a translation request from sourceLang to the app's HTTP language and returns the
 * repository's LiveData, with messageRepository injected as a field.
 */
package com.lorsalin.live

import androidx.lifecycle.LiveData
import com.belderia.pepper.proto.UserTranslate
import com.jalberex.video.chat.base.BaseViewModel
import javax.inject.Inject
import unnamed.AppConfig
import unnamed.MessageRepository
import unnamed.Resource

class LiveRoomNoticeViewModel @Inject constructor() : BaseViewModel() {

    @Inject
    lateinit var messageRepository: MessageRepository

    /**
     * @description 翻译文本
     */
    fun translate(
        sourceLang: String,
        sourceText: String = ""
    ): LiveData<Resource<UserTranslate.UserTranslateRes>> {
        // With the default empty sourceText, the request still carries one source text entry,
        // which is empty.
        val request = UserTranslate.UserTranslateReq.newBuilder()
            .setSourceLang(sourceLang)
            .setTargetLang(AppConfig.httpLanguageOrDefault())
            .addSourceTexts(sourceText)
            .build()
        return messageRepository.translate(request)
    }

}
