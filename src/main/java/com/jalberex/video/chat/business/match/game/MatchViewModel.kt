/*
 * Holds one match round for the match screens: it asks the server to join or leave the match
 * queue, keeps the matched uid and match message, builds the use case for the prepare_to_play and
 * playing states, and runs the one-second countdown of a playing match that then hands the round
 * from playing to end. The strategy config feeds the ticket balance and both use cases; the
 * matched uid drives the profile through switchMap, and showMatchedUi fills the end page's albums.
 * isMatching, goMessage and manualFinish are plain flags the screens set and read.
 */
package com.jalberex.video.chat.business.match.game

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import com.belderia.pepper.proto.JalberexSysStrategyConfig
import com.belderia.pepper.proto.Match
import com.jalberex.video.chat.base.BaseViewModel
import com.jalberex.video.chat.business.album.vo.AlbumEntity
import com.jalberex.video.chat.business.intracity.SameCityRepository
import com.jalberex.video.chat.business.match.game.state.MatchStateManager
import com.jalberex.video.chat.business.match.game.state.stateplay.StatePlayUseCase
import com.jalberex.video.chat.business.match.record.MatchRecordUseCase
import com.jalberex.video.chat.business.message.vo.ChatEntity
import com.jalberex.video.chat.business.mine.MineRespository
import com.jalberex.video.chat.business.phonecall.manager.PhoneCallManager
import com.jalberex.video.chat.business.phonecall.vo.CallStatistics
import com.jalberex.video.chat.business.profile.ProfileRepository
import com.jalberex.video.chat.business.profile.vo.ProfileResEntity
import com.jalberex.video.chat.common.UserConfig
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import unnamed.ApiResult
import unnamed.AppExecutors
import unnamed.GiftPlayUseCase
import unnamed.MatchGiftPlayUseCase
import unnamed.MatchDataRepository
import unnamed.MatchDeductController
import unnamed.MatchRepository
import unnamed.PhoneCallRepository
import unnamed.Resource
import javax.inject.Inject

/**
 * The match game: the state machine (wait, prepare_to_play, playing, end, over), the matched
 * user, the match message, the countdown of a playing match and the end page's profile/albums.
 */
