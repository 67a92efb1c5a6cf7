/*
 * Binds mic seats: each MicIndexEntity becomes either an empty seat showing its index or an
 * occupied seat with the user's avatar, name and talking state. Clicks pass a debounce check
 * before reaching itemClickListener with the seat and its adapter position. Holders are recycled,
 * so both bind paths set the name style, the wave and both icons. That way nothing from a
 * previously bound seat remains visible.
 */
package com.lorsalin.voice

import android.graphics.Typeface
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.jalberex.video.chat.base.BaseRecyclerAdapter
import com.jalberex.video.chat.databinding.ItemMultiVoiceMicBinding
import com.jalberex.video.chat.util.bindPlaceholderBySex
import com.lorsalin.voice.vo.MicIndexEntity
import com.videochat.video.R
import unnamed.ClickDebouncer

class MicAdapter : BaseRecyclerAdapter<MicIndexEntity, MicAdapter.MicUserViewHolder>() {

    private var lastUpdateTime = 0L

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): MicUserViewHolder {
        val binding =
            ItemMultiVoiceMicBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return MicUserViewHolder(binding)
    }

    override fun onBindViewHolder(
        holder: MicUserViewHolder,
        position: Int
    ) {
        holder.bind(getItem(position))
    }

    inner class MicUserViewHolder(
        val binding: ItemMultiVoiceMicBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(data: MicIndexEntity) {
            binding.root.setOnClickListener {
                // Clicks that ClickDebouncer.isRapidClick(700) reports as rapid are dropped.
                if (ClickDebouncer.isRapidClick(700)) return@setOnClickListener
                itemClickListener?.let {
                    it.onItemClick(binding.root, data, adapterPosition)
                }
            }
            // A seat with no user is empty; the early return keeps the occupied-seat styling from
            // running on it.
            if (data.userEntity == null) {
                bindEmptySeat(binding, data.index)
                return
            }

            data.userEntity?.let { micUser ->
                bindPlaceholderBySex(binding.sdvAvatar, micUser.gender)
                binding.sdvAvatar.setImageURI(micUser.avatar)
                binding.tvName.text = micUser.name
                binding.tvName.setTextColor(
                    ContextCompat.getColor(
                        binding.tvName.context,
                        R.color.white
                    )
                )
                binding.tvName.typeface = Typeface.DEFAULT
                binding.tvName.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
                // A closed mic hides and stops the wave even while isTalking is true, but
                // ivTalking still follows isTalking alone. Example: closeMic false and isTalking
                // true show a running wave and the talking icon, with ivMicClosed gone.
                if (micUser.closeMic) {
                    binding.waveView.visibility = View.INVISIBLE
                    binding.waveView.setWaveStart(false)
                } else {
                    binding.waveView.visibility =
                        if (micUser.isTalking) View.VISIBLE else View.INVISIBLE
                    binding.waveView.setWaveStart(micUser.isTalking)
                }
                binding.ivTalking.visibility =
                    if (micUser.isTalking) View.VISIBLE else View.INVISIBLE
                binding.ivMicClosed.visibility =
                    if (micUser.closeMic) View.VISIBLE else View.GONE
            }
        }

        /**
         * Resets every view the occupied path sets. The seat index, for example 3, shows in bold
         * 14 sp text in the alpha_50_white color, over the empty-seat image.
         */
        private fun bindEmptySeat(binding: ItemMultiVoiceMicBinding, index: Int) {
            binding.tvName.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
            binding.tvName.typeface = Typeface.DEFAULT_BOLD
            binding.tvName.text = index.toString()
            binding.tvName.setTextColor(
                ContextCompat.getColor(
                    binding.tvName.context,
                    R.color.alpha_50_white
                )
            )
            binding.sdvAvatar.setActualImageResource(R.mipmap.img_multi_voice_mic_empty)
            binding.waveView.setWaveStart(false)
            binding.waveView.visibility = View.INVISIBLE
            binding.ivMicClosed.visibility = View.GONE
            binding.ivTalking.visibility = View.INVISIBLE
        }

    }

}
