/*
 * Codes for where a call came from and how it ended, each carried as its string value.
 */
package com.jalberex.video.chat.business.phonecall.vo

enum class CallStatistics(val value: String) {
    FROM_AUTO("1"),//auto
    FROM_RANDOM("2"),
    FROM_1V1("3"),
    HANGUP_SELF("5"),//自己挂断
    HANGUP_OTHER_SIDE("6"),//对方挂断
    HANGUP_TIMEOUT("7"),
    StrategyBackPhone("8"),
    Match("9")
}
