/*
 * Shows gift notices in two stacked slots that slide in from the left, count up a combo number and
 * hide after a delay. addGift is the entry point: it drops gifts whose combo was already shown,
 * merges combos into a playing slot or a queued gift, and otherwise queues the gift and fills an
 * idle slot. Each slot's root tag holds its state: null when idle, the entity while showing, and 1
 * while hiding. A finished hide frees the slot and pulls the next queued gift. attachViews must
 * run before any other call, since both bindings are lateinit.
 */
package unnamed

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.dorrivo.log.PPLog
import com.jalberex.video.chat.databinding.ItemGiftViewBinding
import com.jalberex.video.chat.util.AppUtils
import com.jalberex.video.chat.util.UiExtends
import com.lorsalin.live.gift.vo.LeftShowEntity

class LeftGiftShowManager {

    /**
     * Gifts waiting for a free slot, in arrival order; displayGift always takes the head.
     */
    private val pendingGifts = ArrayList<LeftShowEntity>()
    /**
     * Entities whose hide animation has started; addGift sums their comboNum to drop or trim
     * repeated combos.
     */
    private val shownGifts = ArrayList<LeftShowEntity>()

    /**
     * Bottom slot; it is checked first for both combo matching and idleness.
     */
    private lateinit var binding1: ItemGiftViewBinding

    private lateinit var binding2: ItemGiftViewBinding
    private val TAG = "LeftGiftShowManager"

    /**
     * Last value passed to addGift, used as the horizontal offset in right-to-left layouts.
     */
    private var slideDistance = 0

    /**
     * 判断礼物能否与当前binding正在播放的礼物连击
     * @return 1 可连击，-1 连击数已过时，0 不能连击
     */
    private fun ItemGiftViewBinding.compareCombo(entity: LeftShowEntity): Int {
        // The tag is null for an idle slot, the entity while showing, or 1 while hiding; only the
        // entity case can match.
        val currentEntity = this.root.tag
        PPLog.d(TAG, "currententity : $currentEntity")
        PPLog.d(TAG, "param entity : $entity")
        PPLog.d(TAG, "binding.giftNum.text : ${this.giftNum.text}")

        if (currentEntity !is LeftShowEntity) return 0

        if (currentEntity.checkCombo(entity)) {
            // The displayed count is compared, not the stored comboNum. Showing "3 " with an
            // incoming 5 gives 1; an incoming 3 or 2 gives -1 because that count is already on
            // screen.
            return if (this.giftNum.text.trim().toString().toInt() < entity.comboNum) 1
            else -1
        }
        return 0
    }

    /**
     * 查找正在播放且可与此礼物连击的binding
     */
    private fun findBindingForGift(entity: LeftShowEntity): BindingWithStatus? {
        // 判断是否是正在播放的礼物的连击进度
        val combo1 = binding1.compareCombo(entity)
        // A stale result from binding1 ends the search, so binding2 is not checked.
        if (combo1 == -1) return BindingWithStatus(null, -1)
        if (combo1 == 1) {
            PPLog.d(TAG, "可上binding1正在播放的礼物连击")
            return BindingWithStatus(binding1, 1)
        }

        val combo2 = binding2.compareCombo(entity)
        if (combo2 == -1) return BindingWithStatus(null, -1)
        if (combo2 == 1) {
            PPLog.d(TAG, "可上binding2正在播放的礼物连击")
            return BindingWithStatus(binding2, 1)
        }
        // Null means neither slot is showing a matching gift, so the caller queues it instead.
        return null
    }

    /**
     * 查找未显示礼物的空闲binding
     */
    private fun findIdleBinding(): ItemGiftViewBinding? {
        return when {
            // A hiding slot carries tag 1, so it does not count as idle until its hide ends.
            binding1.root.tag == null -> binding1
            binding2.root.tag == null -> binding2
            else -> null
        }
    }

