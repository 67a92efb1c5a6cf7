/*
 * Binds gift items into grid cells and shows which one is selected, with short scale animations.
 * selectGift finds the new and the previous positions and notifies both with a payload. Partial
 * binds then skip image loading and only redraw the selection and the price. A follow-free gift
 * can sit at index 0; isFollowFreeActive decides whether that cell shows a countdown or a price.
 */
package com.lorsalin.voice

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import androidx.recyclerview.widget.RecyclerView
import com.jalberex.video.chat.base.BaseRecyclerAdapter
import com.jalberex.video.chat.business.gift.vo.LiveGiftEntity
import com.jalberex.video.chat.databinding.ItemVoiceGiftBinding
import com.jalberex.video.chat.util.BlurControllerListener
import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.imagepipeline.request.ImageRequestBuilder
import unnamed.GiftResourceHelper

class VoiceGiftCommonListAdapter :
    BaseRecyclerAdapter<LiveGiftEntity, VoiceGiftCommonListAdapter.ViewHolder>() {

    /**
     * Reports whether the first item is flagged follow-free; it does not look at the selection. An
     * empty list gives false.
     */
    fun isSelectedFollowFree(): Boolean {
        return items.firstOrNull()?.isFollowFreeGift ?: false
    }

    /**
     * When true, the follow-free item hides its price and shows the countdown view instead.
     */
    var isFollowFreeActive: Boolean = false

    /**
     * Used on descV when an item becomes selected; animateGrow reverses it.
     */
    private fun animateShrink(view: View) {
        val animatorSet = AnimatorSet()
        animatorSet.interpolator = LinearInterpolator()
        animatorSet.duration = 200
        animatorSet.playTogether(
            ObjectAnimator.ofFloat(view, "scaleX", 1f, 0.8f),
            ObjectAnimator.ofFloat(view, "scaleY", 1f, 0.8f)
        )
        animatorSet.start()
    }




    /**
     * Used on sdvGift when an item becomes selected; animateRestore reverses it.
     */
    private fun animateEnlarge(view: View) {
        val animatorSet = AnimatorSet()
        animatorSet.interpolator = LinearInterpolator()
        animatorSet.duration = 200
        animatorSet.playTogether(
            ObjectAnimator.ofFloat(view, "scaleX", 1f, 1.1f),
            ObjectAnimator.ofFloat(view, "scaleY", 1f, 1.1f)
        )
        animatorSet.start()
    }

    private fun animateRestore(view: View) {
        val animatorSet = AnimatorSet()
        animatorSet.interpolator = LinearInterpolator()
        animatorSet.duration = 200
        animatorSet.playTogether(
            ObjectAnimator.ofFloat(view, "scaleX", 1.1f, 1f),
            ObjectAnimator.ofFloat(view, "scaleY", 1.1f, 1f)
        )
        animatorSet.start()
    }

    private fun animateGrow(view: View) {
        val animatorSet = AnimatorSet()
        animatorSet.interpolator = LinearInterpolator()
        animatorSet.duration = 200
        animatorSet.playTogether(
            ObjectAnimator.ofFloat(view, "scaleX", 0.8f, 1f),
            ObjectAnimator.ofFloat(view, "scaleY", 0.8f, 1f)
        )
        animatorSet.start()
    }

    /** 选中的item position */
    private var selectedPosition = -1 // -1代码没有item被选中

    /** 上一次选中的item position */
    private var previousPosition = -1

    /** 选中的gift */
    private var selectedGift: LiveGiftEntity? = null

    /**
     * Public setters let callers change the selection indices without rebinding any item.
     */
    fun setSelectedPosition(selectedPosition: Int) {
        this.selectedPosition = selectedPosition
    }

    fun setPreviousPosition(previousPosition: Int) {
        this.previousPosition = previousPosition
    }

    fun getSelectedPosition(): Int = selectedPosition

    fun getPreviousPosition(): Int = previousPosition

    fun getSelectedGift(): LiveGiftEntity? = selectedGift


    fun selectGift(value: LiveGiftEntity?) {
        // previousPosition is matched against the old selectedGift, so selectedGift must be
        // updated only after this loop. The selected index is cleared first; the previous index is
        // overwritten only on a match, so an old gift not in the list leaves its old value.
        setSelectedPosition(-1)
        items.forEachIndexed { position: Int, gift: LiveGiftEntity ->
            if (gift == value) {
                setSelectedPosition(position)
            }
            if (gift == selectedGift) {
                setPreviousPosition(position)
            }
            // The isSelect flag is set on every item, so at most the items equal to value stay
            // flagged.
            gift.isSelect = gift == value
        }

        selectedGift = value
        // Example: the old gift is at 2 and the new one at 5, so positions 5 and 2 are both
        // notified. The non-empty payload 111 makes bindItem skip reloading images. A null value
        // notifies only the previous position.
        if (selectedPosition >= 0) {
            notifyItemChanged(selectedPosition, 111)
        }
        if (previousPosition >= 0) {
            notifyItemChanged(previousPosition, 111)
        }
    }

    /**
     * Gifts without the follow-free flag are ignored, so a caller must set the flag first.
     */
    fun addFollowFreeGift(freeGift: LiveGiftEntity) {
        if (freeGift.isFollowFreeGift) {
            addItemFirst(freeGift)
            isFollowFreeActive = true
        }
    }


    /**
     * Removes index 0 only when that item is follow-free, so calling it again does nothing.
     */
    fun resetFollowFree() {
        if (isSelectedFollowFree()) {
            removeItem(0)
            isFollowFreeActive = false
        }
    }

    /**
     * A full bind always loads images.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bindItem(getItem(position), true, position = position)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int, payloads: MutableList<Any>) {
        // Notifications carrying a payload rebind text, visibility and animation but leave the
        // images as they are.
        holder.bindItem(getItem(position), payloads.isEmpty(), position = position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemVoiceGiftBinding
            .inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }


    fun onPositionChanged(currentPosition: Int) {
    }

    inner class ViewHolder(val bind: ItemVoiceGiftBinding) :
        RecyclerView.ViewHolder(bind.root) {
        init {
            bind.root.setOnClickListener {
                itemClickListener?.run {
                    // bind.item is assigned in bindItem, which runs before the cell can be shown
                    // and tapped.
                    onItemClick(bind.root, bind.item!!, adapterPosition)
                }
            }
        }

        fun bindItem(
            model: LiveGiftEntity,
            loadImage: Boolean,
            position: Int
        ) {
            bind.item = model
            // The old controller is handed to the new one so that Fresco can reuse it. Any
            // exception while building the request is printed and swallowed, and the cell keeps
            // its current image.
            if ((model.thumbnailUrl.isNotEmpty() || model.giftUrl.isNotEmpty()) && loadImage) {
                bind.sdvGift.run {
                    val url = GiftResourceHelper.getImageUrl(model)
                    try {
                        if (url.isNullOrEmpty()) {
                            setImageURI("")
                        } else {
                            val imageRequest = ImageRequestBuilder
                                .newBuilderWithSource(Uri.parse(url))
                                .build()
                            val controller = Fresco.newDraweeControllerBuilder()
                                .setOldController(this.controller)
                                .setControllerListener(BlurControllerListener(this))
                                .setImageRequest(imageRequest)
                                .build()
                            setController(controller)
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
            val giftResInfos = model.labelGiftRes
            // Runs after the load above and replaces its image: the url of the first label
            // resource with type 1 is used, or the first entry's url if there is none.
            if (!giftResInfos.isNullOrEmpty() && loadImage) {
                bind.sdvGift.run {
                    setImageURI(model.labelGiftRes?.firstOrNull { info ->
                        info.type == 1
                    }?.url ?: model.labelGiftRes?.let {
                        it[0]?.url
                    })
                }
            }
            val isVip = model.giftType == 5
            bind.vipIv.setVisibility(if (isVip) View.VISIBLE else View.GONE)
            bind.marqueeIv.setVisibility(if (model.isMarqueeGift) View.VISIBLE else View.GONE)
            bind.nameTv.text = model.name
            // Holders are recycled, so scales are reset first; otherwise a cell could keep the 1.1
            // or 0.8 scale from an earlier selection.
            bind.sdvGift.scaleX = 1f
            bind.sdvGift.scaleY = 1f
            bind.descV.scaleX = 1f
            bind.descV.scaleY = 1f

            // The shrink-back runs only when this cell was previously selected and is not selected
            // again. Reselecting the same gift gives only the enlarge animations.
            if (previousPosition == position && previousPosition != selectedPosition) {
                animateRestore(bind.sdvGift)
                animateGrow(bind.descV)
            }
            if (selectedPosition == position) {
                animateEnlarge(bind.sdvGift)
                animateShrink(bind.descV)
            }

            // After the countdown ends (isFollowFreeActive false), the follow-free gift still
            // shows a price of "0" rather than its real price.
            if (model.isFollowFreeGift && isFollowFreeActive) {
                bind.costContainer.setVisibility(View.GONE)
                bind.costCoin.setVisibility(View.GONE)
                bind.countDownTv.setVisibility(View.VISIBLE)
            } else {
                bind.costContainer.setVisibility(View.VISIBLE)
                bind.costCoin.setVisibility(View.VISIBLE)
                bind.countDownTv.setVisibility(View.GONE)

                bind.costContainer.text = if (model.isFollowFreeGift) {
                    "0"
                } else {
                    model.price.toString()
                }
            }
        }
    }


}
