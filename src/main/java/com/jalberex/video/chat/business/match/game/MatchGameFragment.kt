/*
 * Runs the match game screen as a set of states chosen by name: the view model's state machine
 * emits a state name, and the fragment builds a matching BaseMatchState bound to part of its
 * layout and swaps it in. The old state is exited and released before the new one is entered. The
 * view model, play UI logic, video player and VIP dialog are created once per fragment and shared
 * by the states that need them. Leaving the screen cancels an open match, can return a result
 * flag, ends an active call, and on destroy may close the camera and clears the state machine.
 */
package com.jalberex.video.chat.business.match.game

import android.app.Activity
import android.content.Intent
import android.graphics.Outline
import android.graphics.Rect
import android.view.View
import android.view.ViewOutlineProvider

import com.dorrivo.log.PPLog
import com.jalberex.video.chat.BMApplication
import com.jalberex.video.chat.base.BaseSimpleFragment
import com.jalberex.video.chat.business.match.game.state.BaseMatchState
import com.jalberex.video.chat.business.match.game.state.ErrorState
import com.jalberex.video.chat.business.match.game.state.GameOverState
import com.jalberex.video.chat.business.match.game.state.MatchWaitState
import com.jalberex.video.chat.business.match.game.state.StateEnd
import com.jalberex.video.chat.business.match.game.state.StatePrepare
import com.jalberex.video.chat.business.match.game.state.stateplay.MatchPlayState
import com.jalberex.video.chat.business.match.game.state.stateplay.MatchPlayUILogicB
import com.jalberex.video.chat.business.match.game.state.stateplay.StatePlayUseCase
import com.jalberex.video.chat.business.phonecall.manager.PhoneCallManager
import com.jalberex.video.chat.business.phonecall.vo.CallStatistics
import com.jalberex.video.chat.business.recharge.RechargeViewModel
import com.jalberex.video.chat.databinding.FragmentMatchGameBinding
import com.jalberex.video.chat.databinding.LayoutMatchPlayABinding
import com.jalberex.video.chat.player.TextureRenderView
import com.jalberex.video.chat.util.ChatMode
import com.jalberex.video.chat.util.DimensionUtils
import com.videochat.video.R

import javax.inject.Inject

import unnamed.ActivityHelper
import unnamed.CameraDelegate
import unnamed.MatchDeductController
import unnamed.ScreenUtils
import unnamed.TextureVideoPlayer
import unnamed.ViewModelOwner
import com.jalberex.video.chat.base.getLifecycleActivity

class MatchGameFragment : BaseSimpleFragment<FragmentMatchGameBinding>(), ViewModelOwner {

    @Inject lateinit var rechargeVm: RechargeViewModel

    /**
     * initialize() runs only when the view model is first fetched by this fragment, not on later
     * reads.
     */
    val matchViewModel: MatchViewModel by lazy {
        getViewModel(MatchViewModel::class.java).also {
            it.initialize()
        }
    }

    /**
     * A single dialog instance is handed to both the playing and the end states.
     */
    private val vipDialog by lazy {
        VipDiamondsDialog.newInstance(402, 419, ChatMode.MATCH.code)
    }

    /**
     * One player is shared by the prepare and playing states and destroyed in onDestroy.
     */
    var matchStateHolder: TextureVideoPlayer = TextureVideoPlayer()

    /**
     * A single lambda instance is kept so the reference removed in onDestroy is the same one added
     * in initView; a new lambda would not match.
     */
    private val stateListener: (String) -> Unit by lazy {
        {
            notifyStateChanged(this, it)
        }
    }

    /**
     * Built from binding.matchPlayLayout on first use, so it must not be read before the binding
     * exists; prepare and playing states share it.
     */
    private val playLogic: MatchPlayUILogicB by lazy {
        with(binding.matchPlayLayout) {
            MatchPlayUILogicB(this, this@MatchGameFragment, matchViewModel, appExecutors)
        }
    }

    /**
     * Null until the first state name arrives.
     */
    private var currentState: BaseMatchState? = null

    /**
     * Unknown names fall through to ErrorState. Null is returned only when the use case for
     * "playing" or "prepare_to_play" is missing or of another type, and switchState then enters
     * nothing.
     */
    private fun createState(state: String): BaseMatchState?{
        return when(state){
            "wait" -> {
                MatchWaitState(this, binding.preMatchLayout, matchViewModel)
            }
            "playing" -> {
                val useCase = matchViewModel.getUseCase(state) as? StatePlayUseCase
                if (useCase == null) return null
                MatchPlayState(this,
                    playLogic,
                    matchViewModel.playTip,
                    matchStateHolder,
                    matchViewModel,
                    useCase,
                    matchViewModel.playInfo,
                    vipDialog)
            }
            "prepare_to_play" -> {
                val useCase = matchViewModel.getUseCase(state) as? MatchDeductController
                if (useCase == null) return null
                StatePrepare(lifecycle, playLogic, binding, matchStateHolder, useCase)
            }
            "over" -> {
                GameOverState(binding, this, matchViewModel)
            }
            "end" -> {
                StateEnd(this, matchViewModel, rechargeVm, binding.endLayout, vipDialog)
            }
            else -> {
                ErrorState()
            }
        }
    }

    override fun initView() {
        PPLog.i("GiftPlayUseCase", "MatchFragment:${this}")
        getLifecycleActivity()?.let {
            ActivityHelper.setupStatusBar(it)
        }
        getLifecycleActivity()?.let {
            ActivityHelper.setupNavigationBar(it)
        }
        // From here on every emitted state name reaches switchState.
        matchViewModel.stateMachine.addListener(stateListener)
        setupCamera()
    }

