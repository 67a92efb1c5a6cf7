// Stand-in for ijkplayer's IjkMediaPlayer (native FFmpeg player, not served): decodes nothing, but walks the player states and reports them to the listeners.
package tv.danmaku.ijk.media.player;

import android.media.MediaMetadataRetriever;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.Surface;

/**
 * prepareAsync reports "prepared" on the main thread, and start reports "rendering started". Once
 * started, the clock runs for the media's duration, read from a local file's metadata. Completion
 * is reported at its end unless looping is on; media of unknown length (a URL, or a file without
 * metadata) plays on until paused or stopped. Preparing with no data source reports an error.
 */
public class IjkMediaPlayer implements IMediaPlayer {
    public static final int OPT_CATEGORY_FORMAT = 1;
    public static final int OPT_CATEGORY_CODEC = 2;
    public static final int OPT_CATEGORY_SWS = 3;
    public static final int OPT_CATEGORY_PLAYER = 4;

    private static final int IDLE = 0, PREPARING = 1, PREPARED = 2, STARTED = 3, PAUSED = 4,
            COMPLETED = 5, STOPPED = 6, RELEASED = 7;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable completion = this::complete;

    private int state = IDLE;
    private String dataSource;
    private Surface surface;
    private boolean looping;
    private long duration;
    private long position;
    private long startedAt;
    private float volume = 1f;
    private int videoWidth;
    private int videoHeight;

    private OnPreparedListener onPreparedListener;
    private OnCompletionListener onCompletionListener;
    private OnInfoListener onInfoListener;
    private OnErrorListener onErrorListener;
    private OnVideoSizeChangedListener onVideoSizeChangedListener;
    private OnAudioFrameAvailableListener onAudioFrameAvailableListener;

    /**
     * Options are dropped in this stub, unlike ijkplayer, where setOption passes category, name
     * and value to its native FFmpeg player.
     */
    public void setOption(int category, String name, long value) {
    }

    public void setOption(int category, String name, String value) {
    }

    public void setAudioDataCallbackEnable(boolean enable) {
    }

    public void setOnAudioFrameAvailableListener(OnAudioFrameAvailableListener listener) {
        this.onAudioFrameAvailableListener = listener;
    }

    /** True once prepared and not yet stopped, reset or released. */
    public boolean isPlayable() {
        return state == PREPARED || state == STARTED || state == PAUSED || state == COMPLETED;
    }

    @Override
    public void setDataSource(String path) {
        this.dataSource = path;
    }

    @Override
    public String getDataSource() {
        return dataSource;
    }

    @Override
    public void prepareAsync() {
        if (state == RELEASED) {
            return;
        }
        if (dataSource == null) {
            postError();
            return;
        }
        state = PREPARING;
        handler.post(() -> {
            if (state != PREPARING) {
                return;
            }
            readMetadata();
            state = PREPARED;
            position = 0;
            if (onVideoSizeChangedListener != null && videoWidth > 0 && videoHeight > 0) {
                // The sample aspect ratio is always reported as 1:1 here, while ijkplayer reports
                // the stream's own ratio.
                onVideoSizeChangedListener.onVideoSizeChanged(this, videoWidth, videoHeight, 1, 1);
            }
            if (onPreparedListener != null) {
                onPreparedListener.onPrepared(this);
            }
        });
    }

    @Override
    public void start() {
        if (!isPlayable()) {
            return;
        }
        if (state == COMPLETED) {
            position = 0;
        }
        boolean first = state == PREPARED;
        state = STARTED;
        startedAt = SystemClock.uptimeMillis();
        scheduleCompletion();
        if (first && onInfoListener != null) {
            // Rendering start is posted on the first start after preparing, surface or not;
            // ijkplayer sends it when its decoder renders the first frame.
            handler.post(() -> {
                if (onInfoListener != null && state == STARTED) {
                    onInfoListener.onInfo(this, MEDIA_INFO_VIDEO_RENDERING_START, 0);
                }
            });
        }
    }

    @Override
    public void pause() {
        if (state == STARTED) {
            position = getCurrentPosition();
            state = PAUSED;
            handler.removeCallbacks(completion);
        }
    }

    @Override
    public void stop() {
        if (state == RELEASED) {
            return;
        }
        handler.removeCallbacksAndMessages(null);
        if (state != IDLE) {
            state = STOPPED;
        }
        position = 0;
    }

    @Override
    public void reset() {
        if (state == RELEASED) {
            return;
        }
        handler.removeCallbacksAndMessages(null);
        state = IDLE;
        dataSource = null;
        duration = 0;
        position = 0;
        videoWidth = 0;
        videoHeight = 0;
    }