    /**
     * 创建数字缩放动画
     */
    private fun createScaleAnimator(binding: ItemGiftViewBinding): ObjectAnimator {
        val scaleX =
            PropertyValuesHolder.ofFloat(View.SCALE_X, 1f, 1.8f, 0.6f, 1.2f, 1f)
        val scaleY =
            PropertyValuesHolder.ofFloat(View.SCALE_Y, 1f, 1.8f, 0.6f, 1.2f, 1f)

        // The count bounces to 1.8x, 0.6x, 1.2x and back to 1x. The 100 ms first delay is cleared
        // before each repeat by the end listener in startGiftAnimation.
        return ObjectAnimator.ofPropertyValuesHolder(binding.giftNumView, scaleX, scaleY).apply {
            duration = 500
            startDelay = 100
        }
    }

    /**
     * 创建约束布局的布局参数
     * @return 创建的布局参数
     */
    private fun createLayoutParams() = ConstraintLayout.LayoutParams(
        ConstraintLayout.LayoutParams.WRAP_CONTENT,
        ConstraintLayout.LayoutParams.WRAP_CONTENT
    )

    /**
     * 创建隐藏后复位的动画。
     * @param binding 要添加动画的 View。
     * @param onStart 动画开始时的回调函数。
     * @param onEnd 动画结束时的回调函数。
     */
    private fun createSlideInAnimator(
        binding: ItemGiftViewBinding,
        onStart: () -> Unit,
        onEnd: () -> Unit
    ): AnimatorSet {
        // Lifts the card by a third of its height while fading it out; no duration is set, so the
        // animator default applies.
        val translateUp = PropertyValuesHolder.ofFloat(
            View.TRANSLATION_Y,
            0f,
            -binding.gift1.height.toFloat() / 3
        )
        val alphaOut = PropertyValuesHolder.ofFloat(View.ALPHA, 1f, 0f)

        val riseAndFade = ObjectAnimator.ofPropertyValuesHolder(binding.gift1, translateUp, alphaOut)

        val translateUp2 = PropertyValuesHolder.ofFloat(
            View.TRANSLATION_Y,
            -binding.gift1.height.toFloat() / 3,
            0f
        )

        val translateX = PropertyValuesHolder.ofFloat(
            View.TRANSLATION_X,
            if (AppUtils.isRtl()) slideDistance.toFloat() else binding.gift1.width.toFloat(),
            .0f
        )

        // A 1 ms step that snaps the card back to its resting Y and to the off-screen start X used
        // by startTranslateAnimation. The next gift can then slide in from the same place.
        val slideIn = ObjectAnimator
            .ofPropertyValuesHolder(binding.gift1, translateUp2, translateX)
            .apply {
                duration = 1
            }

        // Alpha is restored only after the card is off screen, so it never reappears in place.
        val alphaIn = ObjectAnimator
            .ofFloat(binding.gift1, View.ALPHA, 0f, 1f)
            .apply {
                duration = 1
            }

        // Order: rise and fade, then reset position, then restore alpha. The listener fires
        // onStart and onEnd for the whole set.
        return AnimatorSet().apply {
            play(slideIn).after(riseAndFade)
            play(alphaIn).after(slideIn)
            addListener(CallbackAnimatorListener(onStart, onEnd))
        }
    }

    /**
     * 开始平移动画，结束时回调 onEnd
     */
    private fun startTranslateAnimation(
        binding: ItemGiftViewBinding,
        onEnd: () -> Unit
    ) = ObjectAnimator.ofFloat(
        binding.gift1,
        View.TRANSLATION_X,
        if (AppUtils.isRtl()) slideDistance.toFloat() + binding.gift1.width else 0f,
        if (AppUtils.isRtl()) slideDistance.toFloat() else binding.gift1.width.toFloat()
    ).apply {
        duration = 1000
        addListener(EndCallbackListener(onEnd))
    }.also {
        it.start()
    }