class MatchViewModel @Inject constructor(
    private val repository: MatchRepository,
    private val userRepo: ProfileRepository,
    private val matchRepo: MatchDataRepository,
    private val stateDispatcher: MatchStateManager,
    private val matchRecordUseCase: MatchRecordUseCase,
    private val giftPlayUseCase: MatchGiftPlayUseCase,
    private val mineRepo: MineRespository,
    private val sameRespository: SameCityRepository,
    private val phoneCallRepo: PhoneCallRepository,
    private val appExecutors: AppExecutors
) : BaseViewModel() {

    /** Remaining time of a playing match. */
    data class RemainTime(val hours: Int, val minutes: Int, val seconds: Int)

    /** One countdown tick of a playing match; isRenewed once the match was extended. */
    data class CountDownInfo(val totalSeconds: Int, val remainTime: RemainTime, val isRenewed: Boolean)

    val stateMachine: MatchStateManager get() = stateDispatcher

    /** The match IM message (cmd 2061) of the current match, cleared when the end page shows. */
    val matchMessage = MutableLiveData<ChatEntity?>()
    val matchEntity: MutableLiveData<ChatEntity?> get() = matchMessage
    val matchUserId = MutableLiveData<Long?>()

    val strategyConfig: LiveData<Resource<JalberexSysStrategyConfig.JalberexSysStrategyConfigRes>> =
        repository.fetchStrategyConfig(JalberexSysStrategyConfig.JalberexSysStrategyConfigReq.newBuilder().build())

    /** Match tickets held (the config's number); the deduction spends one before any diamonds. */
    private val ticketBalance = MutableLiveData<Int>()

    /** Keeps the config loaded: the play, deduction and end states read its value. */
    private val configHolder = Observer<Resource<JalberexSysStrategyConfig.JalberexSysStrategyConfigRes>> { res ->
        res.data?.let { ticketBalance.value = it.number }
    }

    /**
     * Placed after strategyConfig and configHolder because Kotlin runs initializers in declaration
     * order; earlier, both would still be null here.
     */
    init {
        strategyConfig.observeForever(configHolder)
    }

    /**
     * observeForever has no lifecycle owner, so the observer stays attached to the repository
     * LiveData until removed here.
     */
    override fun onCleared() {
        strategyConfig.removeObserver(configHolder)
        super.onCleared()
    }

    /**
     * Read straight from the app-wide UserConfig, not owned by this model.
     */
    val diamondBalance: LiveData<Long> get() = UserConfig.assetDiamondLiveData

    /** 0 none, bit 1 I liked, bit 2 the other liked. */
    val likeStatus = MutableLiveData(0)
    val lastInteractFlags = MutableLiveData<Int?>()

    /**
     * A null uid requests the profile of uid 0; each new matchUserId value switches to that user's
     * profile source.
     */
    val profileResult: LiveData<Resource<ProfileResEntity>> =
        matchUserId.switchMap { uid -> mineRepo.observeProfile(uid ?: 0L) }

    val albumList = MutableLiveData<ArrayList<AlbumEntity>>()

    /** The countdown text of a playing match. */
    val playTip = MutableLiveData<String>()
    val playInfo: GiftPlayUseCase get() = giftPlayUseCase

    val countDownInfo = MutableLiveData<CountDownInfo>()
    val ruleConfigChanged = MutableLiveData<Int>()

    /**
     * The JVM names keep the property's accessors apart from the isMatching() function, whose JVM
     * signature would otherwise clash with the getter.
     */
    @get:JvmName("getMatchingFlag")
    @set:JvmName("setMatchingFlag")
    var isMatching = false
    private var matchServiceRunning = false
    private var goMessage = false
    private var manualFinish = false
    /**
     * Countdown coroutine of the current playing match; cancelled by onMatchEnd, clearMatch and
     * any new countdown.
     */
    private var countDownJob: Job? = null

    /** Starts a match round: the state machine enters wait. */
    fun initialize() = stateDispatcher.waitMatch()

    fun isMatching(): Boolean = isMatching

    fun isMatchRequesting(): Boolean = isMatching

    fun cancelMatch() = cancelMatchRequest()

    /**
     * The leave request is sent only when a match was in progress; the flag is cleared at once,
     * before that request runs.
     */
    fun cancelMatchRequest() {
        if (isMatching) viewModelScope.launch { repository.matchQueue(false) }
        isMatching = false
        PhoneCallManager.setMatching(false)
    }

    fun isGoMessage(): Boolean = goMessage

    fun setToChat(toChat: Boolean) {
        goMessage = toChat
    }

    fun setManualFinish(finish: Boolean) {
        manualFinish = finish
    }

    fun startMatchService() {
        matchServiceRunning = true
        isMatching = true
        viewModelScope.launch { repository.matchQueue(true) }
    }

    /**
     * Called when not matching, it only clears matchServiceRunning.
     */
    fun stopMatchService() {
        matchServiceRunning = false
        if (isMatching) cancelMatchRequest()
    }

    fun isMatchServiceRunning(): Boolean = matchServiceRunning

    /**
     * Resets the like bits and last interaction flags so the new match starts with none.
     */
    fun onMatchAccepted() {
        isMatching = false
        likeStatus.value = 0
        lastInteractFlags.value = null
    }

    /** The matched user's albums (at most 4) for the end page. */
    fun showMatchedUi() {
        // Falls back to the match message's chatWithId; with neither, nothing loads and albumList
        // keeps its value.
        val uid = matchUserId.value ?: matchEntity.value?.chatWithId ?: return
        viewModelScope.launch {
            val result = mineRepo.fetchAlbums(uid, 10, 1, 0)
            // Any non-success result publishes an empty list instead of the previous match's
            // albums.
            if (result is ApiResult.Success) AlbumLoadCallback(albumList).invoke(result.netData)
            else ClearAlbumsCallback(albumList).invoke()
        }
    }

    fun getMatchedUid(): LiveData<Long?> = matchUserId

    fun getCurrentMatchChat(): LiveData<ChatEntity?> = matchMessage

    fun clearMatchResult() {
        matchUserId.value = null
        matchMessage.value = null
    }

    fun onMatchEnd() {
        // Cancelling the countdown also skips its closing finishCall, so the round does not switch
        // to end by timeout.
        countDownJob?.cancel()
        PhoneCallManager.setMatching(false)
    }

    fun clearMatch() {
        countDownJob?.cancel()
        manualFinish = false
    }

    /** The state's use case: the deduction of prepare_to_play or the game logic of playing. */
    fun getUseCase(state: String): Any? {
        // Without a match message no use case is built; the uid prefers matchUserId, and a config
        // not yet loaded falls back to the proto's default instance.
        val entity = matchMessage.value ?: return null
        val uid = matchUserId.value ?: entity.chatWithId
        val config = strategyConfig.value?.data ?: JalberexSysStrategyConfig.JalberexSysStrategyConfigRes.getDefaultInstance()
        // Any state other than these two returns null.
        return when (state) {
            "prepare_to_play" -> MatchDeductController(uid, entity, config, ticketBalance, phoneCallRepo, stateDispatcher, appExecutors)
            "playing" -> StatePlayUseCase(
                uid,
                Match.MatchRes.newBuilder().setJalbeRexMatchRuleBasicConfig(config.jalbeRexMatchRuleBasicConfig).build(),
                entity, config, ticketBalance, profileLiveData(), repository, phoneCallRepo,
                matchRecordUseCase, stateDispatcher, appExecutors
            ).also { startCountDown(config) }
            else -> null
        }
    }

    private fun startCountDown(config: JalberexSysStrategyConfig.JalberexSysStrategyConfigRes) {
        countDownJob?.cancel()
        // A missing or non-positive max time becomes 60 s.
        val total = config.sysRoleCostConfig.matchVideoMaxTime.takeIf { it > 0 } ?: 60
        // Read once per start, so every tick of this countdown reports the same isRenewed.
        val renewed = PhoneCallManager.isMatchReNew()
        countDownJob = viewModelScope.launch {
            // downTo 0 is inclusive: a 60 s total emits 61 ticks, 60 through 0, about a second
            // apart, before the round ends.
            for (left in total downTo 0) {
                // Example: left = 90 gives 0 h 1 min 30 s and the tip "01:30"; hours are not part
                // of the tip text.
                val time = RemainTime(left / 3600, left % 3600 / 60, left % 60)
                countDownInfo.value = CountDownInfo(total, time, renewed)
                playTip.value = String.format("%02d:%02d", time.minutes, time.seconds)
                delay(1000)
            }
            // Time is up: the round ends as when the match video ends (MatchPlayState's completion listener).
            PhoneCallManager.finishCall(CallStatistics.HANGUP_SELF, true, "匹配倒计时结束") { stateDispatcher.switchState("playing", "end") }
        }
    }

    fun followUser(uid: Long) {
        viewModelScope.launch {
            // Only a successful follow sets bit 1; bit 2 is kept, so 2 becomes 3.
            if (matchRepo.follow(uid) is ApiResult.Success) likeStatus.value = (likeStatus.value ?: 0) or 1
        }
    }

    fun currentUid(): Long = matchUserId.value ?: 0L

    fun profileLiveData(): LiveData<Resource<ProfileResEntity>> = profileResult

    fun updateGreetStatus(uid: Long, status: Int) = matchRepo.updateGreetStatus(uid, status)
}