    /**
     * Always returns false after stopping the state machine, and ends the call only if one is
     * currently on the line.
     */
    override fun hasVisibleChild(): Boolean {
        matchViewModel.stateMachine.stop()
        if(PhoneCallManager.getCallState().value == PhoneCallManager.CallState.ON_THE_LINE){
            PhoneCallManager.finishCall(CallStatistics.HANGUP_SELF, remarkStr = "匹配点击了返回键 直接退出")
        }
        return false
    }

    private fun setupCamera(){
        applyRadius(binding.matchPlayLayout.locationCamera)
    }

    private fun applyRadius(v: TextureRenderView){
        // CORNER_RADIUS is passed as-is, without dp conversion.
        v.openRadius(CORNER_RADIUS.toFloat())
    }

    private fun applyRoundCorners(view: View){
        view.post(applyRoundCornersTask(view))
    }

    private fun applyLeftRoundCorners(view: View){
        view.post(applyLeftRoundCornersTask(view))
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_match_game
    }

    override fun onEmptyHook() {
    }

    /**
     * The old state is exited and released before the new one is built, and currentState changes
     * only after onEnter. A switch to "over" skips onExit and still calls release; e.g. playing to
     * over releases MatchPlayState without exiting it.
     */
    private fun switchState(state: String){
        val oldState: BaseMatchState? = currentState
        if (oldState != null){
            if(state != "over"){
                oldState.onExit()
            }
            oldState.release()
        }
        val newState = createState(state)
        if (newState == null) return
        newState.onEnter()
        currentState = newState
    }

    /**
     * Cancels only a match still in progress. RESULT_OK with KEY_GO_MESSAGE set to true is
     * returned only when isGoMessage is true, and the activity finishes in every case.
     */
    fun finishMatch(){
        if(matchViewModel.isMatching()){
            matchViewModel.cancelMatch()
        }
        if(matchViewModel.isGoMessage()){
            getLifecycleActivity()?.let {
                val intent = Intent()
                intent.putExtra(KEY_GO_MESSAGE, true)
                it.setResult(Activity.RESULT_OK, intent)
            }
        }
        getLifecycleActivity()?.finish()
    }

    private fun adjustHeight(binding: LayoutMatchPlayABinding){
        binding.statusBarSpace.post(adjustHeightTask(binding, this))
    }

    override fun getRechargeViewModel(): RechargeViewModel? {
        return rechargeVm
    }

    /**
     * The listener is removed before the state machine is cleared, so clearing cannot trigger a
     * state switch here.
     */
    override fun onDestroy() {
        matchViewModel.stateMachine.removeListener(stateListener)
        PPLog.i("match_tag", "matchGameFragment:onDestroy")
        matchStateHolder.destroy()
        // The camera is closed only when no call is incoming, dialing or on the line and no auto
        // call is active; otherwise it is left open.
        if (PhoneCallManager.getCallState().value != PhoneCallManager.CallState.INCOMING &&
            PhoneCallManager.getCallState().value != PhoneCallManager.CallState.DIALING &&
            PhoneCallManager.getCallState().value != PhoneCallManager.CallState.ON_THE_LINE) {
            if (PhoneCallManager.isAutoCallActive()) {
            } else {
                CameraDelegate.closeCamera()
            }
        }
        matchViewModel.stateMachine.clear()
        super.onDestroy()
    }

    /**
     * The outline is widened by the radius past the right edge, so only the left corners appear
     * rounded. For example, if dp2px returns 36, a 300-wide view gets a rect from 0 to 336.
     */
    private fun applyRoundCornersTask(view: View): Runnable {
        return Runnable {
            view.outlineProvider = object: ViewOutlineProvider(){
                override fun getOutline(view: View, outline: Outline) {
                    val context = BMApplication.getAppContext()!!
                    val radius = DimensionUtils.dp2px(context, 12f).toFloat()
                    outline.setRoundRect(Rect(0, 0, (view.measuredWidth + radius).toInt(), view.measuredHeight), radius)
                }
            }
            view.clipToOutline = true
            view.invalidateOutline()
        }
    }

    /**
     * The outline starts one radius left of the view, which pushes the left corners outside it, so
     * only the right corners appear rounded.
     */
    private fun applyLeftRoundCornersTask(view: View): Runnable {
        return Runnable {
            view.outlineProvider = object: ViewOutlineProvider(){
                override fun getOutline(view: View, outline: Outline) {
                    val context = BMApplication.getAppContext()!!
                    val radius = DimensionUtils.dp2px(context, 12f).toFloat()
                    outline.setRoundRect(Rect((0 - radius).toInt(), 0, view.measuredWidth, view.measuredHeight), radius)
                }
            }
            view.clipToOutline = true
            view.invalidateOutline()
        }
    }

    /**
     * Posted by adjustHeight, it sets statusBarSpace to the status bar height. Reassigning
     * layoutParams, rather than only changing the height field, is what makes the new height take
     * effect in layout.
     */
    private fun adjustHeightTask(binding: LayoutMatchPlayABinding, ctx: MatchGameFragment): Runnable{
        return Runnable {
            val params = binding.statusBarSpace.layoutParams
            params.height = ScreenUtils.getStatusBarHeight(ctx)
            binding.statusBarSpace.layoutParams = params
        }
    }

    companion object{
        /**
         * The result extra key, set to true by finishMatch.
         */
        const val KEY_GO_MESSAGE = "go_message"
        private const val CORNER_RADIUS = 8
        fun newInstance(): MatchGameFragment{
            return MatchGameFragment()
        }

        /**
         * Forwards each emitted state name to the fragment's switchState.
         */
        private fun notifyStateChanged(fragment: MatchGameFragment, state: String){
            fragment.switchState(state)
        }
    }
}