    @Override
    public void release() {
        handler.removeCallbacksAndMessages(null);
        state = RELEASED;
        surface = null;
        onPreparedListener = null;
        onCompletionListener = null;
        onInfoListener = null;
        onErrorListener = null;
        onVideoSizeChangedListener = null;
        onAudioFrameAvailableListener = null;
    }

    @Override
    public boolean isPlaying() {
        return state == STARTED;
    }

    @Override
    public long getDuration() {
        return isPlayable() ? duration : 0;
    }

    @Override
    public long getCurrentPosition() {
        if (duration <= 0) {
            return 0;
        }
        if (state == STARTED) {
            // Position comes from the uptime clock, not from decoded media, since this stub plays
            // nothing.
            long elapsed = position + SystemClock.uptimeMillis() - startedAt;
            return looping ? elapsed % duration : Math.min(duration, elapsed);
        }
        return state == COMPLETED ? duration : position;
    }

    @Override
    public void seekTo(long msec) {
        if (!isPlayable()) {
            return;
        }
        position = Math.max(0, Math.min(duration, msec));
        if (state == STARTED) {
            startedAt = SystemClock.uptimeMillis();
            scheduleCompletion();
        }
    }

    @Override
    public void setSurface(Surface surface) {
        // The surface is only stored and nothing is drawn to it, unlike ijkplayer, which renders
        // decoded video there.
        this.surface = surface;
    }

    @Override
    public void setVolume(float leftVolume, float rightVolume) {
        // Only the larger level is kept and no sound plays, while ijkplayer applies both channel
        // volumes natively.
        this.volume = Math.max(leftVolume, rightVolume);
    }

    @Override
    public void setLooping(boolean looping) {
        if (state == STARTED) {
            position = getCurrentPosition();
            startedAt = SystemClock.uptimeMillis();
        }
        this.looping = looping;
        if (state == STARTED) {
            scheduleCompletion();
        }
    }

    @Override
    public boolean isLooping() {
        return looping;
    }

    @Override
    public int getVideoWidth() {
        return videoWidth;
    }

    @Override
    public int getVideoHeight() {
        return videoHeight;
    }

    @Override
    public void setOnPreparedListener(OnPreparedListener listener) {
        this.onPreparedListener = listener;
    }

    @Override
    public void setOnCompletionListener(OnCompletionListener listener) {
        this.onCompletionListener = listener;
    }

    @Override
    public void setOnInfoListener(OnInfoListener listener) {
        this.onInfoListener = listener;
    }

    @Override
    public void setOnErrorListener(OnErrorListener listener) {
        this.onErrorListener = listener;
    }

    @Override
    public void setOnVideoSizeChangedListener(OnVideoSizeChangedListener listener) {
        this.onVideoSizeChangedListener = listener;
    }

    private void scheduleCompletion() {
        handler.removeCallbacks(completion);
        if (!looping && duration > 0) {
            handler.postDelayed(completion, Math.max(0, duration - position));
        }
    }

    private void complete() {
        if (state != STARTED) {
            return;
        }
        state = COMPLETED;
        position = duration;
        if (onCompletionListener != null) {
            onCompletionListener.onCompletion(this);
        }
    }

    private void postError() {
        handler.post(() -> {
            if (onErrorListener != null) {
                onErrorListener.onError(this, MEDIA_ERROR_UNKNOWN, 0);
            }
        });
    }

    /** Only local files are read; a URL or unreadable file leaves duration and size at 0. */
    private void readMetadata() {
        duration = 0;
        videoWidth = 0;
        videoHeight = 0;
        String path = dataSource.startsWith("file://") ? dataSource.substring(7) : dataSource;
        // Paths not starting with / (an http URL, say) get no duration or size here, while
        // ijkplayer probes such streams through FFmpeg.
        if (!path.startsWith("/")) {
            return;
        }
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(path);
            duration = parse(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION));
            videoWidth = (int) parse(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH));
            videoHeight = (int) parse(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT));
        } catch (RuntimeException e) {
            duration = 0;
        } finally {
            try {
                retriever.release();
            } catch (Exception ignored) {
            }
        }
    }

    private static long parse(String value) {
        try {
            return value == null ? 0 : Long.parseLong(value);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** PCM callback of the player's audio output; this stand-in decodes no audio, so it is never called. */
    public interface OnAudioFrameAvailableListener {
        void onAudioFrameAvailable(byte[] samples, int sampleRate, int numChannels, int bufferSize);
    }
}
