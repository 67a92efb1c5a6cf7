package com.jalberex.video.chat.business.match.game.state.stateplay

import android.content.Context
import android.view.View
import com.belderia.pepper.proto.StrategyQaOuterClass
import com.jalberex.video.chat.business.profile.vo.ProfileEntity
import com.jalberex.video.chat.player.TextureRenderView
import com.jalberex.video.chat.util.UiExtends
import unnamed.MatchActionListener
import unnamed.MatchPlayUiEventInter

// The names MatchPlayState and StatePrepare call the play screen's views and actions by.

val MatchPlayUILogicB.context: Context get() = getBindingContext()

val MatchPlayUILogicB.rootView: View get() = getRootView()

/** The local camera preview. */
val MatchPlayUILogicB.cameraView: TextureRenderView get() = getLocationPreview()

fun MatchPlayUILogicB.getPreviewTextureView(): TextureRenderView = getLocationPreview()

/** The view the precached match video plays in. */
fun MatchPlayUILogicB.getPlayerTextureView(): TextureRenderView = getLocationVideo()

fun MatchPlayUILogicB.setMsgButtonVisibility(visibility: Int) {
    binding.btnMsg.visibility = visibility
}

fun MatchPlayUILogicB.updateCountDown(time: String) = setCountdown(time)

/** Shows the like tips for the interaction flags (1 user heart, 2 other side's heart, 3 both). */
fun MatchPlayUILogicB.updateProfile(flags: Int, gender: Int?, avatar: String?, showHeartImage: Boolean) =
    setLikeStatus(flags, gender, avatar, showHeartImage)

/** The other side followed: its avatar and name are shown. */
fun MatchPlayUILogicB.showUserInfo() {
    UiExtends.setVisibleOrGone(binding.oppositeAvatarView, true)
    UiExtends.setVisibleOrGone(binding.oppositeNameView, true)
}

fun MatchPlayUILogicB.playHeartAnimation() {
    binding.btnHeart.animate().cancel()
    binding.btnHeart.scaleX = 1.3f
    binding.btnHeart.scaleY = 1.3f
    binding.btnHeart.animate().scaleX(1f).scaleY(1f).setDuration(300L).start()
}

fun MatchPlayUILogicB.setHeartSelected(selected: Boolean) = setHeartLockRight(selected)

/** The robot wants a call, or a call is offered to the user: the call card. */
fun MatchPlayUILogicB.showActionView() = showCallCard()

fun MatchPlayUILogicB.showCloseView() = showCallCard()

fun MatchPlayUILogicB.updateMuteIcon(mute: Boolean) = setMuteIcon(mute)

fun MatchPlayUILogicB.setProfile(entity: ProfileEntity) = bindOppositeProfile(entity)

fun MatchPlayUILogicB.addQaMessage(qa: StrategyQaOuterClass.StrategyQa, avatar: String?, gender: Int?) =
    showQuestion(qa, avatar, gender)

fun MatchPlayUILogicB.updateUnreadCount(count: Int?) = setMessageBadge(count)

fun MatchPlayUILogicB.setQaList(list: List<StrategyQaOuterClass.StrategyQa>) = showQuestions(list)

fun MatchPlayUILogicB.clearStatus() = resetHeartLocks()

fun MatchPlayUILogicB.addReceivedMessage(text: String, avatar: String?, gender: Int?) = addRobotText(text, avatar, gender)

fun MatchPlayUILogicB.addSentMessage(text: String) = addRobotTextWithHead(text)

/** The rule config changed: the blur of the peer's video is worked out again. */
fun MatchPlayUILogicB.refreshRuleConfig() = refreshNoFaceBlur()

fun MatchPlayUILogicB.showBlockGuide(fragment: com.jalberex.video.chat.base.BaseFragment) = showMuteGuide(fragment)

/** The B layout has no loading view of its own; the video views stay as they are. */
fun MatchPlayUILogicB.setLoadingVisible(visible: Boolean) {
    setMsgButtonEnabled(!visible)
}

/** The playing screen: the message button and the hi card. */
fun MatchPlayUILogicB.showPlayingUi() {
    setMsgButtonVisibility(View.VISIBLE)
    addHiCard()
}

fun MatchPlayUILogicB.showNoFaceCover(show: Boolean?) = setNoFaceTipsVisibility(show == true)

/** Passes the screen's clicks to the play state's [listener]. */
fun MatchPlayUILogicB.setActionListener(listener: MatchActionListener) {
    val ui = this
    setUiEventInter(object : MatchPlayUiEventInter {
        override fun onHeartClick() {
            listener.onSendHeart()
            listener.onFollow()
        }
        override fun next() = listener.next()
        override fun onGiftClick() = listener.onGiftClick()
        override fun onToMessageClick() = listener.onFinish()
        override fun onReportClick() = listener.onReport()
        override fun onMuteClick() = listener.onVoiceSwitch()
        override fun onCloseClick() = listener.onClose()
        override fun onQuestionSelected(question: StrategyQaOuterClass.StrategyQa) = listener.onSendQa(question)
        override fun onCallClick() = listener.onHeartCall()
        override fun onCardCloseClick() {
            ui.disableHiClick()
        }
        override fun onHiClick() {
            ui.disableHiClick()
            listener.onSendText("Hi")
        }
        override fun onAnswerClick(answer: String) = listener.onSendText(answer)
    })
}
