/*
 * Turns a strategy response into timed chat messages: for each user entry it parses that entry's
 * JSON message list, stamps every message with a scheduled time in milliseconds, and passes it on.
 * sendStrategies computes the timing and calls dispatchMessage, which picks a command code from
 * the message type, builds the matching protobuf body into a ChatEntity and hands it to
 * ChatMessageSender.send. sendStrategies then wraps the entity through StrategyChatEntityFactory
 * and dispatches it, except for question-and-answer messages, which dispatchMessage dispatches
 * itself with a map of their answer messages. userInfos and strategys are matched by index, so
 * strategys needs at least as many entries as userInfos.
 */
package unnamed

import com.belderia.cloud.im.proto.AigIMContent.MsgImg
import com.belderia.cloud.im.proto.AigIMContent.MsgMaterialComplete
import com.belderia.cloud.im.proto.AigIMContent.MsgPhoneCall
import com.belderia.cloud.im.proto.AigIMContent.MsgQA
import com.belderia.cloud.im.proto.AigIMContent.MsgTxt
import com.belderia.cloud.im.proto.AigIMContent.MsgVedio
import com.belderia.cloud.im.proto.AigIMContent.MsgVoice
import com.jalberex.video.chat.business.message.im.ChatCenter
import com.jalberex.video.chat.business.message.vo.ChatEntity
import com.jalberex.video.chat.business.message.vo.ConfigConsts
import com.jalberex.video.chat.business.message.vo.MsgNormalEntity
import com.jalberex.video.chat.business.strategy.vo.StrategyReqRes
import com.jalberex.video.chat.business.strategy.vo.StrategyUserInfoEntity
import com.jalberex.video.chat.common.UserConfig
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import org.json.JSONArray

object StrategyMsgDispatcher {

    /**
     * Shared by every call to parse each strategys entry into a list of MsgNormalEntity.
     */
    val gson: Gson = Gson()

    /**
     * Throws if res, userInfos or strategys is null, or if any parsed list is empty, because
     * raw[0] is read unconditionally. Users are handled by index, and each user's messages in list
     * order.
     */
    fun sendStrategies(res: StrategyReqRes?) {
        val userInfos = res?.userInfos
        val strategyData = res?.strategys
        val currentTimeMillis = System.currentTimeMillis()
        // Scheduled time of the current user's first message; later users add their offsets onto
        // it.
        var delay = 0L
        (0 until userInfos!!.size).forEach { index ->
            val boyInfo = userInfos[index]
            // Seconds turned into milliseconds; added only to this user's first message.
            val timeDelay = boyInfo.timeDelay * 1000
            val messagesJson = strategyData!![index]
            // TypeToken keeps the generic element type, so Gson builds MsgNormalEntity items
            // instead of generic maps.
            val type = object : TypeToken<List<MsgNormalEntity>>() {}.type
            val raw = gson.fromJson<List<MsgNormalEntity>>(messagesJson, type)

            //计算开始延时，在上一个开始延时上累加
            //第一个开始延时，以消息开始延时为准
            if (index != 0) {
                // A later user's first message is offset from the previous user's first message,
                // not its last: after a start of 1,005,000 ms, delay_second 4 and timeDelay 1 give
                // 1,005,000 + 4000 + 1000 = 1,010,000.
                val nextStartDelay = raw[0].delay_second.toInt() * 1000 + timeDelay
                delay += nextStartDelay
                raw[0].delay_millinTime = delay
            } else {
                // The first user's first message becomes an absolute time: at currentTimeMillis
                // 1,000,000 with delay_second 3 and timeDelay 2 it is 1,000,000 + 3000 + 2000 =
                // 1,005,000, which also seeds delay.
                val firstStartDelay = raw[0].delay_second.toInt() * 1000 + currentTimeMillis + timeDelay
                raw[0].delay_millinTime = firstStartDelay
                delay = raw[0].delay_millinTime
            }

            val rawSize = raw.size - 1
            (0..rawSize).forEach { i ->
                val delayTime: Long
                val rowEntity = raw[i]
                if (i != 0) {
                    val last = raw[i - 1]
                    // 计算每个信息的延时
                    delayTime = rowEntity.delay_second.toInt() * 1000L
                    // Within one user the times chain: starting at T, messages with delay_second
                    // 3, 2, 5 get T, T+2000, T+7000, since the first delay is already in T.
                    rowEntity.delay_millinTime = last.delay_millinTime + delayTime
                }
                // Used by dispatchMessage as the text, image URL, voice URL or video URL depending
                // on the type.
                val content = rowEntity.msg.toString()
                val toEntity = ChatEntity()
                // Sets cmd and body on toEntity and sends it; for the QA type this call also
                // dispatches the entity itself.
                dispatchMessage(res, rowEntity, toEntity, content, boyInfo)
                val chatEntity =
                    StrategyChatEntityFactory.createChatEntity(toEntity, rowEntity, boyInfo)
                // 2025 is the QA command, already dispatched with its answer map inside
                // dispatchMessage, so skipping it here keeps it from going out a second time
                // without that map.
                if (toEntity.cmd != 2025) {
                    StrategyChatEntityFactory.dispatchEntities(chatEntity, null, res)
                }
            }
        }

    }

