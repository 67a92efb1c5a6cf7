package com.jalberex.video.chat.sensitive.vo

import com.belderia.pepper.proto.SensitiveWordsList
import com.oblevo.lib_base.sensitive.vo.SensitiveWord

/** The sensitive words the server sent, as rows of the local word table. */
class SensitiveWordRes(res: SensitiveWordsList.SensitiveWordsListRes?) {
    val code: Int = res?.code ?: -1
    val msg: String? = res?.msg
    val list: List<SensitiveWord> = res?.wordsList.orEmpty().map {
        SensitiveWord().apply {
            id = it.id
            status = it.status
            type = it.type
            content = it.content
            lang = it.lang
        }
    }
}
