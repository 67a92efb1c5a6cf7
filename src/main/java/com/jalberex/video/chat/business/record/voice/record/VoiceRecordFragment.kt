/*
 * Records a short voice clip while the user holds a button, then lets them preview it and send it
 * back to the calling activity. Behind the record button, a TextureView shows an audio-reactive
 * picture drawn by a shader. Microphone data arrives in onVoice, goes to the AudioEncoder under
 * the fragment's lock and, while idle or recording, becomes FFT magnitudes in calculateFft.
 * updateWaveform smooths those magnitudes into the shared waveform bytes, and onDrawFrame uploads
 * them as a one-row texture on each frame that doFrame requests. During preview playback, player
 * PCM is gathered into chunks on pcmQueue, and a separate FFT thread turns them into the same
 * waveform. The RecordState LiveData drives button visibility and the starting and stopping of
 * players and capture, and a horizontal list offers demo clips played by their own player.
 */
package com.jalberex.video.chat.business.record.voice.record

import android.app.Activity
import android.content.Intent
import android.graphics.SurfaceTexture
import android.media.audiofx.Visualizer
import android.opengl.GLES20.*
import android.os.Build
import android.text.Html
import android.view.Choreographer
import android.view.MotionEvent
import android.view.TextureView
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import androidx.annotation.RequiresApi
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.belderia.pepper.base.dto.VoiceDemoList
import com.dorrivo.log.PPLog
import com.jalberex.video.chat.BMApplication
import com.jalberex.video.chat.api.ApiState
import com.jalberex.video.chat.base.BaseSimpleFragment
import com.jalberex.video.chat.business.record.AudioEncoder
import com.jalberex.video.chat.common.UserConfig
import com.jalberex.video.chat.databinding.FragmentVoiceRecordBinding
import com.jalberex.video.chat.databinding.ItemVoiceDemoBinding
import com.jalberex.video.chat.util.AppUtils
import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.imagepipeline.request.ImageRequest
import com.networkbench.agent.impl.instrumentation.NBSBitmapFactoryInstrumentation
import com.videochat.video.R
import java.io.File
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.util.concurrent.ConcurrentLinkedQueue
import tv.danmaku.ijk.media.player.IMediaPlayer
import tv.danmaku.ijk.media.player.IjkMediaPlayer
import unnamed.Complex
import unnamed.FftUtil
import unnamed.FramebufferHelper
import unnamed.GlRenderThread
import unnamed.VideoCacheHolder
import unnamed.ShaderProgram
import unnamed.TextureRotationUtil
import unnamed.WindowHelper

/**
 * Four callback interfaces route the frame clock, render queue, voice source and encoder into this
 * one object, and the fragment's own monitor guards recorder between the touch handlers and
 * onVoice.
 */
