/*
 * Handles a tap on a question-and-answer option. It records the chosen answer against the stored
 * strategy, then submits the answer with the question's day, number, text, type and the partner's
 * id through the view model. The result is observed on the fragment's view lifecycle. A success
 * with code 0 marks the question read, saves it, sends the answer as text and hides the answer
 * area; a nonzero code shows an error instead.
 */
package com.jalberex.video.chat.business.message

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.belderia.cloud.im.proto.AigIMContent.MsgQA
import com.belderia.pepper.proto.UserStrategyQMsgSubmit.UserStrategyQMsgSubmitReq
import com.belderia.pepper.proto.UserStrategyQMsgSubmit.UserStrategyQMsgSubmitRes
import com.jalberex.video.chat.api.ApiState
import com.jalberex.video.chat.business.message.im.ChatCenter
import com.jalberex.video.chat.business.message.vo.ChatEntity
import com.jalberex.video.chat.databinding.FragmentChatPageBinding
import com.jalberex.video.chat.db.DBManager
import com.jalberex.video.chat.util.AppUtils
import com.jalberex.video.chat.util.UiExtends
import unnamed.MessageDao
import unnamed.MessageSendType
import unnamed.OnItemClickListener
import unnamed.StrategyHistoryRecorder
import unnamed.StringUtils

class QAOptionClickListener(
    val entity: ChatEntity,
    val fragment: ChatPageFragment,
    val binding: FragmentChatPageBinding,
    val recyclerView: RecyclerView
) : OnItemClickListener<String> {
    override fun onItemClick(view: View, answer: String, position: Int) {
        // The cast throws if the entity does not hold a MsgQA, so this listener must only be
        // attached to QA messages.
        val qmsg = entity.msg as MsgQA
        val strategy = DBManager.getDao(MessageDao::class.java).getStrategyByMsg(entity.msgId, entity.chatWithId)
        // History is recorded only when a strategy exists for this message and conversation and
        // its content is non-empty.
        if (strategy != null && !StringUtils.isEmpty(strategy.content)) {
            StrategyHistoryRecorder.record(strategy, answer)
        }
        // 触发策略
        fragment.messageVm.submitStrategyQMsg(
            UserStrategyQMsgSubmitReq.newBuilder()
                .setAnswer(answer) // 选择的答案
                .setDay(qmsg.day)
                .setNo(qmsg.no)
                .setQuestion(qmsg.content)
                .setSrc(entity.chatWithId) // 所在会话的用户id
                .setType(qmsg.strategyType)
                .build()
        ).observe(fragment.viewLifecycleOwner) { result ->
            UiExtends.handleRequestState(fragment, result)
            // Non-success states and null data go no further than handleRequestState.
            if (result?.state == ApiState.SUCCESS && result.data != null) {
                if ((result.data as UserStrategyQMsgSubmitRes).code == 0) {
                    // 触发策略完毕后，更新当前问答状态
                    entity.qaReadFlag = MessageSendType.readFlag()
                    ChatCenter.saveAndNotifyChatEntity(entity)
                    // 给对方发消息
                    ChatCenter.sendSensitiveTextMessage(answer, entity.chatWithId, false)
                    // 隐藏问答区域
                    UiExtends.setVisibleOrGone(binding.qaLlt, false)
                } else {
                    AppUtils.showErrorCode(recyclerView.context, (result.data as UserStrategyQMsgSubmitRes).code)
                }
            }
        }
    }
}
