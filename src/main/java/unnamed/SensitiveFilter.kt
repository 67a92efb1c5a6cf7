package unnamed

import com.quavalin.ppwordfilter.WordFilter

/** Masks the sensitive words (the word list loaded into WordFilter) in chat texts. */
object SensitiveFilter {
    fun filter(content: String?): String? = WordFilter.filter(content)

    /** [type] is a SensitiveType.typeCode; all kinds share the one word list. */
    fun filter(type: Int, content: String?): String? = WordFilter.filter(content)

    fun filterByType(type: Int, content: String): String = WordFilter.filter(content) ?: content

    fun sensitiveFilteringToggle(type: Int, content: String): String = WordFilter.filter(content) ?: content
}
