package com.common.game.vo

/** What an empty list shows: an icon and a text (item of item_empty). */
data class EmptyItem(val iconId: Int, val itemText: String)
