/*
 * Captures mono 16-bit PCM at 44100 Hz from the microphone on a background ReadLoop thread and
 * streams it to a VoiceCallback in segments. Each segment opens with onVoiceStart, forwards every
 * chunk through onVoice and closes with onVoiceEnd once it runs past 30 seconds; the next read
 * then opens a new segment. stop and release interrupt the thread before they take the shared lock
 * and halt or free the recorder.
 */
package com.jalberex.video.chat.business.record.voice.record;

import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;

import androidx.annotation.NonNull;

public class VoiceRecorder {
    private static final int CHANNEL_CONFIG = AudioFormat.CHANNEL_IN_MONO;
    private static final int AUDIO_FORMAT = AudioFormat.ENCODING_PCM_16BIT;

    /**
     * Guards audioRecord, audioBuffer and the segment times that ReadLoop shares with stop and
     * release; the loop holds it across the blocking read.
     */
    private final Object lock = new Object();

    private final VoiceCallback callback;
    private AudioRecord audioRecord;
    private Thread recordingThread;
    private byte[] audioBuffer;

    private static final int MAX_SILENCE_MS = 30000; // 30 seconds
    /**
     * Long.MAX_VALUE means no segment is open; any other value is the time the last chunk was
     * forwarded.
     */
    private long lastVoiceTime = Long.MAX_VALUE;
    private long voiceStartTime;

    public VoiceRecorder(@NonNull VoiceCallback callback) {
        this.callback = callback;
        audioRecord = createAudioRecord();
    }

    private AudioRecord createAudioRecord() {
        int minBufferSize = AudioRecord.getMinBufferSize(
                44100,
                CHANNEL_CONFIG,
                AUDIO_FORMAT
        );

        // Returning null leaves audioRecord null, so startRecording does nothing and getSampleRate
        // reports 0.
        if (minBufferSize == AudioRecord.ERROR_BAD_VALUE) return null;


        AudioRecord audioRecord = new AudioRecord(
                MediaRecorder.AudioSource.MIC,
                44100,
                CHANNEL_CONFIG,
                AUDIO_FORMAT,
                minBufferSize
        );

        if (audioRecord.getState() != AudioRecord.STATE_INITIALIZED) {
            audioRecord.release();
            return null;
        }

        // Sized to the minimum buffer, but each read asks for at most 2048 bytes: a 1024-byte
        // minimum reads 1024, and a 4096-byte minimum reads 2048.
        audioBuffer = new byte[minBufferSize];
        return audioRecord;
    }

    public interface VoiceCallback {
        void onVoiceStart();
        void onVoice(byte[] data, int size);
        void onVoiceEnd();
    }

    public void endVoice() {
        // Fires onVoiceEnd only while a segment is open, so repeated calls report at most one end.
        if (lastVoiceTime != Long.MAX_VALUE) {
            lastVoiceTime = Long.MAX_VALUE;
            callback.onVoiceEnd();
        }
    }

    public int getSampleRate() {
        if (audioRecord != null) {
            return audioRecord.getSampleRate();
        }
        return 0;
    }

    public int getAudioSessionId() {
        return audioRecord.getAudioSessionId();
    }

    public void release() {
        stopThread();
        synchronized (lock) {
            endVoice();
            if (audioRecord != null) {
                audioRecord.stop();
                audioRecord.release();
                audioRecord = null;
            }
            audioBuffer = null;
        }
    }

    public void startRecording() {
        stopThread();
        if (audioRecord == null) return;
        audioRecord.startRecording();
        recordingThread = new Thread(new ReadLoop());
        recordingThread.start();
    }

    public void start() { startRecording(); }

    public void stop() {
        stopThread();
        synchronized (lock) {
            if (audioRecord != null) audioRecord.stop();
        }
    }

    public void stopThread(){
        if (recordingThread != null){
            recordingThread.interrupt();
            recordingThread = null;
        }
    }

    public class ReadLoop implements Runnable{
        private ReadLoop() {}

        @Override
        public void run() {
            while (true){
                synchronized (lock){
                    if (Thread.currentThread().isInterrupted()) break;
                    if (audioRecord == null) continue;
                    if (audioBuffer == null) continue;

                    // 读取音频数据
                    int bytesRead = audioRecord.read(audioBuffer, 0, Math.min(2048, audioBuffer.length));
                    // Negative results are error codes and are skipped; a zero-byte read still
                    // opens a segment and is forwarded.
                    if (bytesRead < 0) continue;

                    long tm = System.currentTimeMillis();
                    if (lastVoiceTime == Long.MAX_VALUE) {
                        voiceStartTime = tm;
                        callback.onVoiceStart();
                    }
                    // The callback gets the shared buffer, which the next iteration overwrites,
                    // and it runs on the read thread while the lock is held.
                    callback.onVoice(audioBuffer, bytesRead);
                    lastVoiceTime = tm;

                    // 严格超时检查
                    long elapsed = tm - voiceStartTime;
                    // Example: a segment opened at t=0 keeps forwarding until a read at t=30001
                    // ms, which is forwarded and then ends it; the following read opens a new
                    // segment.
                    if (elapsed > MAX_SILENCE_MS) {
                        handleVoiceTimeout();
                    }

                }
            }
        }

        private void handleVoiceTimeout() {
            lastVoiceTime = Long.MAX_VALUE;
            callback.onVoiceEnd();
        }
    }

}
