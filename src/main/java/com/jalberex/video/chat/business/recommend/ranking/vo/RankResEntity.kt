package com.jalberex.video.chat.business.recommend.ranking.vo

import com.belderia.pepper.proto.RankingCharmList
import com.belderia.pepper.proto.RankingHeroList
import com.belderia.pepper.proto.RankingItem
import com.belderia.pepper.proto.RankingLiveGiftReceiveList
import com.belderia.pepper.proto.RankingLiveGiftSendList
import com.belderia.pepper.proto.RankingWealthList

/**
 * A ranking answer of any of the five lists: the ranked users in order and the asking user's own
 * entry (queryUidItem, also shown as the user card). A missing body gives code -1 and no list.
 */
class RankResEntity(
    val code: Int = -1,
    val msg: String? = null,
    val itemList: List<RankEntity>? = null,
    val queryUidItem: RankEntity? = null
) {
    val userItem: RankEntity? get() = queryUidItem

    private constructor(code: Int, msg: String, list: List<RankingItem.Item>, own: RankingItem.Item?) :
        this(code, msg, list.map { RankEntity(it) }, own?.let { RankEntity(it) })

    constructor(res: RankingCharmList.Resp?) : this(res?.code ?: -1, res?.msg ?: "", res?.listList ?: emptyList(), res?.takeIf { it.hasQueryUidItem() }?.queryUidItem)
    constructor(res: RankingHeroList.Resp?) : this(res?.code ?: -1, res?.msg ?: "", res?.listList ?: emptyList(), res?.takeIf { it.hasQueryUidItem() }?.queryUidItem)
    constructor(res: RankingWealthList.Resp?) : this(res?.code ?: -1, res?.msg ?: "", res?.listList ?: emptyList(), res?.takeIf { it.hasQueryUidItem() }?.queryUidItem)
    constructor(res: RankingLiveGiftReceiveList.Res?) : this(res?.code ?: -1, res?.msg ?: "", res?.listList ?: emptyList(), res?.takeIf { it.hasQueryUidItem() }?.queryUidItem)
    constructor(res: RankingLiveGiftSendList.Res?) : this(res?.code ?: -1, res?.msg ?: "", res?.listList ?: emptyList(), res?.takeIf { it.hasQueryUidItem() }?.queryUidItem)
}
