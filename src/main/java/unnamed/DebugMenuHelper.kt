package unnamed

import android.app.Activity
import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.belderia.cloud.im.proto.AigIMContent
import com.belderia.cloud.im.proto.AigIMMessage
import com.jalberex.video.chat.BR
import com.jalberex.video.chat.base.BaseActivity
import com.jalberex.video.chat.base.ListCommonAdapter
import com.jalberex.video.chat.business.message.im.ChatCenter
import com.jalberex.video.chat.business.phonecall.manager.PhoneCallManager
import com.jalberex.video.chat.common.UserConfigs
import com.jalberex.video.chat.databinding.ItemOnlyButtonBinding
import com.jalberex.video.chat.util.JumpUtils
import com.videochat.video.R
import kotlin.random.Random

/**
 * Debug helper that adds a "debugUtils" button to an activity. Tapping it opens a dialog listing
 * every TestActionData. Most entries build a fake AigMessage and pass it straight to
 * ChatCenter.onReceiveMessage, so the app's normal receive path handles it as if it had arrived
 * over the network.
 */
object DebugMenuHelper {

    /**
     * One menu row: name becomes the row's button label, and action runs when that row is tapped,
     * before the dialog is dismissed.
     */
    data class TestActionData(val name: String, val action: () -> Unit)

    /**
     * Shared by every message-building action, each of which increments it before using it as
     * msgVersion, so successive fake messages carry rising versions: the first tap turns 1 into 2
     * and sends version 2.
     */
    private var count = 1

    /**
     * Assigned in showDebugDialog before show(); row click listeners dismiss it, which works
     * because rows only exist inside that dialog. Each new dialog replaces the previous reference.
     */
    private lateinit var debugPop: Dialog

    /**
     * The list is built once, on first access to this object. The "me" entries read
     * UserConfigs.getUidLong() each time they are clicked, so they follow the current user.
     */
    private val actions = arrayListOf(
        TestActionData(
            "noFace",
            getNoFaceAction()
        ),
        TestActionData("hasFace", getHasFaceAction()),
        TestActionData("protoTestWeb", getOpenWebPageAction()),
        TestActionData("关闭debugView", getRemoveDebugButtonAction()),
        TestActionData(
            "自动呼叫匹配",
            getMatchAction()
        ),
        TestActionData(
            "匹配主播喜欢",
            getMatchAction()
        ),

        TestActionData("来回拨语音电话", getIncomingVoiceCallAction()),
        TestActionData("来回拨视频电话", getIncomingVideoCallAction()),
        TestActionData(
            "来真实电话",
            getRealCallAction()
        ),
        TestActionData(
            "来策略电话",
            getStrategyCallAction()
        ),
        TestActionData(
            "showUid = me,showstate = 1",
            { getAssembleMultiliveAction(UserConfigs.getUidLong(), 1).invoke() }
        ),
        TestActionData(
            "showUid = me,showstate = 2",
            { getAssembleMultiliveAction(UserConfigs.getUidLong(), 2).invoke() }
        ),
        TestActionData(
            "showUid = me,showstate = 3",
            { getAssembleMultiliveAction(UserConfigs.getUidLong(), 3).invoke() }
        ),
        TestActionData(
            "showUid = me,showstate = 4",
            { getAssembleMultiliveAction(UserConfigs.getUidLong(), 4).invoke() }
        ),
        TestActionData(
            "showUid = me,showstate = 5",
            { getAssembleMultiliveAction(UserConfigs.getUidLong(), 5).invoke() }
        ),
        TestActionData(
            "showUid = me,showstate = 6",
            { getAssembleMultiliveAction(UserConfigs.getUidLong(), 6).invoke() }
        ),
        TestActionData(
            "showUid = me,showstate = 7",
            { getAssembleMultiliveAction(UserConfigs.getUidLong(), 7).invoke() }
        ),
        TestActionData(
            "showUid = me,showstate = 8",
            { getAssembleMultiliveAction(UserConfigs.getUidLong(), 8).invoke() }
        ),

        TestActionData(
            "showUid = opposite,showstate = 1",
            getAssembleMultiliveAction(10050447, 1)
        ),
        TestActionData(
            "showUid = opposite,showstate = 2",
            getAssembleMultiliveAction(10050447, 2)
        ),
        TestActionData(
            "showUid = opposite,showstate = 3",
            getAssembleMultiliveAction(10050447, 3)
        ),
        TestActionData(
            "showUid = opposite,showstate = 4",
            getAssembleMultiliveAction(10050447, 4)
        ),
        TestActionData(
            "showUid = opposite,showstate = 5",
            getAssembleMultiliveAction(10050447, 5)
        ),
        TestActionData(
            "showUid = opposite,showstate = 6",
            getAssembleMultiliveAction(10050447, 6)
        ),
        TestActionData(
            "showUid = opposite,showstate = 7",
            getAssembleMultiliveAction(10050447, 7)
        ),
        TestActionData(
            "showUid = opposite,showstate = 8",
            getAssembleMultiliveAction(10050447, 8)
        )
    )

