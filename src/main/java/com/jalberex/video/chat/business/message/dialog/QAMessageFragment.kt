/*
 * A bottom dialog that lists the answer labels of a Q&A chat message and submits the one the user
 * taps. newInstance puts the ChatEntity into the arguments, and initView reads it back and fills
 * the adapter from the message's labelsList. A tap may update the stored strategy history record,
 * then sends a submit request through vm and observes the result. On success, handleSubmitResult
 * marks the message read, saves it, sends the label as a text reply and closes the dialog.
 */
package com.jalberex.video.chat.business.message.dialog

import android.os.Bundle
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.belderia.cloud.im.proto.AigIMContent
import com.belderia.pepper.proto.UserStrategyQMsgSubmit
import com.jalberex.video.chat.api.ApiState
import com.jalberex.video.chat.base.BaseSimpleFragment
import com.jalberex.video.chat.business.message.ChatPageFragment
import com.jalberex.video.chat.business.message.adapter.QAListAdapter
import com.jalberex.video.chat.business.message.im.ChatCenter
import com.jalberex.video.chat.business.message.vm.MessageViewModel
import com.jalberex.video.chat.business.message.vo.ChatEntity
import com.jalberex.video.chat.databinding.FragmentQaMessageLayoutBinding
import com.jalberex.video.chat.db.DBManager
import com.jalberex.video.chat.util.AppUtils
import com.jalberex.video.chat.util.UiExtends
import com.videochat.video.R
import unnamed.ActivityHelper
import javax.inject.Inject
import unnamed.MessageDao
import unnamed.MessageSendType
import unnamed.OnItemClickListener
import unnamed.Resource
import unnamed.StrategyHistoryEntity
import unnamed.StrategyHistoryRecorder

class QAMessageFragment : BaseSimpleFragment<FragmentQaMessageLayoutBinding>() , OnItemClickListener<String>{
    companion object {

        /**
         * Shared key: newInstance writes the ChatEntity under it and initView reads it back, so
         * both must use the same value.
         */
        const val chatEntityKey = "bundle_key_chat_entity"

        /**
         * Passing the entity through the arguments Bundle lets the system restore it when it
         * recreates the fragment.
         */
        fun newInstance(chatEntity: ChatEntity) : QAMessageFragment {
            val fragment = QAMessageFragment();
            val bundle = Bundle().apply {
                putParcelable(chatEntityKey, chatEntity)
            }
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Must be injected before any label tap, since onItemClick uses it right away.
     */
    @Inject
    lateinit var vm: MessageViewModel

    /**
     * Lazy, so the same instance is attached to the RecyclerView and filled with labels in
     * initView.
     */
    val adapter: QAListAdapter by lazy {
        QAListAdapter()
    }

    /**
     * Null until initView runs. onItemClick and handleSubmitResult dereference it with !!.
     */
    var chatEntity: ChatEntity? = null

    override fun getLayoutId(): Int = R.layout.fragment_qa_message_layout

    override fun initView() {
        chatEntity = arguments?.getParcelable(chatEntityKey)

        binding.btnClose.setOnClickListener {
            onCloseClick(it)
        }

        binding.recyclerView.apply {
            adapter = this@QAMessageFragment.adapter.apply {
                setItemClickListenerNonNull(this@QAMessageFragment)
            }
            layoutManager = LinearLayoutManager(context)
        }

        // If the message is not a MsgQA, nothing is added and the list stays empty.
        chatEntity?.apply {
            val content = msg
            if (content is AigIMContent.MsgQA) {
                this@QAMessageFragment.adapter.addItems(content.labelsList)
            }
        }
    }

    private fun onCloseClick(view: View) {
        // Tell the chat page that the Q&A dialog was closed
        dismiss()
        ChatPageFragment.getInstance().value = "close"
    }

    override fun onEmptyHook() {
    }

    override fun onItemClick(view: View, label: String, position: Int) {
        // Labels are added only for a MsgQA in initView, so a tapped label implies this cast
        // matches.
        val msg = chatEntity!!.msg as AigIMContent.MsgQA
        val lastStrategyEntity: StrategyHistoryEntity? = DBManager.getDao(MessageDao::class.java)?.getStrategyByMsg(chatEntity!!.msgId, chatEntity!!.chatWithId)
        // The history record is updated only when one exists for this msgId and chatWithId and its
        // content is not blank. The request below is sent either way.
        if (lastStrategyEntity != null) {
            if (!lastStrategyEntity.content.isBlank()) {
                StrategyHistoryRecorder.updateAnswer(lastStrategyEntity, label)
            }
        }
        // The question fields come from the message itself. The source is the chat partner's id.
        vm.submitStrategyQMsgCall(UserStrategyQMsgSubmit.UserStrategyQMsgSubmitReq.newBuilder()
            .setAnswer(label)
            .setDay(msg.day)
            .setNo(msg.no)
            .setQuestion(msg.content)
            .setSrc(chatEntity!!.chatWithId)
            .setType(msg.strategyType)
            .build())
            .observe(this, {
                // The observer is tied to this fragment's lifecycle and receives every state the
                // call emits.
                handleSubmitResult(label, it)
            })
    }

    private fun handleSubmitResult(selectedLabel: String, result: Resource<UserStrategyQMsgSubmit.UserStrategyQMsgSubmitRes?>?) {
        // Every state, including loading and failure, goes to the shared UI handler first. Only a
        // successful, non-null response is acted on below.
        UiExtends.handleResourceState(this, result)
        if (result != null && result.status == ApiState.SUCCESS && result.data != null) {
            // A code of 0 means the answer was accepted. Any other code is shown to the user.
            if (result.data?.code == 0) {
                // 标记该消息的状态为已读
                chatEntity!!.qaReadFlag = MessageSendType.readFlag()
                // The flag is set before saving, so the stored and notified entity carries the
                // read state.
                ChatCenter.saveAndNotifyChatEntity(chatEntity!!)
                // 发送文本的回复消息
                ChatCenter.sendSensitiveTextMessage(selectedLabel, chatEntity!!.chatWithId, false)
                // The dialog closes only here. On an error code it stays open so the user can pick
                // again.
                this.dismiss()
            } else {
                AppUtils.showErrorCode(context!!, result.data!!.code)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        activity?.let {
            ActivityHelper.setupActivity(it)
        }
        val window = dialog?.window!!
        window.setBackgroundDrawableResource(android.R.color.transparent)
        window.decorView.setPadding(0, 0, 0, 0)
        val metrics = DisplayMetrics()
        activity!!.windowManager.defaultDisplay.getMetrics(metrics)
        // The transparent background and zero dim show only the layout over the chat screen.
        window.setDimAmount(0f)
        val attributes = window.attributes
        attributes.gravity = Gravity.BOTTOM
        attributes.width = WindowManager.LayoutParams.MATCH_PARENT
        attributes.height = WindowManager.LayoutParams.MATCH_PARENT
        window.attributes = attributes
    }
}
