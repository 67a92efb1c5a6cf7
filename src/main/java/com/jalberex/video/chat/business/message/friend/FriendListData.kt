/*
 * Converts a FriendList.FriendListRes protobuf into the list model. It copies code and msg, and
 * turns each entry of infosList into a new FriendItem, with age and friend made into strings by
 * toString, so age 25 becomes "25".
 */
package com.jalberex.video.chat.business.message.friend

import com.belderia.pepper.proto.FriendList
import unnamed.FriendItem

/**
 * 好友列表数据
 *
 * @see FriendList.FriendListRes
 */
class FriendListData(pb: FriendList.FriendListRes) {
    var code: Int = pb.code
    var msg: String? = pb.msg
    var infos: MutableList<FriendItem> = pb.let { data ->
        data.infosList.map {
            FriendItem().apply {
                uid = it.uid
                username = it.username
                avatar = it.avatar
                gender = it.gender
                age = it.age.toString()
                signature = it.signature
                country = it.country
                friend = it.friend.toString()
            }
        }.toMutableList()
    }
}
