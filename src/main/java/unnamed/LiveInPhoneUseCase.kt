/*
 * Tracks an incoming phone call while a live screen is open: it exposes the caller's brief profile
 * and a 45-second countdown as LiveData. A permanent observer on the shared call state drives
 * everything. INCOMING replaces any tracked call, fetches the profile and starts the countdown.
 * HANGUP clears all of it. close must be called to detach the observer.
 */
package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.jalberex.video.chat.business.message.vo.BriefProfileEntity
import com.jalberex.video.chat.business.phonecall.manager.PhoneCallManager
import com.jalberex.video.chat.business.profile.BaseProfileUseCase
import com.jalberex.video.chat.business.profile.ProfileRepository
import com.lorsalin.live.business.vo.LiveInPhoneTimeVo
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class LiveInPhoneUseCase @Inject constructor(private val profileRepo: ProfileRepository) :
    BaseProfileUseCase() {
    private val briefProfileLive = MutableLiveData<BriefProfileEntity?>()
    /**
     * The caller uid from the last INCOMING state. 0 means no call is tracked.
     */
    private var callerUid: Long = 0L
    /**
     * Holds the only running countdown, so it can be cancelled on hang-up or when a new call
     * arrives.
     */
    private var countDownJob: Job? = null
    private val phoneTimeLive = MutableLiveData<LiveInPhoneTimeVo?>()
    val briefProfile: LiveData<BriefProfileEntity?> = briefProfileLive

    val phoneTime: LiveData<LiveInPhoneTimeVo?> = phoneTimeLive

    private val callStateObserver = Observer<PhoneCallManager.CallState?> { onCallStateChanged(it) }

    init {
        // observeForever has no lifecycle owner, so this observer stays attached until close
        // removes it.
        PhoneCallManager.callState.observeForever(callStateObserver)
    }

    private fun resetCountDown() {
        countDownJob?.cancel()
        // Clearing both values lets observers hide the call UI at once, even while a profile
        // request is still in flight.
        phoneTimeLive.value = null
        briefProfileLive.value = null
        callerUid = 0
    }

    /**
     * Each step lowers showTime by one and never goes below 0. It starts from 45, so the first
     * post is 44.
     */
    private fun createNewCountDownJob(uid: Long): Job = scope.launch(kotlinx.coroutines.Dispatchers.IO) {
        // Starting at 45 with 45 one-second steps posts 44, 43 and so on, ending at 0 after about
        // 45 seconds.
        var showTime = 45
        repeat(45) {
            delay(1000L)
            val newTime = showTime - 1
            showTime = if (newTime <= 0) 0 else newTime
            // postValue is used because this runs on the IO dispatcher, not the main thread.
            phoneTimeLive.postValue(LiveInPhoneTimeVo(uid, showTime))
        }
    }

    private fun getBriefUserInfo(uid: Long) {
        scope.launch {
            val resp = profileRepo.getBaseUserProfileInfo(uid)
            // Comparing with callerUid drops a response that arrives after hang-up or after a
            // newer caller replaced this one.
            if (resp is ApiSuccessResponse<com.jalberex.video.chat.business.message.vo.BriefProfileRes> &&
                uid == callerUid
            ) {
                briefProfileLive.postValue(resp.data.list.firstOrNull())
            }
        }
    }

    private fun onCallStateChanged(state: PhoneCallManager.CallState?) {
        when (state) {
            PhoneCallManager.CallState.INCOMING -> {
                // A second INCOMING while a call is tracked first clears the old caller's time and
                // profile.
                if (callerUid != 0L) {
                    resetCountDown()
                }
                callerUid = PhoneCallManager.oppositeUid
                getBriefUserInfo(callerUid)
                countDownJob?.cancel()
                countDownJob = createNewCountDownJob(callerUid)
            }

            PhoneCallManager.CallState.HANGUP -> resetCountDown()

            else -> {}
        }
    }

    override fun close() {
        super.close()
        // Without this the observer would keep this use case reachable from PhoneCallManager after
        // close.
        PhoneCallManager.callState.removeObserver(callStateObserver)
    }
}
