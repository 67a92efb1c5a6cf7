/*
 * Builds the cover screen in code: an image of the current cover, a seek bar spanning the video's
 * length in ms, and an OK button. Dragging the bar asks the view model for the frame at that time,
 * and [shown] follows the latest frame that arrives. OK saves that bitmap, and the saved path is
 * handed back to the calling activity as its result.
 */
package com.jalberex.video.chat.business.record.coverselect

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.SeekBar
import android.widget.Toast
import com.jalberex.video.chat.base.BaseFragment
import com.videochat.video.R

/** The cover screen: the current cover on top, a bar moves through the video's frames, "OK" keeps the shown one. */
class VideoCoverSelectFragment : BaseFragment() {

    private lateinit var viewModel: VideoCoverSelectViewModel
    private var shown: Bitmap? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = requireContext()
        val intent = requireActivity().intent
        viewModel = getViewModel(VideoCoverSelectViewModel::class.java)
        // open has to run before any loadFrame, because it creates the retriever that frames are
        // read from; a missing extra becomes an empty path and a duration of 0.
        val duration = viewModel.open(intent.getStringExtra("videoPath").orEmpty())
        val image = ImageView(context).apply { scaleType = ImageView.ScaleType.FIT_CENTER }
        shown = intent.getStringExtra("coverPath")?.let { BitmapFactory.decodeFile(it) }
        image.setImageBitmap(shown)
        // Without a readable existing cover, the first frame is loaded so the image is not left
        // blank.
        if (shown == null) viewModel.loadFrame(0)
        viewModel.frame.observe(this) {
            // A null frame (a failed read) keeps the previous bitmap on screen and in shown.
            if (it != null) {
                shown = it
                image.setImageBitmap(it)
            }
        }
        val bar = SeekBar(context).apply {
            max = duration.toInt()
            setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
                override fun onProgressChanged(bar: SeekBar, value: Int, fromUser: Boolean) {
                    // Only user drags load frames, so setting max or progress in code triggers no
                    // reads.
                    if (fromUser) viewModel.loadFrame(value.toLong())
                }
                override fun onStartTrackingTouch(bar: SeekBar) {}
                override fun onStopTrackingTouch(bar: SeekBar) {}
            })
        }
        val ok = Button(context).apply {
            setText(R.string.ok)
            setOnClickListener {
                // The loading indicator stays up until coverPath emits; a null shown bitmap makes
                // save emit null, which shows the failure toast.
                showLoading()
                viewModel.save(shown)
            }
        }
        viewModel.coverPath.observe(this) { path ->
            dismissLoading()
            if (path == null) {
                Toast.makeText(context, R.string.album_upload_path_fail, Toast.LENGTH_SHORT).show()
            } else {
                activity?.setResult(Activity.RESULT_OK, Intent().putExtra("coverPath", path))
                activity?.finish()
            }
        }
        return LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            addView(image, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f))
            addView(bar)
            addView(ok)
        }
    }
}
