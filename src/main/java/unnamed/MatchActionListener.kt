package unnamed

import com.belderia.pepper.proto.StrategyQaOuterClass

/** What the user does on the match play screen, as the play state handles it. */
interface MatchActionListener {
    fun onClose()
    fun onGiftClick()
    fun onCancelMatch()
    fun onFollow()
    fun onVoiceSwitch()
    fun onSendText(msg: String)
    fun onHeartCall()
    fun onSendHeart()
    fun onReport()
    fun onSendQa(data: StrategyQaOuterClass.StrategyQa)
    fun onFinish()
    fun next()
    fun onAvatarClick()
}
