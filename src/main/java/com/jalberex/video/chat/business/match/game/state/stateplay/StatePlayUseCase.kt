/*
 * Runs one play round of a match between the user and a robot partner, driven by the round's rule
 * config in matchRes. startGame schedules the robot's timed actions: a possible like, a question,
 * and loading its reply templates. User actions come in through triggerOne, questionWithText and
 * triggerReplyText. Each like sets a bit in _likeStateLiveData, and that bitmask decides when a
 * call event fires and which love strategy is sent at the end. Strategy messages are rolled
 * against a probability, given a delay and queued in strategyQueue. end must run before the round
 * is thrown away: it cancels pending handler work, issues the final love strategy and zeroes the
 * state.
 */
package com.jalberex.video.chat.business.match.game.state.stateplay

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import unnamed.Transformations

import com.belderia.cloud.im.proto.AigIMContent
import com.belderia.pepper.proto.JalbeRexMatchRuleBasicConfigOuterClass
import com.belderia.pepper.proto.JalberexSysStrategyConfig
import com.belderia.pepper.proto.Match
import com.belderia.pepper.proto.MultiliveOut
import com.belderia.pepper.proto.StrategyQaOuterClass
import com.belderia.pepper.proto.StrategyQaQuery
import com.dorrivo.log.PPLog
import com.jalberex.video.chat.business.match.record.MatchRecordUseCase
import com.jalberex.video.chat.business.match.vo.SendStrategyModelVo
import com.jalberex.video.chat.business.message.vo.ChatEntity
import com.jalberex.video.chat.business.message.im.ChatCenter
import com.jalberex.video.chat.business.profile.vo.ProfileResEntity
import com.jalberex.video.chat.common.UserConfig
import com.jalberex.video.chat.common.handleResource
import com.jalberex.video.chat.common.livedata.EventTriggerLiveData
import com.jalberex.video.chat.common.livedata.NotNullLiveData
import com.jalberex.video.chat.common.livedata.NotNullMutableLiveData
import com.jalberex.video.chat.vo.MatchRecordEntity
import com.jalberex.video.chat.business.match.game.state.MatchStateManager
import com.jalberex.video.chat.business.profile.BaseProfileUseCase

import kotlinx.coroutines.launch

import unnamed.AppExecutors
import unnamed.BuriedPointManager
import javax.inject.Inject
import unnamed.MatchController
import unnamed.MatchHelper
import unnamed.MatchStrategyRules
import unnamed.NotNullHolder
import unnamed.PhoneCallRepository
import unnamed.RangeUtils
import unnamed.MatchRepository as RepoType
import unnamed.Resource
import unnamed.StateMachineType
import unnamed.Event
import androidx.lifecycle.map

/**
 * Holds the round's state. Most inputs are injected, and matchRes can be replaced later through
 * updateRuleConfig. Setters of LiveData values must run on the main thread, which is why delayed
 * callbacks hop through appExecutors.mainThread.
 */