    /**
     * 将等待队列中的第一个礼物显示在binding上
     * @param binding 显示的binding
     */
    private fun displayGift(binding: ItemGiftViewBinding) {
        // The tag is set before the entity leaves the queue, so the slot counts as busy from this
        // point.
        if (pendingGifts.isEmpty()) return

        val first = pendingGifts.firstOrNull()
        if (first == null) {
            PPLog.d(TAG, "giftList.first == null")
            return
        }

        binding.root.tag = first
        PPLog.d(TAG, "准备弹出动画 ： $first")

        pendingGifts.remove(first)

        binding.giftImage.setImageURI(first.giftThumbnailUrl)
        binding.userName.text = first.username
        binding.giftName.text = first.giftName
        UiExtends.bindPlaceholderBySex(binding.giftAvatar, first.gender)
        binding.giftAvatar.setImageURI(first.avatar)
        binding.vipIcon.visibility = if (first.vip > 0) View.VISIBLE else View.GONE
        // Only gifts with once set take their number directly. Other gifts start from the count
        // already in the view, which is "1  " after a hide, and count up toward comboNum.
        if (first.once) {
            binding.giftNum.text = "${first.comboNum} "
        }

        // The animation is posted, which defers it until after the current message; the translate
        // values read gift1's width and height.
        binding.giftLayout.post {
            startGiftAnimation(first, binding)
        }
    }

    /**
     * 启动礼物动画，包括数字动画和平移动画。
     * @param first 要显示的礼物。
     * @param binding 对应显示的 binding。
     */
    private fun startGiftAnimation(first: LeftShowEntity, binding: ItemGiftViewBinding) {
        // Created once per entity, so removeCallbacks and postDelayed always refer to the same
        // Runnable.
        if (first.hideAnim == null) {
            first.hideAnim = Runnable {
                playHideSequence(binding, first)
            }
        }
        val numberAnim = createScaleAnimator(binding).apply {
            addListener(object : SimpleAnimatorListener() {
                // Each pass raises the count by at most one. Removing the pending hide means a
                // combo that arrives after scheduleHide keeps the card up.
                override fun onAnimationStart(animation: Animator?) {
                    var number = binding.giftNum.text.trim().toString().toInt()
                    PPLog.d(TAG, "numberAnim start current : $number  first.comboNum : ${first.comboNum}")
                    if (number < first.comboNum) {
                        number++
                        PPLog.d(TAG, "numberAnim start++ current : $number")
                        binding.giftNum.text = "$number "
                        binding.root.removeCallbacks(first.hideAnim)
                    }
                }

                override fun onAnimationEnd(animation: Animator?) {
                    // Example with the view at 1 and comboNum 3. The first start shows 2 and the
                    // end restarts without delay. The second start shows 3 and the end schedules
                    // the hide.
                    binding.root.post {
                        animation?.startDelay = 0
                        val current = binding.giftNum.text.trim().toString().toInt()
                        PPLog.d(TAG, "numberAnim end current : $current  first.comboNum : ${first.comboNum}")
                        if (current < first.comboNum) {
                            PPLog.d(TAG, "准备开始执行下一次动画跳动 animation==null : ${animation == null} first.comboNum ： ${first.comboNum}")
                            animation?.start()
                        } else {
                            PPLog.d(TAG, "执行隐藏动画")
                            scheduleHide(binding, first.hideAnim)
                        }
                    }
                }
            })
        }

        first.numAnim = numberAnim
        // The slide-in runs first and the count animation starts only when the slide ends; addGift
        // checks both stored animators.
        first.startAnim = startTranslateAnimation(binding, onEnd = {
            numberAnim.start()
        })
    }

    /**
     * 播放隐藏顺序动画
     * @param binding 要隐藏的 binding。
     * @param first 要隐藏的礼物。
     */
    private fun playHideSequence(
        binding: ItemGiftViewBinding,
        first: LeftShowEntity
    ) {
        // 动画结束，移除当前显示的礼物
        // 并检查是否有新的动画分配给当前hide消失的binding
        createSlideInAnimator(binding, {
            // Runs when the hide set starts, so the gift counts as shown even though the card is
            // still fading.
            PPLog.d(TAG, "hideAnim start")
            val oldEntity = binding.root.tag
            if (oldEntity is LeftShowEntity) {
                shownGifts.add(oldEntity)
                // Tag 1 keeps this slot out of findIdleBinding and compareCombo until the hide
                // completes.
                binding.root.tag = 1
            }
        }, {
            first.numAnim?.cancel()
            first.numAnim = null
            // Resets the count so that the next non-once gift counts up from 1.
            binding.giftNum.text = "1  "
            binding.root.tag = null
            PPLog.d(TAG, "播放完毕 ： $first")
            if (pendingGifts.size == 0) return@createSlideInAnimator
            // Reuses this slot for the next queued gift; an empty queue leaves it idle.
            displayGift(binding)
        }).start()
    }