    /**
     * Calling this twice on one activity adds two buttons; the remove action deletes only the
     * first one it finds.
     */
    fun addDebugButton(activity: Activity) {
        val rootView: ViewGroup = activity.window.decorView.findViewById(android.R.id.content)
        val debugButton = createDebugButton(activity)

        // addView appends the button as the last child of the content view, so it is drawn above
        // the activity's existing layout.
        rootView.addView(
            debugButton,
            ViewGroup.LayoutParams.WRAP_CONTENT, // 宽度
            ViewGroup.LayoutParams.WRAP_CONTENT  // 高度
        )
    }

    /**
     * Sends two messages back to back: the real-call message and then sendTestMessage's. Both use
     * sender 10048135 and cmd 2002. With count at 5, they get msgVersion 6 and 7.
     */
    fun getSendTestMessageAction(): () -> Unit {
        return {
            getRealCallAction().invoke()
            sendTestMessage()
        }
    }

    /**
     * Reads PhoneCallManager.oppositeUid and multiLiveId when tapped, not when the list is built.
     * The fake face-check message therefore targets whatever call those fields describe at that
     * moment.
     */
    private fun getHasFaceAction(): () -> Unit {
        return {
            count++
            val randomInt = Random.nextInt(0, 10000)
            val message = AigIMMessage.AigMessage.newBuilder()
                .setSendUid(PhoneCallManager.oppositeUid)
                .setMsgId("10039697-10052267_8c6204cb5d401aefa827a7fb8d85bd24_2021022$randomInt")
                .setReceiver(UserConfigs.uid ?: 0)
                .setMsgVersion(count.toLong())
                .setNeedAck(true)
                .setCmd(2096)
                .setReceiveTime(System.currentTimeMillis())
                .setBody(
                    AigIMContent.VideoCheckFace.newBuilder()
                        .setMultiliveId(PhoneCallManager.multiLiveId)
                        .setHaveFace(1)
                        .build().toByteString()
                )
                .build()

            // Delivered locally with no network round trip; needAck is set, so whatever ChatCenter
            // does for acks applies here too.
            ChatCenter.onReceiveMessage(message)
        }
    }

    /**
     * Same message as getHasFaceAction except haveFace is 2. The setCmd and setNeedAck calls are
     * in a different order, but builder setters are order-independent.
     */
    private fun getNoFaceAction(): () -> Unit {
        return {
            count++
            val randomInt = Random.nextInt(0, 10000)
            val message = AigIMMessage.AigMessage.newBuilder()
                .setSendUid(PhoneCallManager.oppositeUid)
                .setMsgId("10039697-10052267_8c6204cb5d401aefa827a7fb8d85bd24_2021022$randomInt")
                .setReceiver(UserConfigs.uid ?: 0)
                .setMsgVersion(count.toLong())
                .setCmd(2096)
                .setNeedAck(true)
                .setReceiveTime(System.currentTimeMillis())
                .setBody(
                    AigIMContent.VideoCheckFace.newBuilder()
                        .setMultiliveId(PhoneCallManager.multiLiveId)
                        .setHaveFace(2)
                        .build().toByteString()
                )
                .build()

            ChatCenter.onReceiveMessage(message)

        }
    }

    /**
     * Opens a fixed test page through JumpUtils; it does not touch count or send any message.
     */
    private fun getOpenWebPageAction(): () -> Unit {
        return {
            // 打开网页的操作
            JumpUtils.openWebPageWithClass("https://h5-test.example/h5-native-test/index.html?env=stage#/new")
        }
    }