@RequiresApi(Build.VERSION_CODES.JELLY_BEAN_MR2)
class VoiceRecordFragment : BaseSimpleFragment<FragmentVoiceRecordBinding>(),
    Choreographer.FrameCallback, GlRenderThread.FrameListener, VoiceRecorder.VoiceCallback,
    AudioEncoder.Callback {

    /**
     * Intent extra keys read in initView. EXTRA_RECORD_TYPE holds RECORD_TYPE_VOICE or
     * RECORD_TYPE_DEMO, defaults to voice and is sent as the type of the demo-list request.
     */
    companion object {
        const val EXTRA_IMAGE_PATH = "imagePath"
        const val EXTRA_BG_PATH = "bgPath"
        const val EXTRA_PREVIEW_PATH = "previewPath"
        const val EXTRA_IS_PREVIEW_ONLY = "isPreviewOnly"

        const val RECORD_TYPE_VOICE = 1

        const val RECORD_TYPE_DEMO = 2

        const val EXTRA_RECORD_TYPE = "recordType"
    }

    private lateinit var viewModel: VoiceRecordViewModel
    private val renderQueue = GlRenderThread()
    /**
     * The last smoothed spectrum, which updateWaveform uses to limit how fast each bar may fall.
     * It is null until the first spectrum arrives, so the first one passes through unsmoothed.
     */
    private var previousLevels: FloatArray? = null
    /**
     * Set on the first press of the record button. PREVIEW shows btnSend only when this is true,
     * so a preview opened from EXTRA_PREVIEW_PATH without recording offers no send.
     */
    private var hasRecorded: Boolean = false
    /**
     * When true, PREVIEW hides both delete and send, leaving only play.
     */
    private var isPreviewOnly: Boolean = false

    /**
     * Both shader sources are read when the fragment is constructed, and the non-null assertions
     * make construction throw if the context, the resources or the read result is null.
     */
    private val vertexShaderSource =
        AppUtils.readAsset(BMApplication.context!!.resources!!, "shader/vertex.glsl")!!
    private val fragmentShaderSource =
        AppUtils.readAsset(BMApplication.context!!.resources!!, "shader/voicevisualizer.glsl")!!
    /**
     * Takes the upper bound of the Visualizer capture range, capped at 1024; a bound of 2048 gives
     * 1024. It only sizes the initial waveform, which updateWaveform replaces whenever the
     * spectrum length differs.
     */
    private val captureSize = Visualizer.getCaptureSizeRange()[1].let {
        if (it > 1024) {
            1024
        } else {
            it
        }
    }
    /**
     * Supplies microphone data to onVoice. It is started in IDLE and onResume, stopped in PREVIEW
     * and onPause, and released in onDestroy.
     */
    private val visualizerHelper = VoiceRecorder(this)
    /**
     * Weight of the previous level when a bar has not dropped by more than maxFalloff: with 0.75,
     * the new value contributes only a quarter.
     */
    private val smoothing = 0.75f
    /**
     * One byte per spectrum bin, scaled 0 to 255. It is written by updateWaveform, from onVoice or
     * the FFT thread, and read by onDrawFrame as a texture.
     */
    private var waveform: ByteArray = ByteArray(captureSize)

    /**
     * Non-null only between ACTION_DOWN and stopRecording. Every read and write happens inside
     * synchronized on the fragment, so onVoice never encodes into an encoder that stopRecording
     * has released.
     */
    @Volatile
    private var recorder: AudioEncoder? = null
    /**
     * Mirrors the shader's showWave uniform; onVoice skips the FFT entirely while it is false.
     */
    private var showWave: Boolean = true
    /**
     * Fed by the encoder callbacks; it is compared with 3_000 and 30_000 and divided by 1000 for
     * tvDuration.
     */
    private var recordDuration: Long = 0
    private var demoAdapter: VoiceDemoAdapter = VoiceDemoAdapter()
    private val mediaPlayer: IjkMediaPlayer
    /**
     * Reset when the surface appears, so the iTime uniform in onDrawFrame counts seconds from
     * zero.
     */
    private var startTime: Long = 0
    private lateinit var shader: ShaderProgram
    private var backgroundTexture = 0
    private var waveTexture = -1
    override fun getLayoutId() = R.layout.fragment_voice_record

    /**
     * The JvmName keeps this property's generated getter from clashing on the JVM with the
     * getDemoPlayer() function below. The player starts as soon as it is prepared, and on
     * completion it posts null to demoItem, which stops it and returns every item icon to idle.
     */
    @get:JvmName("demoPlayerValue")
    private val demoPlayer: IjkMediaPlayer by lazy {
        IjkMediaPlayer().apply {
            setOnPreparedListener {
                start()
            }
            setOnCompletionListener {
                viewModel.demoItem.postValue(null)
            }
        }
    }

    /**
     * Builds the preview player. The audio-frame listener reads pcmBuffer and pcmQueue, which are
     * initialised further down in declaration order; this works only because the lambda runs after
     * construction, once frames arrive.
     */
    init {
        this.mediaPlayer = IjkMediaPlayer().apply {
            setOnPreparedListener {
                setupPreviewPlayer(this, it)
            }
            // Player PCM is gathered into 2048-byte chunks. When the buffer is full, a copy is
            // queued for the FFT thread and the buffer is reused; a frame larger than the space
            // left is split across chunks.
            setOnAudioFrameAvailableListener { samples, sampleRate, numChannels, bufferSize ->
                var offset = 0
                while (offset < samples.size) {
                    // For example, a 3000-byte frame into an empty buffer puts 2048 bytes, queues
                    // that chunk on the next pass, clears the buffer and puts the remaining 952. A
                    // full buffer is queued only when further samples arrive.
                    if (pcmBuffer.remaining() <= 0) {
                        pcmQueue.add(pcmBuffer.array().clone())
                        pcmBuffer.clear()
                    }
                    val count = minOf(pcmBuffer.remaining(), samples.size - offset)
                    pcmBuffer.put(samples, offset, count)
                    offset += count
                }
            }
            // Entering PREVIEW interrupts the FFT thread and zeroes the waveform, so the picture
            // settles once playback ends.
            setOnCompletionListener {
                viewModel.state.value = VoiceRecordViewModel.RecordState.PREVIEW
            }
        }
    }

    /**
     * Replaced each time PREVIEW_PLAYING starts, and interrupted in PREVIEW.
     */
    private var fftThread: Thread? = null

    /**
     * Vertex and texture coordinates go into direct, native-order float buffers for
     * glVertexAttribPointer-style reads. The position is rewound to 0 so reading starts at the
     * first value; onDrawFrame draws them as a four-vertex triangle strip.
     */
    private val vertexBuffer = TextureRotationUtil.RECT.let { textureBuffer ->
        ByteBuffer.allocateDirect(
            textureBuffer.size * Float.SIZE_BYTES
        ).order(ByteOrder.nativeOrder()).asFloatBuffer().apply {
            put(textureBuffer)
            position(0)
        }
    }

    private val textureBuffer = TextureRotationUtil.TEXTURE_NO_ROTATION.let { textureBuffer ->
        ByteBuffer.allocateDirect(
            textureBuffer.size * Float.SIZE_BYTES
        ).order(ByteOrder.nativeOrder()).asFloatBuffer().apply {
            put(textureBuffer)
            position(0)
        }
    }

    /**
     * Runs when the preview player is prepared. It enables the audio callback that feeds
     * pcmBuffer, then pauses, so nothing plays until btnPlay calls start().
     */
    private fun setupPreviewPlayer(player: IjkMediaPlayer, mp: IMediaPlayer) {
        player.setAudioDataCallbackEnable(true)
        player.pause()
    }

    /**
     * Queued on renderQueue with the rest of the GL work rather than called from the UI callback.
     */
    private fun setViewport(x: Int, y: Int) {
        renderQueue.post {
            glViewport(0, 0, x, y)
        }
    }

    /**
     * The flag takes effect at once for onVoice, while the shader uniform changes only when the
     * queued task runs.
     */
    private fun setWaveVisible(visible: Boolean) {
        showWave = visible
        renderQueue.post {
            shader.use()
            shader.setInt("showWave", if (visible) 1 else 0)
        }
    }

    /**
     * 录音结束 需要考虑正常录制和取消录制
     * 正常录制 需要播放 取消录制需要删除文件
     */
    private fun stopRecording() {
        // Marks end of stream, releases and clears the encoder under the same lock onVoice uses.
        // Clearing it lets the next ACTION_DOWN create a fresh encoder.
        synchronized(this@VoiceRecordFragment) {
            recorder?.setEndOfStream(true)
            recorder?.release()
            recorder = null
        }
        //取消录制
        if (viewModel.state.value == VoiceRecordViewModel.RecordState.RECORDING_CAN_REVERT) {
            // A cancelled take is deleted and never previewed.
            File(viewModel.getRecordFilePath()).delete()
            viewModel.state.value = VoiceRecordViewModel.RecordState.IDLE
        } else { // Recording is finished, start playing preview
            // The new file is always loaded into the preview player, including when the take then
            // turns out too short.
            mediaPlayer.reset()
            mediaPlayer.dataSource = viewModel.getRecordFilePath()
            mediaPlayer.prepareAsync()
            // For example, a take of 2500 ms shows the minimum-time toast and returns to IDLE,
            // while 3200 ms goes to PREVIEW.
            if (recordDuration < 3_000) {
                //最小3秒
                val message = getString(R.string.record_min_time)
                activity?.let {
                    Toast.makeText(it, message, Toast.LENGTH_SHORT).apply {
                        show()
                    }
                }
                viewModel.state.value = VoiceRecordViewModel.RecordState.IDLE
            } else {//正常录制结束 需要播放
                viewModel.state.value = VoiceRecordViewModel.RecordState.PREVIEW

            }
        }
    }

    /**
     * Reads buffer as little-endian 16-bit PCM, scales it to about -1..1, transforms it with
     * FftUtil and passes the abs() of the lower bins to updateWaveform. A 2048-byte chunk gives
     * 1024 samples and 511 values; an odd trailing byte is ignored.
     */
    private fun calculateFft(buffer: ByteArray, size: Int) {
        // 时域信号转换为频率信号
        val fft = Array<Complex?>(size / 2) { null }
        //将原始的pcm信号转换为两进制之后存到fft中
        for (i in 0..size - 2 step 2) {
            var sum = 0.0
            for (j in 0..1) {
                var value = buffer[i + j].toInt()
                if (j < 1) {
                    // 转换为无符号的数据
                    value = value and 0xFF
                }
                // The low byte (j = 0) is masked to unsigned, while the high byte (j = 1) keeps
                // its sign and is shifted by 8. For bytes 0x10, 0x02 this gives 2 * 256 + 16 =
                // 528, and 528 / 32768 is about 0.016.
                sum += (value shl 8 * j).toDouble()
            }
            fft[i / 2] = Complex(sum / 32768.0, 0.0)
        }
        //变换为频域值
        val data = FftUtil.fft(fft)
        // Keeps the first data.size / 2 - 1 bins, so the result length, and with it the waveform
        // texture width, follows the input size.
        val dataFloats = FloatArray(data.size / 2 - 1)
        for (i in dataFloats.indices) {
            dataFloats[i] = data[i]!!.abs()
        }
        updateWaveform(dataFloats)
    }

    /**
     * 计算fft的子线程
     */
    private fun createFftThread(): Thread {
        // Drains pcmQueue while the fragment runs and the thread is not interrupted. An empty
        // queue sends it straight back to the loop test without sleeping.
        return Thread {
            while (isRunning && !Thread.interrupted()) {
                PPLog.d("FFT", "calculateFFT")
                val buffer = pcmQueue.poll() ?: continue
                //开始计算FFT
                val startMs = System.currentTimeMillis()
                calculateFft(buffer, buffer.size)
                val cost = System.currentTimeMillis() - startMs
                // Paces each chunk to at least 23 ms: an FFT that took 5 ms is followed by an 18
                // ms sleep. An interrupt during the sleep ends the loop.
                if (cost < 23) {
                    try {
                        Thread.sleep(23 - cost)
                    } catch (ignore: InterruptedException) {
                        break
                    }
                }
            }
            // Zeroing after the loop leaves flat bars once preview playback stops or the fragment
            // is destroyed.
            waveform.fill(0)
        }
    }

    private fun getDemoPlayer(): IjkMediaPlayer {
        return demoPlayer
    }

    override fun onEmptyHook() {

    }

    override fun initView() {
        activity?.let { WindowHelper.setupWindow(it) }
        // Defaults to cancelled, so closing or going back reports RESULT_CANCELED and only btnSend
        // sets RESULT_OK.
        activity?.setResult(Activity.RESULT_CANCELED)
        viewModel = getViewModel(VoiceRecordViewModel::class.java)
        val bgPath = activity!!.intent!!.getStringExtra(EXTRA_BG_PATH)
        isPreviewOnly = activity!!.intent!!.getBooleanExtra(EXTRA_IS_PREVIEW_ONLY, false)
        renderQueue.listener = this@VoiceRecordFragment
        // GL setup is queued as one task: compile the shader, load the background texture, create
        // the wave texture, and only then start the Choreographer loop. Frames are therefore
        // requested only once the textures exist.
        renderQueue.post {
            val vertexShaderSource = vertexShaderSource
            val fragmentShaderSource = fragmentShaderSource
            shader = ShaderProgram(vertexShaderSource, fragmentShaderSource)
            try {
                val bg = NBSBitmapFactoryInstrumentation.decodeFile(bgPath)
                backgroundTexture = FramebufferHelper.loadTexture(bg)
            } catch (e: Exception) {
                // Any exception while decoding or uploading the background falls back to a 1x1
                // RGBA float texture holding one fixed dark colour.
                backgroundTexture = FramebufferHelper.createTexture(GL_TEXTURE_2D)
                glBindTexture(GL_TEXTURE_2D, backgroundTexture)
                val pixelBuffer = ByteBuffer.allocateDirect(4 * Float.SIZE_BYTES)
                    .order(ByteOrder.nativeOrder())
                val color = floatArrayOf(6f / 255, 9f / 255, 21f / 255, 1f)
                pixelBuffer.asFloatBuffer().put(color)
                glTexImage2D(
                    GL_TEXTURE_2D, 0, GL_RGBA, 1, 1,
                    0, GL_RGBA, GL_FLOAT, pixelBuffer
                )
                val errorCode = glGetError()
                PPLog.d(Companion.javaClass.simpleName, "glTexImage2D error $errorCode")
            }
            waveTexture = FramebufferHelper.createTexture(GL_TEXTURE_2D)

            // Starts the per-frame loop; doFrame re-posts itself on every frame.
            Choreographer.getInstance().postFrameCallback(this)
        }
        // The surface goes to renderQueue, and the viewport follows the view size. Returning false
        // from onSurfaceTextureDestroyed tells the TextureView not to release the SurfaceTexture
        // itself.
        binding.textureView.surfaceTextureListener = object : TextureView.SurfaceTextureListener {
            override fun onSurfaceTextureAvailable(surface: SurfaceTexture, width: Int, height: Int) {
                renderQueue.surfaceTexture = surface
                startTime = System.currentTimeMillis()
                setViewport(width, height)
            }

            override fun onSurfaceTextureSizeChanged(surface: SurfaceTexture, width: Int, height: Int) {
                setViewport(width, height)
            }

            override fun onSurfaceTextureDestroyed(surface: SurfaceTexture): Boolean {
                return false
            }

            override fun onSurfaceTextureUpdated(surface: SurfaceTexture) {

            }
        }
        binding.btnRecord.setOnClickListener { }
        // Screen height, used by ACTION_MOVE for the slide-to-cancel threshold.
        val size = AppUtils.getScreenHeight(activity!!)

        // Returning true for down, up, move and cancel consumes the gesture, so the button keeps
        // receiving the rest of the press.
        binding.btnRecord.setOnTouchListener { _, event ->
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    //按下的时候判断文件夹等是否存在
                    viewModel.state.value = VoiceRecordViewModel.RecordState.RECORDING

                    val recordFile = File(viewModel.getRecordFilePath())

                    recordFile.parentFile.mkdirs()
                    // Creates the parent directory and the output file before the encoder opens
                    // it, and creates the encoder only if none is open.
                    if (recordFile.parentFile.exists()) {
                        recordFile.createNewFile()
                    }
                    synchronized(this@VoiceRecordFragment) {
                        if (recorder == null) {
                            recorder = AudioEncoder(131072, 44100, 1,
                                File(viewModel.getRecordFilePath())
                            ).apply {
                                setCallback(this@VoiceRecordFragment)
                            }
                        }
                    }
                    hasRecorded = true
                    true
                }

                MotionEvent.ACTION_UP -> {
                    stopRecording()
                    true
                }

                MotionEvent.ACTION_CANCEL -> {
                    stopRecording()
                    true
                }

                MotionEvent.ACTION_MOVE -> {
                    //上滑取消
                    if (event.rawY < size * 0.65) {
                        viewModel.state.value =
                            VoiceRecordViewModel.RecordState.RECORDING_CAN_REVERT
                    } else {
                        viewModel.state.value = VoiceRecordViewModel.RecordState.RECORDING
                    }
                    true
                }

                else -> false
            }
        }
        // Discards the take and returns to IDLE, which restarts microphone capture.
        binding.btnDelete.setOnClickListener {
            File(viewModel.getRecordFilePath()).delete()
            mediaPlayer.stop()
            viewModel.state.value = VoiceRecordViewModel.RecordState.IDLE
        }
        // Toggles between PREVIEW and PREVIEW_PLAYING. Starting requires the player to report
        // isPlayable.
        binding.btnPlay.setOnClickListener {
            if (viewModel.state.value == VoiceRecordViewModel.RecordState.PREVIEW
                && mediaPlayer.isPlayable
            ) {
                mediaPlayer.start()
                viewModel.state.value = VoiceRecordViewModel.RecordState.PREVIEW_PLAYING
            } else if (viewModel.state.value == VoiceRecordViewModel.RecordState.PREVIEW_PLAYING) {
                mediaPlayer.pause()
                viewModel.state.value = VoiceRecordViewModel.RecordState.PREVIEW
            }
        }

        val coverPath = activity!!.intent!!.getStringExtra(EXTRA_IMAGE_PATH)

        // Returns the recording path, cover, background and duration with mediaType 1, then
        // finishes.
        binding.btnSend.setOnClickListener {
            //发送MediaPath
            activity?.setResult(
                Activity.RESULT_OK,
                Intent().apply {
                    putExtra("mediaPath", viewModel.getRecordFilePath())
                    putExtra("coverPath", coverPath)
                    putExtra("mediaType", 1)
                    putExtra("duration", recordDuration)
                    putExtra("bgPath", bgPath)
                }
            )
            activity?.finish()
        }
        binding.btnClose.setOnClickListener {
            activity?.finish()
        }
        // Central UI switch for every RecordState; the it!! means a null state throws here.
        viewModel.state.observe(this) {
            when (it!!) {
                // Restarts capture and shows the record button. If demos are loaded, the demo list
                // replaces the wave.
                VoiceRecordViewModel.RecordState.IDLE -> {
                    visualizerHelper.start()
                    binding.btnRecord.visibility = View.VISIBLE
                    binding.layoutRevert.visibility = View.GONE
                    binding.btnDelete.visibility = View.GONE
                    binding.btnSend.visibility = View.GONE
                    binding.btnPlay.visibility = View.GONE
                    binding.btnRecord.background =
                        ContextCompat.getDrawable(context!!, R.mipmap.play_icon_recording)
                    binding.tvRecordTip.visibility = View.VISIBLE
                    binding.tvDuration.visibility = View.GONE
                    if (!demoAdapter.getDemos().isNullOrEmpty()) {
                        binding.layoutDemo.visibility = View.VISIBLE
                        setWaveVisible(false)
                    }
                }

                VoiceRecordViewModel.RecordState.RECORDING -> {
                    setWaveVisible(true)
                    // Clearing demoItem stops any demo clip, so it does not play during recording.
                    viewModel.demoItem.value = null
                    binding.layoutDemo.visibility = View.INVISIBLE
                    binding.layoutRevert.visibility = View.VISIBLE
                    binding.tvRevert.text = getString(R.string.slip_to_revert)
                    binding.btnRecord.background =
                        ContextCompat.getDrawable(context!!, R.mipmap.play_icon_recording_press)
                    binding.tvRecordTip.visibility = View.GONE
                    binding.tvDuration.visibility = View.VISIBLE
                }

                VoiceRecordViewModel.RecordState.RECORDING_CAN_REVERT -> {
                    binding.layoutRevert.visibility = View.VISIBLE
                    binding.tvRevert.text = getString(R.string.release_to_revert)
                    binding.btnRecord.background =
                        ContextCompat.getDrawable(context!!, R.mipmap.play_icon_recording_press)
                }

                // Stops the FFT thread and microphone capture and flattens the waveform. Send also
                // needs hasRecorded, and preview-only mode hides both delete and send.
                VoiceRecordViewModel.RecordState.PREVIEW -> {
                    setWaveVisible(true)
                    fftThread?.interrupt()
                    visualizerHelper.stop()
                    waveform.fill(0)
                    binding.tvRecordTip.visibility = View.GONE
                    binding.btnPlay.visibility = View.VISIBLE
                    binding.btnRecord.visibility = View.GONE
                    if (!isPreviewOnly) {
                        binding.btnDelete.visibility = View.VISIBLE
                        if (hasRecorded) {
                            binding.btnSend.visibility = View.VISIBLE

                        } else {
                            binding.btnSend.visibility = View.GONE

                        }
                    } else {
                        binding.btnDelete.visibility = View.GONE
                        binding.btnSend.visibility = View.GONE
                    }
                    binding.layoutRevert.visibility = View.GONE
                    binding.btnPlay.background =
                        ContextCompat.getDrawable(context!!, R.mipmap.play_icon_recording_play)
                    binding.tvDuration.visibility = View.GONE

                }

                VoiceRecordViewModel.RecordState.PREVIEW_PLAYING -> {
                    // Dropping leftover PCM before starting a new FFT thread makes the picture
                    // follow the current playback rather than stale chunks.
                    pcmQueue.clear()
                    pcmBuffer.clear()
                    fftThread?.interrupt()
                    fftThread = createFftThread()
                    fftThread?.start()
                    binding.btnPlay.background =
                        ContextCompat.getDrawable(context!!, R.mipmap.play_icon_recording_pause)

                }
            }
        }

        val type = activity?.intent?.getIntExtra(
            EXTRA_RECORD_TYPE,
            RECORD_TYPE_VOICE
        ) ?: RECORD_TYPE_VOICE

        viewModel.voiceDemoListReq.value =
            VoiceDemoList.VoiceDemoListReq.newBuilder().setType(type)
                .setGender(UserConfig.genderValue)

                .build()

        // Keeps only demos matching the user's gender value, and shows the list at once only if
        // still IDLE; otherwise the IDLE branch shows it later.
        viewModel.demoListResult.observe(this) {
            if (it?.status == ApiState.SUCCESS) {
                PPLog.d(VoiceRecordFragment::class.java.simpleName, it?.data?.toString())
                if (it?.data?.voiceDemoList?.isNotEmpty() == true) {
                    demoAdapter.setDemos(it?.data?.voiceDemoList?.filter { it.gender == UserConfig.genderValue })
                    demoAdapter.notifyDataSetChanged()
                    if (viewModel.state.value == VoiceRecordViewModel.RecordState.IDLE) {
                        setWaveVisible(false)
                        binding.layoutDemo.visibility = View.VISIBLE
                    }
                }
            }
        }

        // A given preview path opens the screen straight into PREVIEW. Http paths go through the
        // video cache's proxy URL, other paths load directly.
        val previewPath = activity?.intent?.getStringExtra(EXTRA_PREVIEW_PATH)
        if (!previewPath.isNullOrEmpty()) {
            mediaPlayer.reset()
            if (previewPath.startsWith("http")) {
                mediaPlayer.setDataSource(VideoCacheHolder.getCache().getProxyUrl(previewPath))
            } else {
                mediaPlayer.setDataSource(previewPath)
            }
            mediaPlayer.prepareAsync()
            viewModel.state.value = VoiceRecordViewModel.RecordState.PREVIEW
        }

        binding.layoutDemo.findViewById<TextView>(R.id.record_tip).text =
            Html.fromHtml(getString(R.string.voice_demo_tips))
        binding.layoutDemo.findViewById<RecyclerView>(R.id.demo_list).apply {
            layoutManager = LinearLayoutManager(context!!, LinearLayoutManager.HORIZONTAL, false)
            adapter = demoAdapter
        }
        // null stops the demo player. Any other item reloads it, and the player's prepared
        // listener starts playback.
        viewModel.demoItem.observe(this) {
            if (it == null) {
                getDemoPlayer().stop()
            } else {
                getDemoPlayer().reset()
                getDemoPlayer().setDataSource(it.mediaUrl)
                getDemoPlayer().prepareAsync()
            }
        }
    }

    /**
     * Re-posting first keeps the loop running on every frame, and each frame asks renderQueue to
     * draw.
     */
    override fun doFrame(frameTimeNanos: Long) {
        Choreographer.getInstance().postFrameCallback(this)
        renderQueue.requestDraw()
    }

    override fun onRecordFinished(outputFile: File, duration: Long) {
        recordDuration = duration
    }

    /**
     * A concurrent queue, filled from the preview player's audio callback and drained by the FFT
     * thread.
     */
    private val pcmQueue = ConcurrentLinkedQueue<ByteArray>()
    private val pcmBuffer: ByteBuffer = ByteBuffer.allocate(2048)

    /**
     * 更新波形数据
     */
    fun updateWaveform(dBmArray: FloatArray) {
        if (waveform.size != dBmArray.size) {
            waveform = ByteArray(dBmArray.size)
            PPLog.d(
                "VoiceRecordFragment", "buffer size change to ${dBmArray.size}"
            )
        }
        PPLog.d("FFT", waveform.toList().toString())
        val maxFalloff = 0.025f
        var maxHeight: Float = Float.MIN_VALUE
        var minHeight: Float = Float.MAX_VALUE
        for (i in dBmArray.indices) {
            // Clamp the value to between 0 and 1
            dBmArray[i] = (dBmArray[i]).coerceAtLeast(0f).coerceAtMost(1f)
            if (previousLevels != null) {
                // Maps the bin onto the previous spectrum when lengths differ: with 511 previous
                // bins and 1023 new ones, bin 1000 reads previous bin 499.
                val j = (i.toFloat() * previousLevels!!.size / dBmArray.size).toInt()
                //下降幅度 超过最大允许值
                if (previousLevels!![j] - dBmArray[i] > maxFalloff) {
                    dBmArray[i] = (previousLevels!![j] - maxFalloff)
                } else {
                    dBmArray[i] =
                        (1 - smoothing) * dBmArray[i] + smoothing * previousLevels!![j]
                }
            }
            if (dBmArray[i] > maxHeight) {
                maxHeight = dBmArray[i]

            }
            if (dBmArray[i] < minHeight) {
                minHeight = dBmArray[i]
            }
            // 1.0 becomes 255, which is stored as the signed byte -1 and read by GL_UNSIGNED_BYTE
            // as 255.
            waveform[i] =
                (dBmArray[i] * 255).toInt().toByte()
        }
        previousLevels = dBmArray
    }

    /**
     * Cleared in onDestroy so the FFT thread's loop ends.
     */
    private var isRunning: Boolean = true

    override fun onDestroy() {
        super.onDestroy()
        visualizerHelper.release()
        renderQueue.release()
        isRunning = false
        mediaPlayer.release()
        demoPlayer.release()
    }

    override fun onError(e: Exception) {
    }

    /**
     * Uploads waveform as a one-row luminance texture on unit 0, for example 511 x 1. The
     * background goes on unit 1, and iTime is the seconds since the surface appeared.
     */
    override fun onDrawFrame() {
        shader.use()
        shader.setFloat(
            "iTime", (System.currentTimeMillis() - startTime) / 1000f
        )
        glClearColor(0f, 0f, 0f, 0f)
        glClear(GL_COLOR_BUFFER_BIT or GL_DEPTH_BUFFER_BIT)
        glActiveTexture(GL_TEXTURE0)
        glBindTexture(GL_TEXTURE_2D, waveTexture)
        glTexImage2D(
            GL_TEXTURE_2D, 0, GL_LUMINANCE, waveform.size, 1,
            0, GL_LUMINANCE, GL_UNSIGNED_BYTE, ByteBuffer.wrap(waveform)
        )
        shader.setInt("iChannel0", 0)

        glActiveTexture(GL_TEXTURE1)
        glBindTexture(GL_TEXTURE_2D, backgroundTexture)
        shader.setInt("iChannel1", 1)

        shader.setVertexAttribute("position", 2, vertexBuffer)
        shader.setVertexAttribute("iTexCoord", 2, textureBuffer)
        glDrawArrays(GL_TRIANGLE_STRIP, 0, 4)
    }

    /**
     * Stops capture and clears the demo selection both directly and by a posted value, so any
     * playing demo stops.
     */
    override fun onPause() {
        super.onPause()
        visualizerHelper.stop()
        try {
            viewModel.demoItem.value = null
        } catch (e: Exception) {
        }
        viewModel.demoItem.postValue(null)
    }

    /**
     * Past 30 seconds the recording stops itself on the UI thread, and the displayed duration is
     * whole seconds.
     */
    override fun onRecordedDurationChanged(duration: Long) {
        recordDuration = duration
        if (recordDuration > 30_000) {
            activity?.runOnUiThread {
                stopRecording()
            }
        }

        activity?.runOnUiThread {
            binding.tvDuration.text = (duration / 1000).toString()
        }
    }

    /**
     * Capture resumes only in the idle and recording states, so a paused preview stays silent.
     */
    override fun onResume() {
        super.onResume()
        if (viewModel.state.value == VoiceRecordViewModel.RecordState.IDLE
            || viewModel.state.value == VoiceRecordViewModel.RecordState.RECORDING
            || viewModel.state.value == VoiceRecordViewModel.RecordState.RECORDING_CAN_REVERT
        ) {
            visualizerHelper.start()
        }
    }

    override fun onVoiceStart() {
    }

    /**
     * Encodes under the fragment lock with a microsecond timestamp, so the encoder cannot be
     * released mid-call. The FFT runs only while the wave is shown and outside the preview states.
     */
    override fun onVoice(data: ByteArray, size: Int) {
        synchronized(this@VoiceRecordFragment) {
            recorder?.encode(
                ByteBuffer.wrap(data),
                size,
                System.nanoTime() / 1000,
                44100,
                false
            )

        }
        if (showWave) {
            if (viewModel.state.value == VoiceRecordViewModel.RecordState.IDLE
                || viewModel.state.value == VoiceRecordViewModel.RecordState.RECORDING
                || viewModel.state.value == VoiceRecordViewModel.RecordState.RECORDING_CAN_REVERT
            ) {
                calculateFft(data, size)
            }
        }
    }

    override fun onVoiceEnd() {

    }

    /**
     * Each holder observes demoItem for the fragment's lifetime and shows the playing state when
     * its own demo is the selected one. A click on the selected demo clears it, and a click on any
     * other selects it.
     */
    inner class VoiceDemoViewHolder(val binding: ItemVoiceDemoBinding) :
        RecyclerView.ViewHolder(binding.root) {
        var demo: VoiceDemoList.VoiceDemo? = null
            private set

        init {
            viewModel.demoItem.observe(this@VoiceRecordFragment) {
                if (it == demo) {
                    showPlayingState()
                } else {
                    showIdleState()
                }
            }
            binding.root.setOnClickListener {
                if (viewModel.demoItem.value == demo) {
                    viewModel.demoItem.value = null
                } else {
                    viewModel.demoItem.value = demo
                }
            }
        }

        /**
         * Sets the icon right away, because the observer only fires when demoItem changes.
         */
        fun bind(demo: VoiceDemoList.VoiceDemo?) {
            this.demo = demo
            binding.setItem(demo)
            if (viewModel.demoItem.value == demo) {
                showPlayingState()
            } else {
                showIdleState()
            }
        }

        fun showIdleState() {
            binding.ivPlay.setBackgroundResource(R.mipmap.play_icon_audio_demo)
            binding.ivPlay.setImageResource(0)
        }

        /**
         * Shows an animated resource through Fresco with autoplay over the playing background.
         */
        fun showPlayingState() {
            binding.ivPlay.setBackgroundResource(R.mipmap.play_icon_bg_audio_demo)
            val controller = Fresco.newDraweeControllerBuilder()
                .setImageRequest(ImageRequest.fromUri("res:///2131624774"))
                .setAutoPlayAnimations(true)
                .build()
            binding.ivPlay.controller = controller
        }
    }

    /**
     * While demos is null, getItemCount is 0, so onBindViewHolder never dereferences a null list.
     */
    inner class VoiceDemoAdapter :
        RecyclerView.Adapter<VoiceDemoViewHolder>() {
        private var demos: List<VoiceDemoList.VoiceDemo>? = null

        override fun onBindViewHolder(holder: VoiceDemoViewHolder, position: Int) {
            holder.bind(demos!![position])
        }

        override fun onCreateViewHolder(
            parent: ViewGroup, position: Int
        ): VoiceDemoViewHolder {
            return VoiceDemoViewHolder(
                ItemVoiceDemoBinding.inflate(
                    layoutInflater, parent, false
                )
            )
        }

        fun getDemos(): List<VoiceDemoList.VoiceDemo>? {
            return demos
        }

        fun setDemos(demos: List<VoiceDemoList.VoiceDemo>?) {
            this.demos = demos
        }

        override fun getItemCount(): Int {
            return demos?.size ?: 0
        }


    }
}
