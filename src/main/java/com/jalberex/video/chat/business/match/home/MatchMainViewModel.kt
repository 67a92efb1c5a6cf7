/*
 * Holds the match home screen's state: a coupon ticket countdown, a random number, a count and a
 * padded list of same-city entries. refresh() fires a trigger that refetches the strategy config,
 * and a forever observer set up in init passes each result to updateTicket and the two number
 * LiveData. updateTicket either publishes a ready ticket at once or runs a one-second
 * CountDownTimer until showTicket. onCleared removes that observer and cancels the timer. The
 * properties at the end rename the same data.
 */
package com.jalberex.video.chat.business.match.home

import android.os.CountDownTimer
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import unnamed.Transformations
import androidx.lifecycle.switchMap
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.belderia.pepper.proto.Coupon
import com.belderia.pepper.proto.CouponDtoOuterClass.CouponDto
import com.belderia.pepper.proto.JalberexSysStrategyConfig.JalberexSysStrategyConfigReq
import com.belderia.pepper.proto.JalberexSysStrategyConfig.JalberexSysStrategyConfigRes
import com.jalberex.video.chat.api.ApiState
import com.jalberex.video.chat.base.BaseViewModel
import com.jalberex.video.chat.business.intracity.SameCityRepository
import com.jalberex.video.chat.business.intracity.vo.SameCityEntity
import com.jalberex.video.chat.common.UserConfigs
import com.jalberex.video.chat.common.handleResource
import com.jalberex.video.chat.common.livedata.TriggerLiveData
import javax.inject.Inject
import kotlin.math.absoluteValue
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import unnamed.Analytics
import unnamed.MatchRepository
import unnamed.Resource
import unnamed.numberOrZero

/**
 * Viewmodel
 */