    private fun getRemoveDebugButtonAction() : ()-> Unit{
        return {
            // Uses the first entry of AppConfig.activityStack. A null or empty stack makes the
            // action do nothing. The nullable cast still throws if that entry is not a
            // BaseActivity.
            val currentActivity = AppConfig.activityStack.firstOrNull() as BaseActivity?
            currentActivity?.let {
                val rootView = it.window.decorView.findViewById<ViewGroup>(android.R.id.content)
                for (i in 0 until rootView.childCount) {
                    val child = rootView.getChildAt(i)
                    // Finds the button by its label, so this text must stay equal to the one set
                    // in createDebugButton.
                    if (child is Button && child.text == "debugUtils") {
                        rootView.removeView(child)
                        // Stops after the first match, because removeView shifts later children
                        // down and the loop's indices would no longer line up.
                        break
                    }
                }
            }
        }
    }

    /**
     * The returned action never returns, so invoking it blocks the calling thread indefinitely.
     */
    private fun getBlockAction(): () -> Unit {
        return {
            while (true) {
                // 无限循环，模拟阻塞
            }
        }
    }

    /**
     * The message has a fixed sender and cmd 2004, no body and no needAck flag.
     */
    private fun getMatchAction(): () -> Unit {
        return {
            count++
            var randomInt = Random.nextInt(0, 10000)

            val message = AigIMMessage.AigMessage.newBuilder()
                .setSendUid(10050447)
                .setMsgId("10039697-10052267_8c6204cb5d401aefa827a7fb8d85bd24_2021022$randomInt")
                .setReceiver(UserConfigs.uid ?: 0)
                .setMsgVersion(count.toLong())
                .setCmd(2004)
                .setReceiveTime(System.currentTimeMillis())
                .build()

            ChatCenter.onReceiveMessage(message)
        }
    }

    /**
     * Fixed sender 10048135, cmd 2002 and no body. sendTestMessage builds the same message.
     */
    private fun getRealCallAction(): () -> Unit {
        return {
            count++
            var randomInt = Random.nextInt(0, 10000)
            val message = AigIMMessage.AigMessage.newBuilder()
                .setSendUid(10048135)
                .setMsgId("10039697-10052267_8c6204cb5d401aefa827a7fb8d85bd24_2021022$randomInt")
                .setReceiver(UserConfigs.uid ?: 0)
                .setMsgVersion(count.toLong())
                .setCmd(2002)
                .setReceiveTime(System.currentTimeMillis())
                .build()

            ChatCenter.onReceiveMessage(message)
        }
    }

    /**
     * The Multilive body carries the given showUid and showStatus, with a fixed inviter. The "me"
     * rows wrap this call so showUid is read at tap time. The "opposite" rows pass a fixed uid
     * when the list is built. Example: a "me, showstate = 3" tap by user 123 sends
     * Multilive{showUid=123, showStatus=3, inviterUid=10050447}.
     */
    private fun getAssembleMultiliveAction(showUid: Long, showStatus: Int): () -> Unit {
        return {
            count++
            var randomInt = Random.nextInt(0, 10000)
            val message = AigIMMessage.AigMessage.newBuilder()
                .setSendUid(10050447)
                .setMsgId("strategy-2-1-10039697-10052267_8c6204cb5d401aefa827a7fb8d85bd24_2021022$randomInt")
                .setReceiver(UserConfigs.uid ?: 0)
                .setMsgVersion(count.toLong())
                .setCmd(2002)
                .setReceiveTime(System.currentTimeMillis())
                .setBody(
                    AigIMContent.Multilive.newBuilder()
                        .setShowUid(showUid)
                        .setShowStatus(showStatus)
                        .setInviterUid(10050447)
                        .build().toByteString()
                )
                .build()

            ChatCenter.onReceiveMessage(message)
        }
    }

    /**
     * Sends cmd 2023 with a MsgPhoneCall body of callType 0. The video variant differs only in
     * sending callType 1.
     */
    private fun getIncomingVoiceCallAction(): () -> Unit {
        return {
            count++
            var randomInt = Random.nextInt(0, 10000)

            val message = AigIMMessage.AigMessage.newBuilder()
                .setSendUid(10048135)
                .setMsgId("strategy-2-1-10039697-10052267_8c6204cb5d401aefa827a7fb8d85bd24_2021022$randomInt")
                .setReceiver(UserConfigs.uid ?: 0)
                .setMsgVersion(count.toLong())
                .setCmd(2023)
                .setReceiveTime(System.currentTimeMillis())
                .setBody(
                    AigIMContent.MsgPhoneCall.newBuilder()
                        .setCallType(0)
                        .build().toByteString()
                )
                .build()

            ChatCenter.onReceiveMessage(message)
        }
    }