    /**
     * 添加礼物到礼物展示队列中。
     * @param gift 要添加的礼物。
     */
    @Synchronized
    fun addGift(gift: LeftShowEntity, slideDistance: Int) {
        this.slideDistance = slideDistance
        // A blank giftId is dropped, though slideDistance is still updated above.
        if (gift.giftId.isBlank()) {
            PPLog.d(TAG, "向LeftGiftShowManager中添加礼物但 liveGiftEntity为空")
            return
        }
        PPLog.d(TAG, "礼物弹出队列添加 ： ${gift.giftId}")

        val historyMatchEntity = shownGifts.firstOrNull { gift.checkCombo(it) }
        // All matching shown entries are summed, not just the first, because one combo may have
        // been shown in several rounds.
        val shownComboNum = shownGifts.filter { gift.checkCombo(it) }.sumOf { it.comboNum }

        // Drops a non-once gift whose count is covered by earlier rounds. For example, a shown
        // total of 5 and an incoming 4 means the gift is dropped.
        if (historyMatchEntity != null && !gift.once && gift.comboNum <= shownComboNum) {
            PPLog.d(TAG, "此礼物连击数已经展示过了 需要被抛弃 $gift")
            return
        }

        // 如果这个点上已经超越了之前的礼物显示了，则执行剩余的combo礼物动画,并进行更新
        if (historyMatchEntity != null && shownComboNum < gift.comboNum) {
            PPLog.d(TAG, "礼物动画播放完成了，但是又连击上了 添加的 ： $gift")
            PPLog.d(TAG, "礼物动画播放完成了，但是又连击上了 已经展示过的 ： $historyMatchEntity")
            gift.comboNum = gift.comboNum - shownComboNum
            PPLog.d(TAG, "礼物动画播放完成了，但是又连击上了 最终的 ： $gift")
        }

        val status = findBindingForGift(gift)
        // 没有可连击的正在播放的礼物时，加入等待队列；否则合并到正在显示的礼物中
        if (status == null) {
            // 如果礼物等待队列中有合适的连击，则直接更新到此礼物上
            // 如果礼物队列中没有合适的连击礼物，则直接加入队列
            val matchGift = pendingGifts.firstOrNull { it.checkCombo(gift) }
            // Queued gifts are merged by taking the larger comboNum, so the queue holds one entry
            // per combo.
            if (matchGift == null) {
                PPLog.d(TAG, "未找到可以连击的礼物 ： $gift")
                pendingGifts.add(gift)
            } else {
                if (matchGift.comboNum < gift.comboNum) {
                    PPLog.d(TAG, "发现与未播放的礼物可连击 ： $gift")
                    matchGift.comboNum = gift.comboNum
                }
            }

            // 如果此时正在展示的礼物没有正在执行动画的(隐藏 显示 的)，则展示出来
            val idleBinding = findIdleBinding()
            // Only one gift is started per call, even if both slots are idle.
            if (idleBinding != null) {
                displayGift(idleBinding)
            }
        } else {
            if (status.status == -1) {
                PPLog.d(TAG, "此礼物顺序错了 需要被抛弃 $gift")
                return
            }

            PPLog.d(TAG, "与当前正在播放的礼物连击 ： $gift")
            // Status 1 always comes with a non-null binding whose tag is the entity being shown.
            val old = status.binding?.root?.tag as LeftShowEntity
            if (gift.comboNum > old.comboNum) {
                old.comboNum = gift.comboNum
                PPLog.d(TAG, "old.startAnim?.isRunning != null : ${old.startAnim != null}")
                PPLog.d(TAG, "old.startAnim?.isRunning != true : ${!(old.startAnim?.isRunning ?: false)}")
                PPLog.d(TAG, "old.numAnim?.isRunning != null : ${old.numAnim != null}")
                PPLog.d(TAG, "old.numAnim?.isRunning != true : ${!(old.numAnim?.isRunning ?: false)}")
                // The count animation is restarted only once the slide-in has ended and the count
                // has stopped. If the slide is still running, its end listener starts the count
                // anyway.
                if (old.startAnim != null && !(old.startAnim?.isRunning ?: false)) {
                    if (old.numAnim != null && !(old.numAnim?.isRunning ?: false)) {
                        old.numAnim?.start()
                    }
                }
            }
        }
    }

