package unnamed

import com.belderia.pepper.proto.StrategyQaOuterClass

/** The clicks of the match play screen (MatchPlayUILogicB) passed on to the play state. */
interface MatchPlayUiEventInter {
    fun onHeartClick()
    fun next()
    fun onGiftClick()
    fun onToMessageClick()
    fun onReportClick()
    fun onMuteClick()
    fun onCloseClick()
    /** A question the user picked from the question dialog. */
    fun onQuestionSelected(question: StrategyQaOuterClass.StrategyQa)
    /** The call button of the call card. */
    fun onCallClick()
    /** The close button of a call or hi card. */
    fun onCardCloseClick()
    fun onHiClick()
    /** An answer button under the robot's question. */
    fun onAnswerClick(answer: String)
}
