package com.jalberex.video.chat.business.record.clip

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.SeekBar
import android.widget.TextView
import android.widget.Toast
import android.widget.VideoView
import com.jalberex.video.chat.base.BaseFragment
import com.jalberex.video.chat.business.record.RecordFragment
import com.videochat.video.R

/**
 * The trim screen: the video plays on top, two bars pick the start and the end (the kept part stays
 * within the caller's min/max length, the recorder's 5-15 s when the caller gives none), "OK" cuts it and answers the caller with "mediaPath".
 */
class VideoClipFragment : BaseFragment() {

    private lateinit var viewModel: VideoClipViewModel
    private var startMs = 0L
    private var endMs = 0L

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = requireContext()
        val intent = requireActivity().intent
        val path = intent.getStringExtra("videoPath").orEmpty()
        val minDuration = intent.getLongExtra("minDuration", RecordFragment.MIN_DURATION_MS.toLong())
        viewModel = getViewModel(VideoClipViewModel::class.java)
        val duration = viewModel.durationOf(path)
        val maxDuration = intent.getLongExtra("maxDuration", RecordFragment.MAX_DURATION_MS.toLong()).coerceAtMost(duration)
        endMs = maxDuration

        val video = VideoView(context).apply { setVideoPath(path) }
        val label = TextView(context).apply { gravity = Gravity.CENTER }
        fun showRange() {
            label.text = "${startMs / 1000}s - ${endMs / 1000}s"
        }
        val startBar = SeekBar(context).apply { max = duration.toInt() }
        val endBar = SeekBar(context).apply { max = duration.toInt(); progress = endMs.toInt() }
        startBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(bar: SeekBar, value: Int, fromUser: Boolean) {
                if (!fromUser) return
                startMs = value.toLong()
                // The end follows so the part keeps within [minDuration, maxDuration].
                endMs = endMs.coerceAtLeast(startMs + minDuration).coerceAtMost(startMs + maxDuration).coerceAtMost(duration)
                endBar.progress = endMs.toInt()
                video.seekTo(value)
                showRange()
            }
            override fun onStartTrackingTouch(bar: SeekBar) {}
            override fun onStopTrackingTouch(bar: SeekBar) {}
        })
        endBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(bar: SeekBar, value: Int, fromUser: Boolean) {
                if (!fromUser) return
                endMs = value.toLong().coerceAtLeast(startMs + minDuration).coerceAtMost(startMs + maxDuration).coerceAtMost(duration)
                bar.progress = endMs.toInt()
                showRange()
            }
            override fun onStartTrackingTouch(bar: SeekBar) {}
            override fun onStopTrackingTouch(bar: SeekBar) {}
        })
        val ok = Button(context).apply {
            setText(R.string.ok)
            setOnClickListener {
                if (endMs - startMs < minDuration) return@setOnClickListener Toast.makeText(context, R.string.video_too_short, Toast.LENGTH_SHORT).show()
                isEnabled = false
                showLoading()
                viewModel.clip(path, startMs, endMs)
            }
        }
        viewModel.clipResult.observe(this) { result ->
            dismissLoading()
            ok.isEnabled = true
            if (result == null) {
                Toast.makeText(context, R.string.album_upload_path_fail, Toast.LENGTH_SHORT).show()
            } else {
                activity?.setResult(Activity.RESULT_OK, Intent().putExtra("mediaPath", result))
                activity?.finish()
            }
        }
        showRange()
        video.setOnPreparedListener { it.isLooping = true; video.start() }
        return LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            addView(video, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f))
            addView(label)
            addView(startBar)
            addView(endBar)
            addView(ok)
        }
    }
}
