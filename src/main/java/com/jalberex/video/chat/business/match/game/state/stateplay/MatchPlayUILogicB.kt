/*
 * Drives the views of a match-play screen held in one LayoutMatchPlayBBinding. Button clicks go to
 * a MatchPlayUiEventInter supplied through setUiEventInter, and while none is set they are
 * dropped. Chat cards (call, hi, question rows and text bubbles) are inflated into chatContainer
 * by one shared add-and-animate path, which can refuse a second copy of a tagged card. A lazily
 * built NoFaceBlurUiLogic chooses blur from the view model's current match chat and re-checks it
 * on each blur-state emission. reset() dismisses guides and the dialog, clears cards and drops the
 * listener, so setUiEventInter must be called again afterwards.
 */
package com.jalberex.video.chat.business.match.game.state.stateplay

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.LinearLayout
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.map
import com.belderia.cloud.im.proto.AigIMContent
import com.belderia.pepper.proto.StrategyQaOuterClass
import com.dorrivo.log.PPLog
import com.jalberex.video.chat.base.BaseFragment
import com.jalberex.video.chat.business.match.game.MatchViewModel
import com.jalberex.video.chat.business.profile.vo.ProfileEntity
import com.jalberex.video.chat.common.UserConfig
import com.jalberex.video.chat.databinding.JalberexMatchCallBBinding
import com.jalberex.video.chat.databinding.JalberexMatchHiBBinding
import com.jalberex.video.chat.databinding.JalberexMatchQuestionBBinding
import com.jalberex.video.chat.databinding.JalberexMatchRobotTextBBinding
import com.jalberex.video.chat.databinding.LayoutMatchPlayBBinding
import com.jalberex.video.chat.player.TextureRenderView
import com.jalberex.video.chat.util.AppUtils
import com.jalberex.video.chat.util.UiExtends
import com.jalberex.video.chat.widget.FontTextView
import com.jalberex.video.chat.widget.guide.Guide
import com.jalberex.video.chat.widget.guide.core.Builder
import com.jalberex.video.chat.widget.guide.core.GuideLayout
import com.jalberex.video.chat.widget.guide.model.HighLight
import com.videochat.video.R
import unnamed.AppExecutors
import unnamed.ClickDebouncer
import unnamed.MatchPlayUiEventInter
import unnamed.MatchQuestionDialog
import unnamed.NoFaceBlurUiLogic
import unnamed.NoFaceReceiveUseCase

