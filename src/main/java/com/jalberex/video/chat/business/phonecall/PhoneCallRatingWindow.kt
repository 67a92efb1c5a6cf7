/*
 * Shows a post-call rating popup that fills in the other party's name, avatar, call duration and
 * diamond cost, and lets the user rate with like (score 5) or dislike (score 1). Each choice swaps
 * the label set in a flexbox RecyclerView, and the user must tick one to three labels. The
 * fragment property feeds resources, the lifecycle owner and the host activity to most handlers,
 * so it has to be set before the user interacts. chatType and gender must also be set before then,
 * because they pick the label getters. Submit builds a MultiliveUserEvaluateReq from
 * PhoneCallManager state plus score, selectedLabels and typed text, sends it and finishes the
 * activity. showAtLocation adds a layout listener that detects the soft keyboard and moves the
 * comment input row; dismiss removes it.
 */
package com.jalberex.video.chat.business.phonecall

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.text.Editable
import android.text.SpannableString
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.WindowManager
import android.view.animation.DecelerateInterpolator
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.Toast

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

import com.belderia.pepper.proto.MultiliveOut
import com.belderia.pepper.proto.MultiliveUserEvaluate
import com.dorrivo.log.PPLog
import com.jalberex.video.chat.BMApplication
import com.jalberex.video.chat.business.message.UserReportActivity
import com.jalberex.video.chat.business.message.vo.BriefProfileEntity
import com.jalberex.video.chat.business.phonecall.manager.PhoneCallManager
import com.jalberex.video.chat.business.profile.vo.LabelEntity
import com.jalberex.video.chat.databinding.RatingLabelBinding
import com.jalberex.video.chat.databinding.WindowPhonecallRatingBinding
import com.jalberex.video.chat.util.AppUtils
import com.jalberex.video.chat.util.ProfileTextHelper
import com.jalberex.video.chat.util.highlightMatches
import com.facebook.drawee.generic.RoundingParams
import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.videochat.video.R

import java.io.File

import unnamed.ScreenUtils
import unnamed.StringUtils
import com.jalberex.video.chat.base.lifecycleActivity

/**
 * The binding root is the popup's content view, so contentView and every binding view belong to
 * the same hierarchy; the popup is full width and wraps its height.
 */
