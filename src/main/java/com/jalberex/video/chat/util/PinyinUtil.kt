package com.jalberex.video.chat.util

import net.sourceforge.pinyin4j.PinyinHelper
import net.sourceforge.pinyin4j.format.HanyuPinyinCaseType
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType

/** Pinyin of Chinese text for sorting and searching; other characters are kept, lower-cased. */
object PinyinUtil {
    private val format = HanyuPinyinOutputFormat().apply {
        caseType = HanyuPinyinCaseType.LOWERCASE
        toneType = HanyuPinyinToneType.WITHOUT_TONE
    }

    private fun syllables(text: String?): List<String> = (text ?: "").map { c ->
        val p = try { PinyinHelper.toHanyuPinyinStringArray(c, format) } catch (e: Exception) { null }
        if (p != null && p.isNotEmpty()) p[0] else c.toString().lowercase()
    }

    /** "中国" → "zhongguo". */
    @JvmStatic
    fun toPinyin(text: String?): String = syllables(text).joinToString("")

    /** "中国" → "zg": the first letter of each syllable. */
    @JvmStatic
    fun toPinyinHeader(text: String?): String = syllables(text).filter { it.isNotBlank() }.joinToString("") { it.substring(0, 1) }
}