class MatchPlayUILogicB(
    val binding: LayoutMatchPlayBBinding,
    private val lifecycleOwner: LifecycleOwner,
    private val vm: MatchViewModel,
    private val appExecutors: AppExecutors,
) {
    /**
     * The three guide builders are kept only so reset() can dismiss them; each show call replaces
     * the stored reference.
     */
    private var msgGuideBuilder: Builder? = null
    private var heartGuideBuilder: Builder? = null
    private var muteGuideBuilder: Builder? = null
    /**
     * Built on the first showQuestions call and set back to null by reset(), so
     * toggleQuestionDialog does nothing until questions have been shown again.
     */
    private var questionDialog: MatchQuestionDialog? = null
    /**
     * Every forwarding call uses a safe call, so events that arrive before setUiEventInter or
     * after reset() are silently ignored.
     */
    private var uiEventInter: MatchPlayUiEventInter? = null
    val hideLayoutAction = { binding.likeTipsLayout.visibility = View.GONE }

    // One shared Runnable, so removeCallbacks can cancel the pending hide
    private val hideLayoutRunnable = Runnable { hideLayoutAction() }

    /**
     * Lazy, but first touched in init, so it is built during construction from the view model's
     * chat as it stands then.
     */
    private val noFaceBlurUiLogic: NoFaceBlurUiLogic by lazy {
        NoFaceBlurUiLogic(
            binding.rootClt,
            binding.noFaceBlurView,
            lifecycleOwner,
            androidx.lifecycle.MediatorLiveData<Int>().apply { addSource(NoFaceReceiveUseCase.blurStateLiveData) {
                // The blur decision is recomputed before the new value is set, so observers of the
                // mediator see the emission after matchNeedBlur has been updated.
                refreshNoFaceBlur()
                value = it
            } },
            appExecutors
        ) { NoFaceReceiveUseCase.startReceive() }.also { helper ->
            val needBlur = vm.getCurrentMatchChat().value?.msg?.run {
                // Blur is needed unless the message is a MsgMatchMutiLive with a non-blank
                // fakeUrl. A null or blank fakeUrl still blurs. No current chat or message also
                // means blur.
                this !is AigIMContent.MsgMatchMutiLive || this.fakeUrl.isNullOrBlank()
            } ?: true
            // Same rule as refreshNoFaceBlur: an MsgMatchMutiLive whose fakeUrl is "  " gives
            // true, while any other message type also gives true.
            helper.matchNeedBlur(needBlur)
        }
    }

    init {
        // A negative horizontal scale mirrors the next button so its arrow points the right way in
        // right-to-left layouts.
        if (AppUtils.isRtl()) {
            binding.btnNext.scaleX = -1f
        }
        // One listener serves all buttons by view id; btnHeart and heartStatusView both end in
        // onHeartClick, btnMsg is handled here, and unknown ids do nothing.
        binding.setClickListener { v ->
            when (v?.id) {
                R.id.btnHeart -> uiEventInter?.onHeartClick()
                R.id.btnNext -> uiEventInter?.next()
                R.id.btnMsg -> toggleQuestionDialog()
                R.id.giftButton -> uiEventInter?.onGiftClick()
                R.id.btnToMessage -> uiEventInter?.onToMessageClick()
                R.id.imgReport -> uiEventInter?.onReportClick()
                R.id.btnMute -> uiEventInter?.onMuteClick()
                R.id.btnClose -> uiEventInter?.onCloseClick()
                R.id.heartStatusView -> uiEventInter?.onHeartClick()
            }
        }

        // 初始化模糊渲染视图
        noFaceBlurUiLogic.onViewInit(binding.videoTextureView)

    }

    fun getRootView(): View = binding.root

    fun getBindingContext(): Context = binding.root.context

    fun getMuteButton(): View = binding.btnMute

    fun getMessageButton(): View = binding.btnMsg

    fun getHeartButton(): View = binding.btnHeart

    /**
     * Wrap-size params are used for text bubbles; createMatchLayoutParams below gives full-width
     * params for cards and the answer row.
     */
    fun createWrapLayoutParams(): LinearLayout.LayoutParams {
        return LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT)
    }

    fun createMatchLayoutParams(): LinearLayout.LayoutParams {
        return LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
    }

    fun setMuteIcon(mute: Boolean) {
        binding.btnMute.setImageResource(if (mute) R.mipmap.icon_match_mute_close else R.mipmap.icon_match_mute_open)
    }

    /**
     * showHeartLockRight sets the clicked image first and the else branch then replaces it, so for
     * isOk = false the final image is the unclicked one.
     */
    fun setHeartLockRight(isOk: Boolean) {
        showHeartLockRight()
        if (isOk) {
            binding.rightHeartLock.setImageResource(R.mipmap.heart_lock_right_click)
        } else {
            binding.rightHeartLock.setImageResource(R.mipmap.heart_lock_right_unclick)
        }
    }

    fun showHeartLockRight() {
        binding.rightHeartLock.setImageResource(R.mipmap.heart_lock_right_click)
    }

    fun lockLeftHeart() {
        binding.leftHeartLock.setImageResource(R.mipmap.heart_lock_left_click)
    }

    /**
     * Dismissing the heart guide starts the message guide; reset() removes this listener before
     * dismissing so that teardown does not start the message guide.
     */
    fun showHeartGuide(fragment: BaseFragment) {
        heartGuideBuilder = Guide.with(fragment)
            .setLayoutRes(R.layout.layout_match_b_heart_guide)
            .setHighLightView(getHeartButton())
            .setFitSystem(false)
            .setShape(HighLight.Shape.ROUND_RECTANGLE)
            .setToTop(true)
            .setStartToStart(true)
            .setEndToEnd(true)
            .setIsItInActivity(true)
            .setOnGuideLayoutDismissListener(object : GuideLayout.OnGuideLayoutDismissListener {
                override fun onGuideLayoutDismiss(layout: GuideLayout?) {
                    showMsgGuide(fragment)
                }
            })
        heartGuideBuilder?.show()
    }

    /**
     * Closes on its own through isAutoClose and ends the chain started by showHeartGuide.
     */
    fun showMsgGuide(fragment: BaseFragment) {
        msgGuideBuilder = Guide.with(fragment)
            .setLayoutRes(R.layout.layout_match_b_msg_guide)
            .setHighLightView(getMessageButton())
            .setFitSystem(false)
            .setShape(HighLight.Shape.ROUND_RECTANGLE)
            .setToTop(true)
            .setStartToStart(true)
            .setEndToEnd(true)
            .setIsItInActivity(true)
            .isAutoClose(true)
        msgGuideBuilder?.show()
    }

    /**
     * Shown with a transparent overlay and not chained to any other guide.
     */
    fun showMuteGuide(fragment: BaseFragment) {
        muteGuideBuilder = Guide.with(fragment)
            .setLayoutRes(R.layout.layout_match_b_mute_guide)
            .setHighLightView(getMuteButton())
            .setFitSystem(false)
            .setShape(HighLight.Shape.ROUND_RECTANGLE)
            .setToTop(true)
            .setStartToStart(true)
            .setEndToEnd(true)
            .setIsItInActivity(true)
            .isTransparent(true)
        muteGuideBuilder?.show()
    }

    /**
     * On selection the message button is disabled, the question is echoed as a bubble with the
     * user's own avatar, and the listener is told.
     */
    fun showQuestions(qaListList: List<StrategyQaOuterClass.StrategyQa>) {
        if (questionDialog == null) {
            questionDialog = MatchQuestionDialog(binding.root.context)
            questionDialog?.setOnQuestionSelectedListener { question ->
                setMsgButtonEnabled(false)
                addRobotTextWithHead(question.question)
                uiEventInter?.onQuestionSelected(question)
            }
        }
        // Only a non-empty list is saved, so an empty list keeps the previously stored questions
        // in UserConfig.
        if (qaListList.isNotEmpty()) {
            UserConfig.saveMatchQa(qaListList)
        }
        // An empty list only disables the button; the dialog keeps whatever questions it had
        // before.
        if (qaListList.isEmpty()) {
            setMsgButtonEnabled(false)
        } else {
            questionDialog?.setQuestions(qaListList)
            setMsgButtonEnabled(true)
        }
    }

    /**
     * likeStatus 1 means the user liked, 2 means the other side liked, 3 means both; gender 1
     * picks the "him/he" strings, and null or any other value picks "her/she".
     */
    fun setLikeStatus(likeStatus: Int, gender: Int?, avatar: String?, isShowHeartImg: Boolean) {
        when (likeStatus) {
            1 -> {
                //you like her
                binding.likeStatusText.setText(if (gender != null && gender == 1) R.string.you_liked_him else R.string.you_liked_her)
            }

            2 -> {
                //she like you
                binding.likeStatusText.setText(if (gender != null && gender == 1) R.string.he_liked_you else R.string.she_liked_you)

                // The heart image changes only for statuses 2 and 3; any other status leaves the
                // text and image unchanged but still shows the tips layout.
                if (isShowHeartImg) {
                    binding.likeHeartView.setBackgroundResource(R.mipmap.icon_match_like_b_unlike)
                }
            }

            3 -> {
                binding.likeStatusText.setText(R.string.wow_match_success)
                if (isShowHeartImg) {
                    binding.likeHeartView.setBackgroundResource(R.mipmap.icon_match_like_b_liked)
                }
            }
        }
        binding.setAvatar(avatar)
        binding.setGender(gender)
        binding.likeTipsLayout.visibility = View.VISIBLE
        // Removing the pending hide before posting restarts the 3000 ms timer: calls at 0 ms and
        // 2000 ms hide the layout at 5000 ms.
        binding.likeTipsLayout.removeCallbacks(hideLayoutRunnable)
        binding.likeTipsLayout.postDelayed(hideLayoutRunnable, 3000)
    }

    fun bindOppositeProfile(profileEntity: ProfileEntity) {
        UiExtends.setAvatarImage(binding.oppositeAvatarView, profileEntity.avatar, profileEntity.gender)
        binding.oppositeNameView.text = profileEntity.username
    }

    fun setMessageBadge(count: Int?) {
        // Null or a count of zero or less hides both the badge and the entry button; a count of 5
        // shows "5".
        if ((count ?: 0) > 0) {
            binding.messageBadge.text = count.toString()
            binding.messageBadge.visibility = View.VISIBLE
            binding.btnToMessage.visibility = View.VISIBLE
        } else {
            binding.messageBadge.visibility = View.GONE
            binding.btnToMessage.visibility = View.GONE
        }
    }

    fun reset() {
        heartGuideBuilder?.removeOnGuideLayoutDismissListener()
        heartGuideBuilder?.dismiss()
        msgGuideBuilder?.dismiss()
        muteGuideBuilder?.dismiss()
        questionDialog?.dismiss()
        questionDialog = null
        UiExtends.setVisibleOrGone(binding.noFaceTipsTv, false)
        UiExtends.setVisibleOrGone(binding.messageBadge, false)
        UiExtends.setVisibleOrGone(binding.btnToMessage, false)
        binding.oppositeAvatarView.setActualImageResource(R.mipmap.ic_placeholder_small)
        binding.oppositeNameView.text = ""
        // Removing and re-adding puts each view last among its parent's children; done in this
        // order, videoTextureView ends above locationVideo when they share a parent.
        moveViewToFront(binding.locationVideo)
        moveViewToFront(binding.videoTextureView)
        // resetHeartLocks sets both locks to unclicked, and setHeartLockRight(false) then lands
        // the right one on unclicked again.
        resetHeartLocks()
        setHeartLockRight(false)
        binding.chatContainer.removeAllViews()
        uiEventInter = null
    }

    fun resetHeartLocks() {
        binding.leftHeartLock.setImageResource(R.mipmap.heart_lock_left_unclick)
        binding.rightHeartLock.setImageResource(R.mipmap.heart_lock_right_unclick)
    }

    fun setCountdown(time: String) {
        binding.countdownText.text = time
    }

    fun getLocationVideo(): TextureRenderView = binding.locationVideo

    fun getLocationPreview(): TextureRenderView {
        return binding.locationCamera
    }

    /**
     * Can be called from outside as well as from the mediator; a missing chat or message counts as
     * needing blur.
     */
    fun refreshNoFaceBlur() {
        val needBlur = vm.getCurrentMatchChat().value?.msg?.run {
            this !is AigIMContent.MsgMatchMutiLive || this.fakeUrl.isNullOrBlank()
        } ?: true
        noFaceBlurUiLogic.matchNeedBlur(needBlur)
    }

    fun getVideoTextureView(): TextureRenderView = binding.videoTextureView


    fun setUiEventInter(matchPlayUiEventInter: MatchPlayUiEventInter) {
        this.uiEventInter = matchPlayUiEventInter
    }

    /**
     * If the dialog is already showing it is dismissed and shown again, so it ends up shown in
     * both cases.
     */
    fun toggleQuestionDialog() {
        val questionDialog = this.questionDialog ?: return
        if (questionDialog.isShowing) {
            questionDialog.dismiss()
        }
        questionDialog.show()
    }

    fun setMsgButtonEnabled(enabled: Boolean) {
        binding.btnMsg.isEnabled = enabled
    }

    /**
     * 禁用hi按钮
     */
    fun disableHiClick() {
        // Looks up the hi card by the tag set in addHiCard; with no hi card present nothing
        // happens.
        val hiLayout = binding.chatContainer.findViewWithTag<View>("layout_hi")
        if (hiLayout != null) {
            val hiBinding = hiLayout.findViewById<View>(R.id.layoutHi)
            hiBinding?.isClickable = false
        }
    }

    /**
     * The call card has no tag, so the duplicate check in addViewWithAnimation lets every call add
     * another card.
     */
    fun showCallCard() {
        val jalberexMatchCallBBinding = JalberexMatchCallBBinding.inflate(LayoutInflater.from(getBindingContext()))
        jalberexMatchCallBBinding.callButton.setOnClickListener { uiEventInter?.onCallClick() }

        val imageView = jalberexMatchCallBBinding.callPhoneAnim
        UiExtends.setAnimatedImageRes(imageView, R.mipmap.bg_match_call_on)
        jalberexMatchCallBBinding.closeButton.setOnClickListener { uiEventInter?.onCardCloseClick() }
        addViewWithAnimation(jalberexMatchCallBBinding.root, createMatchLayoutParams(), false)
    }

    fun addHiCard() {
        val jalberexMatchHiBBinding = JalberexMatchHiBBinding.inflate(LayoutInflater.from(getBindingContext()))
        // ClickDebouncer drops taps that come too close together, so repeated quick taps send
        // onHiClick only once.
        jalberexMatchHiBBinding.hiButton.setOnClickListener {
            if (ClickDebouncer.isFastClick()) {
                return@setOnClickListener
            }
            uiEventInter?.onHiClick()
        }
        jalberexMatchHiBBinding.closeButton.setOnClickListener { uiEventInter?.onCardCloseClick() }
        // This tag lets addViewWithAnimation refuse a second hi card and lets disableHiClick find
        // it.
        jalberexMatchHiBBinding.root.tag = "layout_hi"
        addViewWithAnimation(jalberexMatchHiBBinding.root, createMatchLayoutParams(), false)

        val hiAnimView = jalberexMatchHiBBinding.hiAnimView
        if (hiAnimView != null) {
            UiExtends.setAnimatedImageRes(hiAnimView, R.mipmap.bg_match_call_on)
        }
    }

    fun showQuestion(qa: StrategyQaOuterClass.StrategyQa, avatar: String?, gender: Int?) {
        // Nothing is added when the question is null or there are no answers, so no bubble appears
        // without an answer row.
        val title: String = qa.question ?: return
        val answerList: List<String?>? = qa.answerListList

        if (answerList.isNullOrEmpty()) {
            return
        }
        addRobotText(title, avatar, gender)

        val jalberexMatchQuestionBBinding = JalberexMatchQuestionBBinding.inflate(LayoutInflater.from(getBindingContext()))
        //添加按钮提问列表 批量添加
        val len = answerList.size
        for (i in 0 until len) {
            val txv =
                LayoutInflater.from(getBindingContext()).inflate(R.layout.jalberex_match_question_b_item, null) as? FontTextView
            if (txv != null) {
                txv.text = answerList[i]
                txv.setOnClickListener {
                    removeViewFromLayout(jalberexMatchQuestionBBinding.root)
                    // The answer is read back from the proto by the same index used for the label,
                    // and the whole row is removed first so it cannot be answered twice.
                    uiEventInter?.onAnswerClick(qa.getAnswerList(i))
                }
                // Weight 1 shares the row equally: three answers each take a third, with a 7 dp
                // start margin before every answer after the first.
                val layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT)
                layoutParams.weight = 1f
                if (i != 0) {
                    layoutParams.marginStart = AppUtils.dp2px(7)
                }
                jalberexMatchQuestionBBinding.layoutQuestion.addView(txv, layoutParams)
            }
        }

        val layoutParams = createMatchLayoutParams()
        // The answer row is fixed at 52 dp high with 6 dp above and below, unlike the wrap-height
        // bubbles.
        layoutParams.height = AppUtils.dp2px(52)
        layoutParams.topMargin = AppUtils.dp2px(6)
        layoutParams.bottomMargin = AppUtils.dp2px(6)
        jalberexMatchQuestionBBinding.layoutQuestion.tag = "layout_robot_question"
        // isCommonCheck is true, so this tag is not checked for duplicates and repeated questions
        // each add a row.
        addViewWithAnimation(jalberexMatchQuestionBBinding.layoutQuestion, layoutParams, true)
    }

    /**
     * Shows text beside the given avatar and gender, which showQuestion uses for the question
     * title.
     */
    fun addRobotText(content: String, avatar: String?, gender: Int?) {
        val matchRobotTextBBinding = JalberexMatchRobotTextBBinding.inflate(LayoutInflater.from(getBindingContext()))
        matchRobotTextBBinding.contentText.text = content
        val imageView = matchRobotTextBBinding.headView
        UiExtends.setAvatarImage(imageView, avatar, gender)
        addViewWithAnimation(matchRobotTextBBinding.root, createWrapLayoutParams(), true)
    }

    /**
     * Same bubble as addRobotText but with the user's own avatar and gender from UserConfig, used
     * to echo the user's chosen question.
     */
    fun addRobotTextWithHead(content: String) {
        val matchRobotTextBBinding = JalberexMatchRobotTextBBinding.inflate(LayoutInflater.from(getBindingContext()))
        matchRobotTextBBinding.contentText.text = content

        val imageView = matchRobotTextBBinding.headView
        UiExtends.setAvatarImage(imageView, UserConfig.getAvatar(), UserConfig.getGender())
        addViewWithAnimation(matchRobotTextBBinding.root, createWrapLayoutParams(), true)
    }

    private fun addViewWithAnimation(view: View, layoutParams: LinearLayout.LayoutParams, isCommonCheck: Boolean) {
        // Only when isCommonCheck is false is a view with a non-blank tag refused if a view with
        // that tag is already in chatContainer; the refusal is logged and nothing is added.
        if (!isCommonCheck) {
            val viewTag: String? = view.tag?.toString()
            if (!viewTag.isNullOrBlank() && binding.chatContainer.findViewWithTag<View>(viewTag) != null) {
                PPLog.e(
                    "match_tag",
                    "exchangeLayoutAddView()\u4e0d\u5141\u8bb8\u6dfb\u52a0\u91cd\u590dview,\u4f46\u5df2\u5b58\u5728view,tag:$viewTag"
                )
                return
            }
        }
        binding.chatContainer.addView(view, layoutParams)
        val loadAnim = AnimationUtils.loadAnimation(binding.root.context, R.anim.anim_common_bottom_view_in)
        loadAnim.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) {}

            override fun onAnimationEnd(animation: Animation?) {
                // Scrolling to the container's full height after the slide-in ends brings the
                // newest card into view, since the scroll position is clamped to the end.
                binding.scrollView.smoothScrollTo(0, binding.chatContainer.height)
            }

            override fun onAnimationRepeat(animation: Animation?) {}
        })
        // Clearing first cancels any animation already on the view before the entry animation
        // starts.
        view.clearAnimation()
        view.startAnimation(loadAnim)
    }

    fun removeViewFromLayout(view: View) {
        binding.chatContainer.removeView(view)
    }

    fun setLeftBadgeVisibility(visibility: Int) {
        binding.leftBadgeView.visibility = visibility
    }

    fun setRightBadgeVisibility(visibility: Int) {
        binding.rightBadgeView.visibility = visibility
    }

    /**
     * Re-adding a child puts it last in its parent's drawing order, above its siblings;
     * addView(view) reuses the view's existing layout params, and a view with no parent is left
     * alone.
     */
    fun moveViewToFront(view: View?) {
        (view?.parent as? ViewGroup?)?.let {
            it.removeView(view)
            it.addView(view)
        }
    }

    fun setNoFaceTipsVisibility(visible: Boolean) {
        UiExtends.setVisibleOrGone(binding.noFaceTipsTv, visible)
    }

    fun doNothing(position: Int) {
        // Intentionally empty.
    }
}