class StatePlayUseCase @Inject constructor(
    val userId: Long,
    var matchRes: Match.MatchRes,
    val imMatchData: ChatEntity,
    val matchConfig: JalberexSysStrategyConfig.JalberexSysStrategyConfigRes,
    val ticketBalance: MutableLiveData<Int>,
    val userProfileData: LiveData<Resource<ProfileResEntity>>,
    private val repo: RepoType,
    private val phoneCallRepository: PhoneCallRepository,
    private val matchRecordUseCase: MatchRecordUseCase,
    val stateDispatcher: MatchStateManager,
    private val appExecutors: AppExecutors,
) : BaseProfileUseCase(), MatchController {
    /**
     * Trigger names carried into each SendStrategyModelVo and into the log lines, so the receiver
     * can tell which moment produced a strategy.
     */
    companion object {
        const val STRATEGY_AFTER_ROBOT_ASK = "STRATEGY_AFTER_ROBOT_ASK"
        const val STRATEGY_AFTER_USER_ASK_ROBOT_ANSWER = "STRATEGY_AFTER_USER_ASK_ROBOT_ANSWER"
        const val STRATEGY_AFTER_USER_SAY_HI = "STRATEGY_AFTER_USER_SAY_HI"
        const val STRATEGY_LIKE_EACH_OTHER = "STRATEGY_LIKE_EACH_OTHER"
        const val STRATEGY_USER_LIKE = "STRATEGY_USER_LIKE"
        const val STRATEGY_ROBOT_LIKE = "STRATEGY_ROBOT_LIKE"
    }

    /**
     * Collects every strategy that passed its probability roll in triggerFlashyInTime; end resets
     * and clears it.
     */
    private val strategyQueue = StateMachineType(NotNullHolder())

    private val stringTemplateIds = MutableLiveData<List<Long>>()
    /**
     * Setting stringTemplateIds re-queries the repository for those reply templates.
     * loadRobotReplies either sets the ids or writes a local list straight into this LiveData.
     */
    val strategyQaReq: LiveData<Resource<StrategyQaQuery.StrategyQaQueryRes>> =
        Transformations.switchMap(stringTemplateIds) { input ->
            repo.queryStrategyQa(
                StrategyQaQuery.StrategyQaQueryReq.newBuilder()
                    .addAllTemplateIdList(input)
                    .build()
            )
        }

    // 按位记录爱心状态：1 为用户点击，2 为机器人点击
    private val _likeStateLiveData = NotNullMutableLiveData(0)
    /**
     * Read-only view of the like bitmask. Example: the user likes (1), then the robot likes (2),
     * giving 1 or 2 = 3.
     */
    val triggeredStrategyLevel: NotNullLiveData<Int> = _likeStateLiveData

    /**
     * Holds the robot's chosen answer text, set on the main thread in triggerReplyText.
     */
    private val stateAnswerText = MutableLiveData<Resource<String>>()
    val getAnswer: LiveData<Resource<String>> = stateAnswerText

    /**
     * Fired by triggerMatchCall when the robot is the one inviting to a call.
     */
    private val stateRobotCallTrigger = EventTriggerLiveData()
    val startRobotCall: LiveData<Resource<Int>> = stateRobotCallTrigger

    /**
     * Fired by triggerMatchCall when the user side starts the call instead.
     */
    private val stateStartCallTrigger = EventTriggerLiveData()
    val startCall: LiveData<Resource<Int>> = stateStartCallTrigger

    /**
     * The template id of the robot's question. questionWithText also reads it back, so no answer
     * strategy runs until a question has been asked.
     */
    private val liveDataQuestionTemplateId = MutableLiveData<Long>()
    /**
     * Two chained switchMaps turn a question id into a query, then turn each query result into a
     * new LiveData holding only the first question.
     */
    val strategyResult: LiveData<Resource<StrategyQaOuterClass.StrategyQa>> = Transformations.switchMap(
        Transformations.switchMap(liveDataQuestionTemplateId) { questionId ->
            repo.queryStrategyQa(
                StrategyQaQuery.StrategyQaQueryReq.newBuilder()
                    .addAllTemplateIdList(arrayListOf(questionId))
                    .build()
            )
        }
    ) { resource ->
        val data = MutableLiveData<Resource<StrategyQaOuterClass.StrategyQa>>()
        // Only a success result writes data. A failed or loading result, or an empty list, leaves
        // data unset, so observers receive nothing for that query.
        handleResource(resource, success = { res: StrategyQaQuery.StrategyQaQueryRes ->
            val qa = res.qaListList?.firstOrNull()
            if (qa == null) {
                PPLog.w("match_tag", "触发了机器人提问，但是拉到的问题列表是空的")
            } else {
                data.value = Resource(qa)
            }
        })
        data
    }

    /**
     * Does nothing when the round has no rule config. Otherwise it starts the robot-like timer
     * first, then the question, then the reply templates.
     */
    fun startGame() {
        val outerConfig = matchRes.jalbeRexMatchRuleBasicConfig ?: return
        robotTimeOut(outerConfig)
        robotQuestion(outerConfig)
        loadRobotReplies(outerConfig)
    }

    /**
     * Skips the question entirely when no question templates are configured.
     */
    private fun robotQuestion(outerConfig: JalbeRexMatchRuleBasicConfigOuterClass.JalbeRexMatchRuleBasicConfig) {
        if (outerConfig.questionContentListList.isNullOrEmpty()) {
            return
        }
        MatchHelper.runAfterRandomDelay(
            outerConfig.matchRobotProbabilit,
            outerConfig.questionTimeStart,
            outerConfig.questionTimeEnd
        ) {
            PPLog.i("match_tag", "触发了机器人提问")
            // Passes a mutable copy of the template list to pickUnused. The chosen id is posted to
            // the main thread because LiveData.value can only be set there.
            val pickUnused = MatchHelper.pickUnused(
                outerConfig.questionContent,
                outerConfig.questionContentListList.toMutableList()
            )
            appExecutors.mainThread.execute {
                this.liveDataQuestionTemplateId.value = pickUnused
            }
        }
    }

    // 没有配置机器人回复模板时使用本地的问答列表
    private fun loadRobotReplies(outerConfig: JalbeRexMatchRuleBasicConfigOuterClass.JalbeRexMatchRuleBasicConfig) {
        // An empty server list falls back to UserConfig.getLocalQaList, wrapped as a success
        // result so observers handle it like a server reply.
        val robotReplyList = outerConfig.robotReplyListList
        if (robotReplyList.isNullOrEmpty()) {
            val localQaList = UserConfig.getLocalQaList()
            setLiveData(
                strategyQaReq,
                Resource.success(
                    StrategyQaQuery.StrategyQaQueryRes.newBuilder().addAllQaList(localQaList).build()
                )
            )
            return
        }
        stringTemplateIds.value = robotReplyList
    }

    /**
     * 随机延迟后，用户仍未点爱心时机器人按概率点爱心
     */
    private fun robotTimeOut(outerConfig: JalbeRexMatchRuleBasicConfigOuterClass.JalbeRexMatchRuleBasicConfig) {
        // The range value is treated as seconds, hence the multiplication by 1000L for
        // postDelayed. end removes this pending runnable through removeCallbacksAndMessages(null).
        val triggerAfter = RangeUtils.triggeredInTime(
            outerConfig.robotPlaybackTimeStart,
            outerConfig.robotPlaybackTimeEnd
        )
        MatchHelper.handler.postDelayed({
            // Checks bit 1 on the current state when the timer fires, not when it was scheduled. A
            // user like that came in meanwhile therefore stops the robot's like.
            if ((_likeStateLiveData.value and 1) != 1) {
                MatchHelper.runIfHit(outerConfig.robotClickLoveProbability) {
                    appExecutors.mainThread.execute { triggerOne(2) }
                }
            }
        }, triggerAfter * 1000L)
    }

    /**
     * Returns early without a roll when no reply templates are configured.
     */
    fun triggerUserSayHi(outerConfig: JalbeRexMatchRuleBasicConfigOuterClass.JalbeRexMatchRuleBasicConfig) {
        if (outerConfig.replyContentListList.isNullOrEmpty()) return
        triggerFlashyInTime(
            STRATEGY_AFTER_USER_SAY_HI,
            outerConfig.robotReplyProbabilit,
            outerConfig.replyTimeStart,
            outerConfig.replyTimeEnd,
            "",
            MatchHelper.pickUnused(outerConfig.replyContent, outerConfig.replyContentListList)
        )
    }

    /**
     * Needs both a rule config and an already-asked question id. The user's answer text is carried
     * in the strategy as answerContent.
     */
    fun questionWithText(answerText: String) {
        val outerConfig = matchRes.jalbeRexMatchRuleBasicConfig ?: return
        val currentStrategyId = liveDataQuestionTemplateId.value ?: return
        triggerFlashyInTime(
            STRATEGY_AFTER_ROBOT_ASK,
            outerConfig.robotQuestionStrategyProbabilit,
            outerConfig.strategyIssueStart,
            outerConfig.strategyIssueEnd,
            answerText,
            currentStrategyId
        )
    }

    /**
     * 随机延迟后，机器人从问题的答案中随机选一条回复用户
     */
    fun triggerReplyText(answerValue: StrategyQaOuterClass.StrategyQa) {
        // The robot's reply is picked at random from the question's answer list. An empty or null
        // list ends the callback silently.
        val outerConfig = matchRes.jalbeRexMatchRuleBasicConfig ?: return
        MatchHelper.runAfterRandomDelay(
            outerConfig.userQuestionRobotReply,
            outerConfig.replyUserTimeStart,
            outerConfig.replyUserTimeEnd
        ) {
            val answer = answerValue.answerListList?.randomOrNull() ?: return@runAfterRandomDelay
            // Publishes the answer text and then queues the answer strategy in the same
            // main-thread task, so the answer is set before the strategy goes into the queue.
            appExecutors.mainThread.execute {
                stateAnswerText.value = Resource(answer)
                triggerFlashyInTime(
                    STRATEGY_AFTER_USER_ASK_ROBOT_ANSWER,
                    100,
                    outerConfig.strategyStart,
                    outerConfig.strategyEnd,
                    answer,
                    answerValue.templateId
                )
            }
        }
    }

    /**
     * Only acts once both like bits are present. One roll on matchConversationProbabilit decides
     * whether a call happens at all, and a second roll on robotInviteUser picks the robot call or
     * the user call.
     */
    private fun triggerMatchCall(likeState: Int) {
        val outerConfig = matchRes.jalbeRexMatchRuleBasicConfig ?: return
        PPLog.i("match_tag", "尝试触发匹配中电话")
        if (MatchStrategyRules.isContain(likeState, 2, 1)) {
            MatchHelper.runIfHit(outerConfig.matchConversationProbabilit) {
                if (MatchHelper.rollChance(outerConfig.robotInviteUser)) {
                    stateRobotCallTrigger.trigger()
                    PPLog.i("match_tag", "触发机器人电话")
                } else {
                    stateStartCallTrigger.trigger()
                    PPLog.i("match_tag", "触发用户电话")
                }
            }
        }
    }

    /**
     * 只有用户点了爱心时，机器人按概率延迟回点
     */
    private fun checkRobotCallUserTrigger(likeState: Int) {
        // Exits when the user bit is missing or when the robot has already liked, so the robot
        // never likes twice.
        val outerConfig = matchRes.jalbeRexMatchRuleBasicConfig ?: return
        if (!MatchStrategyRules.isContain(likeState, 1)) {
            return
        }
        if (MatchStrategyRules.isContain(likeState, 2)) {
            return
        }
        MatchHelper.runAfterRandomDelay(
            outerConfig.withinClickLoveProbabilit,
            outerConfig.userClickLoveRobotStart,
            outerConfig.userClickLoveRobotEnd
        ) {
            PPLog.i("match_tag", "用户点爱心，机器人回点触发")
            // Goes through triggerOne(2), so the new state of 3 reaches triggerMatchCall.
            appExecutors.mainThread.execute { triggerOne(2) }
        }
    }

    /**
     * 结束时按爱心状态下发互爱、用户爱心或机器人爱心策略
     */
    private fun triggerLoveStrategy(likeState: Int) {
        // Priority is mutual like, then user like, then robot like. Each branch returns after
        // queuing, and a branch with an empty template list falls through to the next one. For
        // example, state 3 with no doubleLoveList can still send the user-like strategy.
        val matchRule = matchRes.jalbeRexMatchRuleBasicConfig ?: return
        if (MatchStrategyRules.isContain(likeState, 1, 2)) {
            if (!matchRule.doubleLoveListList.isNullOrEmpty()) {
                triggerFlashyInTime(
                    STRATEGY_LIKE_EACH_OTHER,
                    matchRule.doubleClickLoveProbabilit,
                    matchRule.strategyIssueTimeStart,
                    matchRule.strategyIssueTimeEnd,
                    "",
                    MatchHelper.pickUnused(matchRule.doubleClickLoveContent, matchRule.doubleLoveListList)
                )
                return
            }
        }
        if (MatchStrategyRules.isContain(likeState, 1)) {
            if (!matchRule.loveStrategyListList.isNullOrEmpty()) {
                triggerFlashyInTime(
                    STRATEGY_USER_LIKE,
                    matchRule.userClickLoveProbabilit,
                    matchRule.strategyIssueMatchStart,
                    matchRule.strategyIssueMatchEnd,
                    "",
                    MatchHelper.pickUnused(matchRule.robotLoveStrategy, matchRule.loveStrategyListList)
                )
                return
            }
        }
        if (MatchStrategyRules.isContain(likeState, 2)) {
            if (!matchRule.robotLoveStrategyListList.isNullOrEmpty()) {
                triggerFlashyInTime(
                    STRATEGY_ROBOT_LIKE,
                    matchRule.robotClickLoveStrategy,
                    matchRule.strategyIssueDateStart,
                    matchRule.strategyIssueDateEnd,
                    "",
                    MatchHelper.pickUnused(
                        matchRule.robotClickLoveStrategyContent,
                        matchRule.robotLoveStrategyListList
                    )
                )
            }
        }
    }

    /**
     * Every strategy path ends here. A failed probability roll only logs. A passed roll picks a
     * delay from the range and queues a SendStrategyModelVo with the user id and any answer text.
     */
    private fun triggerFlashyInTime(
        triggerName: String,
        probability: Int,
        startMillis: Int,
        endMillis: Int,
        answerContent: String,
        crcTemplateId: Long
    ) {
        if (!MatchHelper.rollChance(probability)) {
            PPLog.i("match_tag", "${triggerName}没有触发")
            return
        }
        PPLog.i("match_tag", "${triggerName}触发了,templateId:$crcTemplateId")
        val delaySeconds = RangeUtils.triggeredInTime(startMillis, endMillis)
        val eventName =
            SendStrategyModelVo(
                triggerName,
                crcTemplateId,
                userId,
                delaySeconds,
                answerContent
            )

        strategyQueue.add(eventName)
    }

    private fun resetAllStrategy() {
        strategyQueue.resetAll()
    }

    /**
     * Synchronized because user taps and robot callbacks can both reach this method. Each call ORs
     * its bit into the state.
     */
    @Synchronized
    fun triggerOne(trigger: Int) {
        // A bit that is already set is ignored, so repeated taps cannot re-run call or robot
        // checks.
        if (MatchStrategyRules.isContain(_likeStateLiveData.value, trigger)) {
            PPLog.w("match_tag", "${trigger}已经触发仍然要触发")
            return
        }

        val likeState = _likeStateLiveData.value or trigger
        _likeStateLiveData.value = likeState

        // Only a user like can schedule the robot's return like.
        if (trigger == 1) {
            checkRobotCallUserTrigger(likeState)
        }
        // Once both bits are set, the call check runs and a tracking event is recorded. Because of
        // the duplicate guard above, this happens at most once per round.
        if (MatchStrategyRules.isContain(likeState, 1, 2)) {
            triggerMatchCall(likeState)
            BuriedPointManager.track("xd_robot_heart")
        }
    }

    /**
     * Cancels every pending callback on the shared MatchHelper.handler, so robot actions scheduled
     * there cannot fire after the round ends.
     */
    fun end() {
        PPLog.i("match_tag", "state play game end")
        MatchHelper.handler.removeCallbacksAndMessages(null)
        // The state is read before it is zeroed, so the final love strategy sees the likes from
        // this round.
        val overLikeStatus = _likeStateLiveData.value
        triggerLoveStrategy(overLikeStatus)
        resetAllStrategy()
        _likeStateLiveData.value = 0
        strategyQueue.clear()
    }

    /**
     * Leaves the multi-live room only when the match message carries an applyMultiLiveId. Any
     * other message type ends the coroutine with no request and no state change.
     */
    fun finishMatch() {
        scope.launch {
            val msg = imMatchData.msg as? AigIMContent.MsgMatchMutiLive
            val mid = msg?.applyMultiLiveId ?: return@launch
            val multiliveReq =
                MultiliveOut.MultiliveOutReq.newBuilder()
                    .setRid(imMatchData.chatWithId)
                    .setMultiLiveId(mid)
                    .setAutoOut(0)
                    .build()
            phoneCallRepository.multiLiveOut(multiliveReq)
            // The state moves from playing to over only after the out request, within the same
            // coroutine.
            stateDispatcher.changeState("playing", "over")
        }
    }

    /**
     * Stores the partner's profile with this round's like bits. Missing profile fields become 0 or
     * empty strings, and a missing profile records nothing.
     */
    fun recordPlayUserAvatar() {
        val profile = userProfileData.value?.data?.profileEntity ?: return

        matchRecordUseCase.addRecord(
            MatchRecordEntity.create(
                profile.uid ?: 0L,
                profile.avatar ?: "",
                profile.username ?: "",
                profile.signature ?: "",
                _likeStateLiveData.value
            )
        )
    }

    // The names the play state calls these by.
    val stateMachine: MatchStateManager get() = stateDispatcher
    /**
     * Read-only aliases over the constructor values.
     */
    val match: ChatEntity get() = imMatchData
    val matchRule: JalberexSysStrategyConfig.JalberexSysStrategyConfigRes get() = matchConfig
    /** Match tickets left; a skip to the next match spends one. */
    val nextCount: MutableLiveData<Int> get() = ticketBalance
    /**
     * Same bitmask as triggeredStrategyLevel under the name the play state uses.
     */
    val interactFlags: NotNullLiveData<Int> get() = triggeredStrategyLevel
    val strategyQaData: LiveData<Resource<StrategyQaQuery.StrategyQaQueryRes>> get() = strategyQaReq
    /** The robot's question, the robot's answer text, the robot's call and the user's call, once each. */
    val sendQaEvent: LiveData<Event<StrategyQaOuterClass.StrategyQa>> = strategyResult.map { Event(it.data!!) }
    /**
     * Wraps each answer text in an Event, so observers can tell a handled value from a new one.
     */
    val receiveTextEvent: LiveData<Event<String>> = getAnswer.map { Event(it.data!!) }
    /**
     * The robot's call trigger becomes actionEvent, with a missing value mapped to 0.
     */
    val actionEvent: LiveData<Event<Int>> = startRobotCall.map { Event(it.data ?: 0) }
    /**
     * The user's call trigger becomes closeEvent, also defaulting to 0.
     */
    val closeEvent: LiveData<Event<Int>> = startCall.map { Event(it.data ?: 0) }

    fun loadData() = startGame()
    /**
     * Flag 1 marks the user's like; robot likes arrive internally as 2.
     */
    fun addInteract(flag: Int) = triggerOne(flag)
    /** The user's words (hi, an answer, a question asked) go to her as match chat; a robot's strategy answers them too. */
    fun sendText(text: String) = questionWithText(text).also { ChatCenter.sendMatchTxtMessage(text, userId) }
    /**
     * Schedules the robot's reply first, then sends the question text as the user's chat message.
     */
    fun sendQa(qa: StrategyQaOuterClass.StrategyQa) = triggerReplyText(qa).also { ChatCenter.sendMatchTxtMessage(qa.question, userId) }
    fun stop() = end()
    fun clear() = close()

    /**
     * Match.MatchRes is an immutable protobuf, so the message is rebuilt and reassigned. Callbacks
     * already scheduled keep the config they captured, and only later reads of matchRes see the
     * new rules.
     */
    fun updateRuleConfig(config: JalbeRexMatchRuleBasicConfigOuterClass.JalbeRexMatchRuleBasicConfig) {
        matchRes = matchRes.toBuilder().setJalbeRexMatchRuleBasicConfig(config).build()
    }
}
