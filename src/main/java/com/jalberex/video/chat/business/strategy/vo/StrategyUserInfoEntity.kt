package com.jalberex.video.chat.business.strategy.vo

/** A user whose scripted messages a strategy sends; timeDelay is the extra start delay in seconds. */
class StrategyUserInfoEntity(val uid: Long, val timeDelay: Int)
