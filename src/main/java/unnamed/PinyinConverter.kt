package unnamed

import com.jalberex.video.chat.util.PinyinUtil

/** The pinyin of a text (letters pass through lower-cased). */
object PinyinConverter {
    fun convert(text: String?): String = PinyinUtil.toPinyin(text)
}