    /**
     * Each branch sets toEntity.cmd and then sends with that same code, so sendStrategies can read
     * the command afterwards. A type matching no branch leaves toEntity untouched and sends
     * nothing.
     */
    private fun dispatchMessage(
        res: StrategyReqRes?,
        rowEntity: MsgNormalEntity,
        toEntity: ChatEntity,
        content: String,
        boyInfo: StrategyUserInfoEntity
    ) {
        when (rowEntity.chat_msg_type.toInt()) {
            ConfigConsts.CHAT_MSG_TEXT -> {
                toEntity.cmd = 2001
                // undo_second goes through toFloat().toLong() here and in every branch, so
                // fractional seconds are truncated: 2.7 becomes 2.
                toEntity.body =
                    MsgTxt.newBuilder().setRevokeSeconds(rowEntity.undo_second.toFloat().toLong())
                        .setContent(content).build().toByteString()
                ChatMessageSender.send(
                    toEntity,
                    ChatCenter.messageConverter,
                    2001
                )
            }
            ConfigConsts.CHAT_MSG_IMAG -> {
                toEntity.cmd = 2003
                toEntity.body =
                    MsgImg.newBuilder().setOrigWight(rowEntity.img_width.toInt())
                        .setOrigHeight(rowEntity.img_height.toInt())
                        .setRevokeSeconds(rowEntity.undo_second.toFloat().toLong()).setOrigUrl(content)
                        .build().toByteString()
                ChatMessageSender.send(
                    toEntity,
                    ChatCenter.messageConverter,
                    2003
                )
            }
            // content is the voice URL while msg, cast to String, is the text; the cast throws if
            // msg is not a String.
            ConfigConsts.CHAT_MSG_VOICE -> {
                toEntity.cmd = 2005
                toEntity.body =
                    MsgVoice.newBuilder()
                        .setRevokeSeconds(rowEntity.undo_second.toFloat().toLong())
                        .setVoiceSeconds(rowEntity.duration_second.toInt()).setVoiceUrl(content)
                        .setContent(rowEntity.msg as String).build().toByteString()
                ChatMessageSender.send(
                    toEntity,
                    ChatCenter.messageConverter,
                    2005
                )
            }
            ConfigConsts.CHAT_MSG_VIDEO -> {
                toEntity.cmd = 2007
                // The same content value fills both the first-frame field and the video URL.
                toEntity.body = MsgVedio.newBuilder()
                    .setRevokeSeconds(rowEntity.undo_second.toFloat().toLong()).setFirstFrame(content)
                    .setVedioUrl(content).build().toByteString()
                ChatMessageSender.send(
                    toEntity,
                    ChatCenter.messageConverter,
                    2007
                )
            }
            // Video and voice calls share command 2023 and differ only by call type, 2 here and 1
            // for voice.
            ConfigConsts.CHAT_MSG_VIDEO_CALL -> {
                toEntity.cmd = 2023
                toEntity.body = MsgPhoneCall.newBuilder()
                    .setDingdingKeepSecond(rowEntity.duration_second.toInt()).setCallType(2)
                    .build().toByteString()
                ChatMessageSender.send(
                    toEntity,
                    ChatCenter.messageConverter,
                    2023
                )
            }
            ConfigConsts.CHAT_MSG_VOICE_CALL -> {
                toEntity.cmd = 2023
                toEntity.body = MsgPhoneCall.newBuilder()
                    .setDingdingKeepSecond(rowEntity.duration_second.toInt()).setCallType(1)
                    .build().toByteString()
                ChatMessageSender.send(
                    toEntity,
                    ChatCenter.messageConverter,
                    2023
                )
            }
            ConfigConsts.CHAT_MSG_MATERIAL_COMPLETE -> {
                toEntity.cmd = 2050
                toEntity.body = MsgMaterialComplete.newBuilder().setContent(rowEntity.msg as String)
                    .build().toByteString()
                ChatMessageSender.send(
                    toEntity,
                    ChatCenter.messageConverter,
                    2050
                )
            }
            ConfigConsts.CHAT_MSG_INPUT -> {
                // This command is sent without a body.
                toEntity.cmd = 2053
                ChatMessageSender.send(
                    toEntity,
                    ChatCenter.messageConverter,
                    2053
                )
            }
            // Each answer is sent on its own and collected by question key and label; then one
            // 2025 entity carrying the last question key and all labels is sent and dispatched
            // with the map.
            ConfigConsts.CHAT_MSG_QA -> {
                val labels: ArrayList<String> = ArrayList()
                // msg must be a list here; the cast throws otherwise. Each element must be an
                // object whose value maps labels to arrays of answer objects.
                val jsonArray = JSONArray(rowEntity.msg as List<*>?)

                // Overwritten per element, so only the last element's key becomes the QA content.
                var key = ""
                // Question key to label to that label's answer entities; a repeated question key
                // replaces the earlier entry.
                val map = HashMap<String, HashMap<String, ArrayList<Any>>>()
                for (i in 0 until jsonArray.length()) {
                    val hashMap = HashMap<String, ArrayList<Any>>()
                    val jsonObj = jsonArray.getJSONObject(i)

                    // Only the first key the iterator yields is read; other keys in the element
                    // are ignored.
                    key = jsonObj.keys().next()

                    val jsonObjContent = jsonObj.getJSONObject(key)
                    // Every label of every element is appended, so a label repeated across
                    // elements appears more than once.
                    jsonObjContent.keys().forEach { label ->

                        labels.add(label)

                        val jArray = jsonObjContent.getJSONArray(label)
                        val chatRawlist = ArrayList<Any>()
                        (0 until jArray.length()).forEach { k ->
                            val msgObject = jArray.getJSONObject(k)
                            // Fresh entity per answer; it shadows the outer toEntity, which stays
                            // reserved for the QA message.
                            val toEntity = ChatEntity()
                            // Fields are read as strings and passed through toFloat before
                            // narrowing, so a value like 3.0 parses and fractions are truncated.
                            val msgType = jArray.getJSONObject(k).getString("chat_msg_type").toFloat().toInt()
                            val msg = msgObject.getString("msg")
                            val durationSecond = msgObject.getString("duration_second").toFloat().toInt()
                            val undoSecond = msgObject.getString("undo_second").toFloat().toLong()
                            // Same type-to-command mapping as the outer branches, reading from the
                            // JSON object; a nested QA type has no branch, so it sends nothing yet
                            // is still collected.
                            when (msgType) {
                                ConfigConsts.CHAT_MSG_TEXT -> {
                                    toEntity.cmd = 2001
                                    toEntity.body = MsgTxt.newBuilder().setRevokeSeconds(undoSecond).setContent(msg)
                                        .build().toByteString()
                                    ChatMessageSender.send(
                                        toEntity,
                                        ChatCenter.messageConverter,
                                        2001
                                    )
                                }

                                ConfigConsts.CHAT_MSG_IMAG -> {
                                    val imageWidth = msgObject.getDouble("img_width").toInt()
                                    val imageHeight = msgObject.getDouble("img_height").toInt()

                                    toEntity.cmd = 2003
                                    toEntity.body = MsgImg.newBuilder().setOrigWight(imageWidth)
                                        .setOrigHeight(imageHeight).setRevokeSeconds(undoSecond).setOrigUrl(msg).build()
                                        .toByteString()
                                    ChatMessageSender.send(
                                        toEntity,
                                        ChatCenter.messageConverter,
                                        2003
                                    )
                                }

                                ConfigConsts.CHAT_MSG_VOICE -> {
                                    toEntity.cmd = 2005
                                    toEntity.body = MsgVoice.newBuilder().setRevokeSeconds(undoSecond)
                                        .setVoiceSeconds(durationSecond).setVoiceUrl(msg)
                                        .setContent(msg).build()
                                        .toByteString()
                                    ChatMessageSender.send(
                                        toEntity,
                                        ChatCenter.messageConverter,
                                        2005
                                    )
                                }
                                ConfigConsts.CHAT_MSG_VIDEO -> {
                                    toEntity.cmd = 2007
                                    toEntity.body = MsgVedio.newBuilder()
                                        .setRevokeSeconds(undoSecond).setFirstFrame(msg)
                                        .setVedioUrl(msg).build().toByteString()
                                    ChatMessageSender.send(
                                        toEntity,
                                        ChatCenter.messageConverter,
                                        2007
                                    )
                                }
                                ConfigConsts.CHAT_MSG_VIDEO_CALL -> {
                                    toEntity.cmd = 2023
                                    toEntity.body = MsgPhoneCall.newBuilder()
                                        .setDingdingKeepSecond(durationSecond).setCallType(2).build().toByteString()
                                    ChatMessageSender.send(
                                        toEntity,
                                        ChatCenter.messageConverter,
                                        2023
                                    )
                                }
                                ConfigConsts.CHAT_MSG_VOICE_CALL -> {
                                    toEntity.cmd = 2023
                                    toEntity.body = MsgPhoneCall.newBuilder()
                                        .setDingdingKeepSecond(durationSecond).setCallType(1).build().toByteString()
                                    ChatMessageSender.send(
                                        toEntity,
                                        ChatCenter.messageConverter,
                                        2023
                                    )
                                }
                                ConfigConsts.CHAT_MSG_MATERIAL_COMPLETE -> {
                                    toEntity.cmd = 2050
                                    toEntity.body = MsgMaterialComplete.newBuilder().setContent(msg).build()
                                        .toByteString()
                                    ChatMessageSender.send(
                                        toEntity,
                                        ChatCenter.messageConverter,
                                        2050
                                    )
                                }
                                ConfigConsts.CHAT_MSG_INPUT -> {
                                    toEntity.cmd = 2053
                                    ChatMessageSender.send(
                                        toEntity,
                                        ChatCenter.messageConverter,
                                        2053
                                    )
                                }
                            }
                            toEntity.type = msgType
                            // Unlike sendStrategies, this delay stays in whole seconds and is not
                            // turned into a scheduled time.
                            toEntity.delayTime = msgObject.getString("delay_second").toFloat().toLong()
                            // Sender and chat partner are both the strategy user's uid.
                            toEntity.sendUid = boyInfo.uid
                            toEntity.chatWithId = boyInfo.uid
                            toEntity.revokeSeconds = undoSecond
                            // Joins strategyType, loginDays, the strategy user's uid and the
                            // current user's uid with MsgIdEncoder's encoding of the answer's JSON
                            // text, backslashes removed.
                            toEntity.msgId = "strategy-${res?.strategyType}-${res?.loginDays}-${boyInfo.uid}-${UserConfig.uid}_" +
                                    MsgIdEncoder.encode(jArray.getString(k).replace("\\", ""))

                            chatRawlist.add(toEntity)
                        }
                        hashMap[label] = chatRawlist
                    }
                    map[key] = hashMap
                }

                // Runs after every answer has been sent, so answers reach ChatMessageSender.send
                // before their question; setDay uses res!!, which throws if res is null.
                toEntity.cmd = 2025
                toEntity.body = MsgQA.newBuilder()
                    .setRevokeSeconds(rowEntity.undo_second.toFloat().toLong()).setContent(key)
                    .addAllLabels(labels).setDay(res!!.loginDays).build().toByteString()
                ChatMessageSender.send(
                    toEntity,
                    ChatCenter.messageConverter,
                    2025
                )

                // The entity sendStrategies builds again for this same message is not dispatched,
                // so only this one, carrying map, goes out.
                val chatEntity = StrategyChatEntityFactory.createChatEntity(toEntity, rowEntity, boyInfo)

                StrategyChatEntityFactory.dispatchEntities(chatEntity, map, res)
            }
        }
    }
}