    /**
     * 调度隐藏 view 动画。
     * @param binding 要隐藏的 binding。
     */
    fun scheduleHide(binding: ItemGiftViewBinding, hideAnim: Runnable?) {
        // The slot hides 6500 ms after the count finishes, unless a new count step removes this
        // callback first.
        binding.root.postDelayed(hideAnim, 6500)
    }

    /**
     * 将 gift binding 的相关视图添加到指定的 ConstraintLayout 上。
     * @param layout 要添加视图的 ConstraintLayout。
     */
    fun attachViews(layout: ConstraintLayout) {
        val inflater = LayoutInflater.from(layout.context)
        // Both cards are inflated without being attached here; addView below places them.
        binding1 = ItemGiftViewBinding.inflate(inflater, null, false)
        binding2 = ItemGiftViewBinding.inflate(inflater, layout, false)

        binding1.root.id = View.generateViewId()
        binding2.root.id = View.generateViewId()

        // rightToLeft on the parent puts the card just left of the parent, off screen; the
        // translate animation moves it into view.
        layout.addView(binding1.root, createLayoutParams().apply {
            bottomMargin = AppUtils.dp2px(10)
            rightToLeft = ConstraintLayout.LayoutParams.PARENT_ID
            bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
        })

        layout.addView(binding2.root, createLayoutParams().apply {
            // The second slot is stacked directly above the first.
            bottomToTop = binding1.root.id
            rightToLeft = ConstraintLayout.LayoutParams.PARENT_ID
        })

        // Both slots start idle.
        binding1.root.tag = null
        binding2.root.tag = null
    }

    // The names the match play state calls these by.
    fun attach(layout: ConstraintLayout) = attachViews(layout)

    /** Shows [gift] sliding in across the screen width. */
    fun show(gift: LeftShowEntity, context: android.content.Context?) =
        addGift(gift, (context ?: com.jalberex.video.chat.BMApplication.appContext!!).resources.displayMetrics.widthPixels)

    fun detach() = clear()

    /**
     * 清除等待中的礼物队列
     */
    fun clear() {
        // Only the queue is cleared; shown history, cards on screen, running animations and posted
        // hides are left as they are.
        pendingGifts.clear()
    }

    /**
     * 这个类包含一个 binding 和一个状态的组合，用于表示礼物的展示状态和相关信息。
     */
    data class BindingWithStatus(
        val binding: ItemGiftViewBinding?,
        val status: Int
    )

    /**
     * Runs the callback when the animator ends, including after cancel.
     */
    private class EndCallbackListener(private val onEnd: () -> Unit) : SimpleAnimatorListener() {
        override fun onAnimationEnd(animation: Animator?) {
            onEnd()
        }
    }

    /**
     * Forwards the start and end of the hide set to playHideSequence.
     */
    private class CallbackAnimatorListener(
        private val onStart: () -> Unit,
        private val onEnd: () -> Unit
    ) : SimpleAnimatorListener() {
        override fun onAnimationStart(animation: Animator?) {
            onStart()
        }

        override fun onAnimationEnd(animation: Animator?) {
            onEnd()
        }
    }
}
