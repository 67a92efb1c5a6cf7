package com.jalberex.video.chat.business.strategy.vo

import com.belderia.pepper.proto.StrategyResOuterClass

/**
 * A strategy answer: the users whose scripted messages are sent, strategys[i] being the JSON message
 * list for userInfos[i], the strategy type and the user's login day it was picked for.
 */
class StrategyReqRes(res: StrategyResOuterClass.StrategyRes?) {
    val userInfos: List<StrategyUserInfoEntity> = res?.userInfosList.orEmpty().map { StrategyUserInfoEntity(it.uid, it.timeDelay) }
    val strategys: List<String> = res?.strategysList.orEmpty()
    val strategyType: Int = res?.strategyType ?: 0
    val loginDays: Int = res?.loginDays ?: 0
}