    /**
     * Also sends cmd 2023 from the same sender, but with no MsgPhoneCall body and a "strategy-1-"
     * msgId prefix rather than "strategy-2-1-".
     */
    private fun getStrategyCallAction(): () -> Unit {
        return {
            count++
            var randomInt = Random.nextInt(0, 10000)

            val message = AigIMMessage.AigMessage.newBuilder()
                .setSendUid(10048135)
                .setMsgId("strategy-1-10039697-10052267_8c6204cb5d401aefa827a7fb8d85bd24_2021022$randomInt")
                .setReceiver(UserConfigs.uid ?: 0)
                .setMsgVersion(count.toLong())
                .setCmd(2023)
                .setReceiveTime(System.currentTimeMillis())
                .build()

            ChatCenter.onReceiveMessage(message)
        }
    }

    /**
     * Identical to the voice variant except callType is 1.
     */
    private fun getIncomingVideoCallAction(): () -> Unit {
        return {
            count++
            var randomInt = Random.nextInt(0, 10000)

            val message = AigIMMessage.AigMessage.newBuilder()
                .setSendUid(10048135)
                .setMsgId("strategy-2-1-10039697-10052267_8c6204cb5d401aefa827a7fb8d85bd24_2021022$randomInt")
                .setReceiver(UserConfigs.uid ?: 0)
                .setMsgVersion(count.toLong())
                .setCmd(2023)
                .setReceiveTime(System.currentTimeMillis())
                .setBody(
                    AigIMContent.MsgPhoneCall.newBuilder()
                        .setCallType(1)
                        .build().toByteString()
                )
                .build()

            ChatCenter.onReceiveMessage(message)
        }
    }


    private fun createDebugButton(context: Context) = Button(context).apply {
        // This label is also the key getRemoveDebugButtonAction searches for.
        text = "debugUtils"
        // this is the button itself, so the dialog is built from the button's context.
        setOnClickListener { showDebugDialog(this) }
    }

    /**
     * Each tap builds a fresh RecyclerView and dialog; the previous dialog is not dismissed here.
     */
    private fun showDebugDialog(view: View) {
        val recyclerView = createDebugMenuView(view.context)
        debugPop = AlertDialog.Builder(view.context)
            .setView(recyclerView)
            .setNegativeButton("dismiss") { dialog, _ -> dialog?.dismiss() }
            .create()
        debugPop.show()
    }

    private fun createDebugMenuView(context: Context): View {
        return RecyclerView(context).apply {
            val layoutManager = LinearLayoutManager(context)
            layoutManager.orientation = LinearLayoutManager.VERTICAL
            setLayoutManager(layoutManager)
            // Rows inflate item_only_button with the data bound to BR.item. The binder below still
            // sets the label and click handler directly on the button.
            adapter = ListCommonAdapter<ViewDataBinding, Any>(R.layout.item_only_button, BR.item).apply {
                binder = object :
                    ListCommonAdapter.BindCallback<ViewDataBinding, Any> {
                    override fun onBind(binding: ViewDataBinding, data: Any, position: Int) {
                        // The adapter is typed on Any, so each row casts back. The cast holds
                        // because only the actions list is submitted.
                        val actionData = data as TestActionData
                        val binding = binding as ItemOnlyButtonBinding
                        binding.button.text = actionData.name
                        binding.button.setOnClickListener {
                            // The action runs before the dismiss, so an action that throws leaves
                            // the dialog open.
                            actionData.action.invoke()
                            debugPop.dismiss()
                        }
                    }
                }
                // The same actions list instance is submitted on every open; the cast only widens
                // its element type.
                submitList(actions as List<Any>)
            }
        }
    }

    /**
     * Builds the same message as getRealCallAction and shares the same count, so it also advances
     * msgVersion by one.
     */
    private fun sendTestMessage() {
        count++
        var randomInt = Random.nextInt(0, 10000)

        val message = AigIMMessage.AigMessage.newBuilder()
            .setSendUid(10048135)
            .setMsgId("10039697-10052267_8c6204cb5d401aefa827a7fb8d85bd24_2021022$randomInt")
            .setReceiver(UserConfigs.uid ?: 0)
            .setMsgVersion(count.toLong())
            .setCmd(2002)
            .setReceiveTime(System.currentTimeMillis())
            .build()

        ChatCenter.onReceiveMessage(message)
    }
}
