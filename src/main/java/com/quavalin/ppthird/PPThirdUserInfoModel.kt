package com.quavalin.ppthird

/**
 * What a third-party sign-in hands back: the platform's user id and access token (sent to the
 * server as thirdId/thirdToken), name and avatar, and the platform's profile as JSON in
 * [detailMessage] (e.g. `{"id":..,"name":..,"email":..}`).
 */
class PPThirdUserInfoModel {
    var channel: PP_SHARE_CHANNEL? = null
    var thirdId: String? = null
    var thirdToken: String? = null
    var name: String? = null
    var avatar: String? = null
    var detailMessage: String? = null

    override fun toString(): String =
        "PPThirdUserInfoModel(channel=$channel, thirdId=$thirdId, name=$name, avatar=$avatar, detailMessage=$detailMessage)"
}