class MatchMainViewModel @Inject constructor(
    private val matchRepo: MatchRepository,
    private val sameCityRepo: SameCityRepository,
) : BaseViewModel() {

    private val ticketLiveData = MutableLiveData<TicketCountDownVo>()

    val ticketCountDown: LiveData<TicketCountDownVo> = ticketLiveData
    private val trigger = TriggerLiveData()

    private var countDownTimer: CountDownTimer? = null

    /**
     * Each trigger fire reruns fetchStrategyConfig with an empty request and switches to the new
     * result.
     */
    val strategyData = Transformations.switchMap(trigger) {
        matchRepo.fetchStrategyConfig(
            JalberexSysStrategyConfigReq.newBuilder()
                .build()
        )
    }



    companion object {
        const val ZERO_TIME = 0L
        const val NO_TIME = -1L
    }

    /**
     * On success randomNumber is made non-negative, so -42 is published as 42. On error only a
     * zero ticket is published, with time fields back at their defaults.
     */
    private val strategyObserver = Observer<Resource<JalberexSysStrategyConfigRes>> {
        it.handleResource(onSuccess = {
            updateTicket(it)
            randomNumberLiveData.value = Resource(it.randomNumber.absoluteValue)
            countLiveData.value = it.numberOrZero
        }, onError = {
            ticketLiveData.value = TicketCountDownVo(ticketCount = 0)
        })
    }

    /**
     * currentTime is the milliseconds left, NO_TIME when no coupon is configured, and ZERO_TIME
     * once the ticket is ready.
     */
    data class TicketCountDownVo(
        val currentTime: Long = NO_TIME,
        val needTime: Int = 0,
        val ticketCount: Int = 0,
        val isAutoGet: Boolean = false
    )

    private val randomNumberLiveData = MutableLiveData<Resource<Int>>()
    val randomNumberData: LiveData<Resource<Int>> = randomNumberLiveData

    private val countLiveData = MutableLiveData<Int>()
    val countData: LiveData<Int> = countLiveData

    private val girlsPicLiveData = MutableLiveData<List<SameCityEntity>>()

    val girlsPicData: LiveData<List<SameCityEntity>>
        get() = girlsPicLiveData



    init {
        ticketLiveData.value = TicketCountDownVo(ticketCount = 0)
        // switchMap only pulls its source while observed, so this keeps fetches and ticket updates
        // running without a UI observer. It must be removed in onCleared.
        strategyData.observeForever(strategyObserver)
    }


    /**
     * Auto-get is set only on day 1 with a count of 0.
     */
    private fun isFirstDayWithoutCount(res: JalberexSysStrategyConfigRes): Boolean {
        return res.day == 1 && res.count == 0
    }


    /**
     * -1 means no count seen yet. It is reset when the list is empty so the next non-empty result
     * always restarts the ticket.
     */
    private var lastCount = -1
    private fun updateTicket(res: JalberexSysStrategyConfigRes) {
        val ticketData = res.configListList
        if(ticketData.isNullOrEmpty()) {
            countDownTimer?.cancel()
            lastCount = -1
            ticketLiveData.value = TicketCountDownVo()
            return
        }

        // A repeated count keeps the running countdown. Two refreshes both returning count 3 leave
        // the first timer untouched.
        if (res.count == lastCount) return
        lastCount = res.count
        countDownTimer?.cancel()

        // Only the first configured coupon is used.
        val coupon = res.configListList?.get(0) ?: return

        if (coupon.receiveTime.toLong() == 0L) {
            showTicket(coupon, res)
            return
        }


        // receiveTime is in seconds. A value of 90 gives a 90000 ms countdown whose ticks publish
        // the remaining ms with ticketCount 0, so timerState stays not free until onFinish.
        countDownTimer = object : CountDownTimer(coupon.receiveTime.toLong() * 1000, 1000) {
            override fun onFinish() {
                showTicket(coupon, res)
            }

            override fun onTick(millisUntilFinished: Long) {
                ticketLiveData.value =
                    TicketCountDownVo(millisUntilFinished, coupon.receiveTime)
            }
        }.apply { start() }
    }

    private fun showTicket(
        coupon: CouponDto,
        res: JalberexSysStrategyConfigRes
    ) {
        ticketLiveData.value = TicketCountDownVo(
            currentTime = ZERO_TIME,
            needTime = coupon.receiveTime,
            ticketCount = coupon.coupon,
            isAutoGet = isFirstDayWithoutCount(res)
        )
    }



    // Always publishes at least five entries, padding with empty placeholders
    fun loadGirlsPic() = viewModelScope.launch(Dispatchers.Main) {
        val response = sameCityRepo.matchMainSameCityData()
        if (response.status == ApiState.SUCCESS) {
            response.data?.takeIf {
                it.code == 0
            }?.apply {
                val datas = users ?: emptyList()
                // With 3 users, 2 empty entities are added. With 7 users, all 7 are kept.
                girlsPicLiveData.value = if (datas.size >= 5) datas else ArrayList<SameCityEntity>().apply {
                    addAll(datas)
                    repeat(5 - datas.size){add(SameCityEntity())}
                }
                return@launch
            }
        }
        // Reached on a non-success status, null data or a nonzero code.
        girlsPicLiveData.value = List(5) { SameCityEntity() }
    }

    fun refresh() {
        trigger.fire()
    }

    /**
     * The timer is cancelled so its callbacks stop posting to the LiveData after the ViewModel is
     * cleared.
     */
    override fun onCleared() {
        super.onCleared()
        strategyData.removeObserver(strategyObserver)
        countDownTimer?.cancel()
    }

    /**
     * Each call sends a new receive request and returns a new LiveData.
     */
    fun couponCount(): LiveData<Int> {
        val res = matchRepo.receiveCoupon(Coupon.CouponReq.newBuilder().setUserName(UserConfigs.username).build())
        return res.switchMap {
            val couponLiveData = MutableLiveData<Int>()
            // Success also refetches the config, which restarts the ticket only if the count
            // changed. Failure is only tracked, and the returned LiveData never gets a value.
            it.handleResource(onSuccess = {
                couponLiveData.value = it.number
                refresh()
                Analytics.track("match_receive", "Successful")
            }, onFailure = {
                Analytics.track("match_receive", "Failed")
            })
            couponLiveData
        }

    }

    // The names MatchMainFragment uses: a ready ticket (0 ms left) with tickets to receive is free.
    data class TimerState(val remainingTime: Long, val isFree: Boolean, val position: Int)
    val strategyConfig get() = strategyData
    val onlineCount get() = randomNumberData
    val ticketCount get() = countData
    val nearbyList get() = girlsPicData
    /**
     * isFree is true only when ticketCount is positive, which only showTicket sets.
     */
    val timerState: LiveData<TimerState> = ticketCountDown.map { TimerState(it.currentTime, it.ticketCount > 0, it.ticketCount) }
    /**
     * This getter calls couponCount, so every read sends a new receive request.
     */
    val freeCount: LiveData<Int> get() = couponCount()
    fun refreshConfig() = refresh()
    fun loadNearby() = loadGirlsPic()
}