class PhoneCallRatingWindow(val binding: WindowPhonecallRatingBinding) : PopupWindow(binding.root,
    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT) {

    var briefProfile: BriefProfileEntity? = null
    set(value) {
        if(value != null){
            binding.usernameText.text = value.username
            // Gender 1 gets the gray default placeholder and any other value gets the female one.
            binding.avatarImage.hierarchy.setPlaceholderImage(if (value.gender == 1) R.mipmap.default_user_gray else R.mipmap.default_user_female_gray)
            val roundParams = RoundingParams.fromCornersRadius(5f)
            val border = ContextCompat.getColor(BMApplication.context!!, R.color.white)
            roundParams.setBorder(border, AppUtils.dpToPx(4).toFloat())
            // Round-as-circle makes the avatar a circle with a 4dp white border.
            roundParams.setRoundAsCircle(true)
            binding.avatarImage.hierarchy.roundingParams = roundParams
            binding.avatarImage.setImageURI(value.avatar)
        }
        field = value
    }

    var multiliveResult: MultiliveOut.MultiliveOutRes? = null
    set(value) {
        if (value != null) {
            // keepTime is split as seconds, e.g. 125 gives "02:05"; minutes are not capped at 59,
            // so 3600 shows "60:00".
            val min = value.keepTime / 60
            val sec = value.keepTime % 60
            binding.durationText.text = String.format("%02d:%02d", min, sec)
            binding.costLabelText.text = BMApplication.context!!.getString(R.string.cost_diamond)
            binding.costDiamondText.text = value.costDiamond.toString()
        }
        field = value
    }

    var multiLiveId = 0L
    var fragment: Fragment? = null
        set(value) {
            field = value
            value?.let {
                binding.lifecycleOwner = it
            }
            // Resets the reason line to the "like" wording, which matches the default score of 5.
            setReasonText(fragment?.resources!!.getString(R.string.like))
        }

    var labels: List<LabelEntity>? = null
        set(value) {
            field = value
            // A full notify rebinds every visible holder, and binding unchecks each box.
            labelAdapter.notifyDataSetChanged()
        }

    var faceDetected = false
        set(value) {
            field = value
        }

    var panelVisible = true
        set(value) {
            // Hiding the panel also shows a toast through the fragment's activity on each false
            // assignment, even a repeated one.
            if (value) {
                binding.ratingLayout.visibility = View.VISIBLE
                binding.ratingTitle.visibility = View.VISIBLE
            } else {
                binding.ratingLayout.visibility = View.GONE
                binding.ratingTitle.visibility = View.GONE
                fragment?.let {
                    val text = it.getString(R.string.no_face_no_points)
                    it.lifecycleActivity?.apply {
                        Toast.makeText(this, text, Toast.LENGTH_SHORT).show()
                    }
                }
            }
            field = value
        }
    /**
     * In the like and dislike handlers, chatType == 2 picks the Female/Anchor getters over the
     * Male/User ones, and gender == 2 picks the Video getter over the Voice one.
     */
    var chatType = 2
    var gender = 2
    /**
     * Only 5 (like) and 1 (dislike) are ever assigned; 1 also changes the submit toast.
     */
    var score = 5
    val labelAdapter = LabelAdapter()
    /**
     * Lets the keyboard listener act only when the keyboard state flips, not on every layout pass.
     */
    private var layoutAdjusted = false
    private var globalLayoutListener: ViewTreeObserver.OnGlobalLayoutListener? = null
    var imgUrl: ArrayList<String>? = null // 截图url
    /**
     * Holds label ids; the view holder caps it at three entries, and submit refuses an empty set.
     */
    var selectedLabels: HashSet<Int> = hashSetOf() // 选择的标签

    init {
        // Focusable so the EditText inside the popup can take keyboard input.
        isFocusable = true
        binding.closeButton.setOnClickListener {
            //点击关闭，删除截图资源
            File(AppUtils.getTempImagePath()).deleteRecursively()
            fragment?.lifecycleActivity?.finish()
        }
        binding.submitButton.setOnClickListener {
            // Submit needs at least one label even though the button is already made unclickable
            // while none is selected.
            if (selectedLabels.size == 0){
                Toast.makeText(BMApplication.context!!,BMApplication.context!!.getString(R.string.rating_no_label_selected),Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }

            PPLog.d("TelephoneManager", "上传评分时的multiLiveId---${PhoneCallManager.multiLiveId}")
            //删除截图
            File(AppUtils.getTempImagePath()).deleteRecursively()
            // Chat type, peer uid and call id come from PhoneCallManager's shared state, not from
            // this window's properties.
            val req = MultiliveUserEvaluate.MultiliveUserEvaluateReq.newBuilder()
            req.chatType = PhoneCallManager.callType
            req.score = score
            req.addAllEval(selectedLabels)
            req.rid = PhoneCallManager.oppositeUid
            req.multiLiveId = PhoneCallManager.multiLiveId
            req.content = binding.etInputText.text.toString()
            // Screenshots are attached only when either of these two label ids is ticked; the URLs
            // are joined with commas, so ["a","b"] becomes "a,b", and a null list leaves
            // screenShotUrl unset.
            if (selectedLabels.contains(600001) || selectedLabels.contains(700001)){
                PPLog.d("TelephoneManager 用户选择黑屏标签,${imgUrl}")
                val builder = StringBuffer()
                imgUrl?.forEachIndexed { index, it ->
                    builder.append(it)
                    if (index!=imgUrl!!.size-1){
                        builder.append(",")
                    }
                }
                imgUrl?.let {
                    req.screenShotUrl = builder.toString()
                }
            }

            // The toast appears and the activity finishes without waiting for any result from
            // sendUserEvaluate.
            Toast.makeText(
            BMApplication.context!!,
            BMApplication.context!!.getString(if (score == 1) R.string.thanks_for_your_feedback else R.string.commit_success),
            Toast.LENGTH_SHORT
        ).show()
            PhoneCallManager.sendUserEvaluate(req.build())
            fragment?.lifecycleActivity?.finish()
        }

        // Submit starts dimmed and unclickable; the first ticked label enables it.
        setSubmitEnabled(false)

        // 初始化 RecyclerView
        binding.labelRecyclerView.adapter = labelAdapter

        // Row-direction flexbox wraps labels like chips, left-aligned and vertically centred.
        binding.labelRecyclerView.layoutManager = FlexboxLayoutManager(contentView.context, FlexDirection.ROW).apply {
            justifyContent = JustifyContent.FLEX_START
            alignItems = AlignItems.CENTER
        }

        //全局监听RecycleView的Visble建立后动态调整高度
        binding.labelRecyclerView.viewTreeObserver.addOnGlobalLayoutListener(object : android.view.ViewTreeObserver.OnGlobalLayoutListener {
            // Runs once, since it removes itself first. The fragment must already be attached to
            // an activity here, or the WindowManager cast fails.
            override fun onGlobalLayout() {
                val params = binding.labelRecyclerView.layoutParams
                binding.labelRecyclerView.viewTreeObserver.removeOnGlobalLayoutListener(this)
                val window = fragment?.lifecycleActivity?.getSystemService(Context.WINDOW_SERVICE) as WindowManager
                // Height is capped from screen width: with width 1080 the bounds are 270 and 360,
                // so a measured 300 is kept, while 200, 270 or 500 become 360.
                val height = window.defaultDisplay.width / 3
                if (binding.labelRecyclerView.height < height && binding.labelRecyclerView.height>window.defaultDisplay.width/4){
                    params.height = binding.labelRecyclerView.height
                }else{
                    params.height = height
                }
                binding.labelRecyclerView.layoutParams = params
            }

        })

        //初始值
        binding.dislikeButton.setAlpha(0.5f)

        // 点击举报
        binding.reportButton.setOnClickListener {
            BMApplication.context!!.startActivity(Intent(BMApplication.context!!, UserReportActivity::class.java).apply {
                // The activity is started from the application context, so NEW_TASK is required.
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                putExtra("bundle_key_user_id", PhoneCallManager.oppositeUid)
            })
        }

        // 点赞评分
        binding.likeButton.setOnClickListener {
            // Highlights this choice, dims the other and clears earlier picks before loading the
            // positive label set, so ids from the previous set do not carry over.
            it.alpha = 1f

            binding.dislikeButton.setAlpha(0.5f);
            playBounceAnimation(it as ImageView)
            setReasonText(fragment!!.resources.getString(R.string.like))
            score = 5
            selectedLabels.clear()
                labels = if (chatType == 2) {
                    if (gender == 2) ProfileTextHelper.getVideoFemaleLabels(fragment!!) else ProfileTextHelper.getVoiceFemaleLabels(fragment!!)
                } else {
                    if (gender == 2) ProfileTextHelper.getVideoMaleLabels(fragment!!) else ProfileTextHelper.getVoiceMaleLabels(fragment!!)
                }
        }

        // 不喜欢评分
        binding.dislikeButton.setOnClickListener {
            // Mirror of the like handler, but with score 1 and the negative label sets.
            it.alpha = 1f

            binding.likeButton.setAlpha(0.5f);
            playBounceAnimation(it as ImageView)
            setReasonText(fragment!!.resources.getString(R.string.dislike))
            score = 1
            selectedLabels.clear()
                labels = if (chatType == 2) {
                    if (gender == 2) ProfileTextHelper.getVideoAnchorNegativeLabels(fragment!!) else ProfileTextHelper.getVoiceAnchorNegativeLabels(fragment!!)
                } else {
                    if (gender == 2) ProfileTextHelper.getVideoUserNegativeLabels(fragment!!) else ProfileTextHelper.getVoiceUserNegativeLabels(fragment!!)
                }
        }

        // 用户填写评分结果
        binding.commentText.setOnClickListener {
            // Posted so focus and the forced keyboard come after the click is handled; the
            // keyboard listener in showAtLocation then reveals inputLayout.
            binding.etInputText.post {
                binding.etInputText.requestFocus()
                val inputMethodManager = fragment?.lifecycleActivity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                inputMethodManager.showSoftInput(binding.etInputText, InputMethodManager.SHOW_FORCED)
            }
        }

        binding.etInputText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // Confirm is enabled only while the field holds text.
                binding.confirmInputButton.setEnabled(!(binding.etInputText.text == null || binding.etInputText.text.isEmpty()))
            }
        })

        // 确认输入内容并收起输入框
        binding.confirmInputButton.setOnClickListener {
            // An empty entry restores the prompt text; either way etInputText keeps its content,
            // and that content is what submit sends.
            val string = binding.etInputText.text.toString()
            if (StringUtils.isEmpty(string)) {
                binding.commentText.setText(R.string.what_else_do_you_want_to_say)
            } else {
                binding.commentText.text = string
            }
            binding.etInputText.requestFocus()
            // The row is hidden here, and hideKeyboardDelayed closes the keyboard one frame later.
            binding.inputLayout.visibility = View.GONE
            hideKeyboardDelayed(it)
        }
    }

    inner class LebelViewHolder(val binding: RatingLabelBinding) : RecyclerView.ViewHolder(binding.root) {
        var label: LabelEntity? = null
            set(value) {
                field = value
                value?.let {
                    // Data binding reads the label entity for the checkbox text.
                    binding.label = it
                }
            }

        init {
            binding.labelCheckBox.setOnCheckedChangeListener { buttonView, isChecked ->
                if (isChecked) {
                    // A fourth tick is undone at once. The reset re-enters this listener
                    // unchecked, and it removes an id that was never added, so the set stays at
                    // three.
                    if (selectedLabels.size >= 3) {
                        buttonView.isChecked = false
                        Toast.makeText(BMApplication.context!!, BMApplication.context!!.getString(R.string.label_select_max), Toast.LENGTH_SHORT).show()
                    } else {
                        // A null label or labelId is stored as 0.
                        selectedLabels.add(label?.labelId?.toInt() ?: 0)
                        // Enabling happens only on the 0→1 transition, and disabling only on the
                        // 1→0 transition below.
                        if (selectedLabels.size == 1) {
                            setSubmitEnabled(true)
                        }
                    }
                } else {
                    selectedLabels.remove(label?.labelId?.toInt() ?: 0)
                    if (selectedLabels.size == 0) {
                        setSubmitEnabled(false)
                    }
                }
            }
        }
    }

    inner class LabelAdapter : RecyclerView.Adapter<LebelViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LebelViewHolder {
            val binding: RatingLabelBinding = RatingLabelBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return LebelViewHolder(binding)
        }

        override fun onBindViewHolder(holder: LebelViewHolder, position: Int) {
            // The box is unchecked before the new label is assigned, so a recycled holder that was
            // checked fires the uncheck path with its old label and drops that id. A ticked label
            // that scrolls away and is recycled loses its selection this way.
            holder.binding.labelCheckBox.isChecked = false
            // The adapter only asks for positions below labels.size, which getItemCount reports.
            holder.label = labels!![position]
        }

        override fun getItemCount(): Int {
            return labels?.size ?: 0
        }
    }

    // 播放弹跳动画
    private fun playBounceAnimation(view: ImageView?) {
        // Both axes scale through 1.3, 0.9 and 1.02 back to 1.0 over 500 ms, with the keyframes
        // evenly spaced and decelerating.
        if (view == null) return;

        // 定义动画集合
        val animatorSet = AnimatorSet()

        // 设置缓动曲线
        animatorSet.setInterpolator(DecelerateInterpolator())

        // 设置动画持续时间
        animatorSet.setDuration(500)

        // 缩放 X 轴
        val scaleX = ObjectAnimator.ofFloat(view, "scaleX", 1.0f, 1.3f, 0.9f, 1.02f, 1.0f)

        // 缩放 Y 轴
        val scaleY = ObjectAnimator.ofFloat(view, "scaleY", 1.0f, 1.3f, 0.9f, 1.02f, 1.0f)

        // 将动画添加到动画集合
        animatorSet.playTogether(scaleY, scaleX)

        // 启动动画
        animatorSet.start()
    }

    /**
     * Only alpha and clickability change, so the click handler keeps its own empty-selection
     * guard.
     */
    private fun setSubmitEnabled(enable: Boolean) {
        if (enable) {
            binding.submitButton.alpha = 1f
            binding.submitButton.isClickable = true
        } else {
            binding.submitButton.alpha = 0.3f
            binding.submitButton.isClickable = false
        }
    }

    private fun setReasonText(text: String) {
        // The chosen word is put into the template and its occurrences are painted in the accent
        // colour.
        val template = AppUtils.getString(R.string.tell_us_ragting_reason)
        val format = String.format(template, text)
        val string: SpannableString = highlightMatches(format, ContextCompat.getColor(fragment?.context!!, R.color.colorAccent),
            text
        )
        binding.reasonText.text = string
    }

    private fun updateInputLayout(visible: Boolean, topMargin: Int) {
        // topMargin places inputLayout inside the constraint parent, so the row sits just above
        // the keyboard.
        val layoutParams = binding.inputLayout.layoutParams as ConstraintLayout.LayoutParams
        layoutParams.topMargin = topMargin
        binding.inputLayout.layoutParams = layoutParams
        if (visible) {
            // Confirm's enabled state is refreshed on each reveal because the text may have
            // changed while hidden.
            binding.confirmInputButton.setEnabled(!(binding.etInputText.text == null || binding.etInputText.text.isEmpty()))
            binding.inputLayout.visibility = View.VISIBLE
        } else {
            binding.etInputText.requestFocus()
            binding.inputLayout.visibility = View.GONE
        }
    }

    fun hideKeyboardDelayed(view: View) {
        // 使用 post() 在下一帧执行
        view.post {
            val imm = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(view.windowToken, 0)
        }
    }

    override fun showAtLocation(parent: View?, gravity: Int, x: Int, y: Int) {
        super.showAtLocation(parent, gravity, x, y)

        // 注册全局布局监听器
        globalLayoutListener?.let { contentView.viewTreeObserver.removeOnGlobalLayoutListener(it) }
        val listener = ViewTreeObserver.OnGlobalLayoutListener {
            val r = Rect()
            contentView.getWindowVisibleDisplayFrame(r)
            val fragmentView = fragment?.view ?: return@OnGlobalLayoutListener
            // The visible frame's bottom rises when the keyboard opens. With fragment height 2000,
            // r.bottom 1100 and a 120 navigation bar, the difference is 1020; with r.bottom 1880
            // it is 240.
            val heightDiff = fragmentView.height - r.bottom + ScreenUtils.getNavigationBarHeight(fragment!!)

            // A difference above 200dp is taken as the keyboard being open; smaller gaps come from
            // system bars.
            if (heightDiff > AppUtils.dpToPx(200)) {
                if (!layoutAdjusted) {
                    layoutAdjusted = true
                    // The input row is moved 52dp above the bottom of the popup content.
                    updateInputLayout(true, contentView.height - AppUtils.dpToPx(52))
                }
            } else {
                if (layoutAdjusted) {
                    layoutAdjusted = false
                    updateInputLayout(false, 0)
                }
            }
        }
        globalLayoutListener = listener
        contentView.viewTreeObserver.addOnGlobalLayoutListener(listener)
    }

    override fun dismiss() {
        // Removes the keyboard listener so it cannot run against a dismissed popup; the next show
        // adds a new one.
        globalLayoutListener?.let { contentView.viewTreeObserver.removeOnGlobalLayoutListener(it) }
        globalLayoutListener = null
        super.dismiss()
    }
}
