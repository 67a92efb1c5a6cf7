package com.quavalin.ppwordfilter

import java.util.Locale

/**
 * The sensitive-word filter: holds the words the app loads and masks them in texts, each
 * character of a match becoming '*'. Matching ignores case. With
 * [isOnlyWholeWordsWhiteSpaceSeparated] a word matches only where whitespace or the text's ends
 * surround it, so "ass" is not found in "class".
 */
object WordFilter {
    @JvmStatic
    @Volatile
    var isOnlyWholeWordsWhiteSpaceSeparated = false

    @Volatile
    private var keyWords: Set<String> = emptySet()

    /** Adds [words] to the ones already loaded; blank words are ignored. */
    @JvmStatic
    @Synchronized
    fun addKeyWords(words: List<String>?) {
        if (words.isNullOrEmpty()) return
        val set = LinkedHashSet(keyWords)
        words.forEach { w -> w.trim().takeIf { it.isNotEmpty() }?.let { set.add(it.lowercase(Locale.ROOT)) } }
        keyWords = set
    }

    @JvmStatic
    @Synchronized
    fun clear() {
        keyWords = emptySet()
    }

    @JvmStatic
    fun containsKeyWord(text: String?): Boolean = text != null && matches(text).isNotEmpty()

    /** [text] with every loaded word masked by [mask]. */
    @JvmStatic
    @JvmOverloads
    fun filter(text: String?, mask: Char = '*'): String? {
        if (text.isNullOrEmpty()) return text
        val ranges = matches(text)
        if (ranges.isEmpty()) return text
        val chars = text.toCharArray()
        ranges.forEach { r -> for (i in r) chars[i] = mask }
        return String(chars)
    }

    private fun matches(text: String): List<IntRange> {
        val words = keyWords
        if (words.isEmpty()) return emptyList()
        val lower = text.lowercase(Locale.ROOT)
        // Lower-casing may change the length of some characters; then positions are not reliable.
        if (lower.length != text.length) return emptyList()
        val found = ArrayList<IntRange>()
        for (word in words) {
            var from = lower.indexOf(word)
            while (from >= 0) {
                val end = from + word.length
                val whole = (from == 0 || lower[from - 1].isWhitespace()) && (end == lower.length || lower[end].isWhitespace())
                if (!isOnlyWholeWordsWhiteSpaceSeparated || whole) found.add(from until end)
                from = lower.indexOf(word, from + 1)
            }
        }
        return found
    }
}
