// Stand-in for the Zego LiveRoom video/voice SDK (native vendor SDK, not served): rooms and streams kept in this process; every call succeeds and its callbacks arrive on the main thread.
package com.zego.zegoliveroom;

import android.graphics.SurfaceTexture;
import android.os.Handler;
import android.os.Looper;

import com.zego.zegoavkit2.ZegoVideoCaptureDevice;
import com.zego.zegoavkit2.ZegoVideoCaptureFactory;
import com.zego.zegoliveroom.callback.IZegoInitSDKCompletionCallback;
import com.zego.zegoliveroom.callback.IZegoLivePlayerCallback;
import com.zego.zegoliveroom.callback.IZegoLivePublisherCallback;
import com.zego.zegoliveroom.callback.IZegoLoginCompletionCallback;
import com.zego.zegoliveroom.callback.IZegoRoomCallback;
import com.zego.zegoliveroom.constants.ZegoConstants;
import com.zego.zegoliveroom.entity.ZegoPlayStreamQuality;
import com.zego.zegoliveroom.entity.ZegoStreamExtraPlayInfo;
import com.zego.zegoliveroom.entity.ZegoStreamInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Every engine logged into a room sees the streams published there, by engines of this process or
 * by {@link #publishRemoteStream}, which stands for the other party of a call or the anchor of a
 * live room. Playing any stream id succeeds (a CDN stream needs no publisher).
 */
public final class ZegoLiveRoom {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static final Map<String, Map<String, ZegoStreamInfo>> ROOMS = new HashMap<>();
    private static final List<ZegoLiveRoom> ENGINES = new CopyOnWriteArrayList<>();
    private static String userID = "";
    private static String userName = "";
    private static ZegoVideoCaptureFactory captureFactory;
    private static int uploadLogCount;

    private IZegoRoomCallback roomCallback;
    private IZegoLivePlayerCallback playerCallback;
    private IZegoLivePublisherCallback publisherCallback;
    private String roomID;
    private String publishingStreamID;
    private ZegoVideoCaptureDevice captureDevice;
    private final Map<String, Object> playing = new LinkedHashMap<>();
    private boolean micEnabled = true;
    private boolean cameraEnabled = true;
    private boolean speakerEnabled = true;
    private boolean builtInSpeakerOn = true;

    public static boolean setUser(String id, String name) {
        userID = id == null ? "" : id;
        userName = name == null ? "" : name;
        return true;
    }

    public static void uploadLog() {
        // Only counts calls, for getUploadLogCount to read back; the real uploadLog sends the
        // SDK's log files to Zego's servers.
        uploadLogCount++;
    }

    public static int getUploadLogCount() {
        return uploadLogCount;
    }

    public static void setVideoCaptureFactory(ZegoVideoCaptureFactory factory, int channelIndex) {
        // channelIndex is ignored, so one factory serves every channel; in the SDK the index picks
        // which publish channel, main or auxiliary, the factory feeds.
        captureFactory = factory;
    }

    /** A stream published in roomID by someone outside this process: engines in the room are told it was added. */
    public static void publishRemoteStream(String roomID, String remoteUserID, String streamID) {
        ZegoStreamInfo info = new ZegoStreamInfo();
        info.userID = remoteUserID;
        info.userName = remoteUserID;
        info.streamID = streamID;
        addStream(roomID, info, null);
    }

    /** The outside stream ends: engines in the room are told it was deleted. */
    public static void stopRemoteStream(String roomID, String streamID) {
        removeStream(roomID, streamID, null);
    }

    /**
     * appID and appSignature are not checked here; the SDK validates them and gives onInitSDK a
     * nonzero error code when they are wrong.
     */
    public boolean initSDK(long appID, byte[] appSignature, IZegoInitSDKCompletionCallback callback) {
        if (!ENGINES.contains(this)) {
            ENGINES.add(this);
        }
        if (callback != null) {
            MAIN.post(() -> callback.onInitSDK(0));
        }
        return true;
    }

    public boolean unInitSDK() {
        logoutRoom();
        ENGINES.remove(this);
        return true;
    }

    public void setZegoRoomCallback(IZegoRoomCallback callback) {
        this.roomCallback = callback;
    }

    public void setZegoLivePlayerCallback(IZegoLivePlayerCallback callback) {
        this.playerCallback = callback;
    }

    public void setZegoLivePublisherCallback(IZegoLivePublisherCallback callback) {
        this.publisherCallback = callback;
    }

    /**
     * role is ignored here; the SDK uses it to log the user in as anchor or audience.
     */
    public boolean loginRoom(String roomID, int role, IZegoLoginCompletionCallback callback) {
        if (!ENGINES.contains(this)) {
            ENGINES.add(this);
        }
        if (this.roomID != null && !this.roomID.equals(roomID)) {
            logoutRoom();
        }
        this.roomID = roomID;
        ZegoStreamInfo[] streams;
        synchronized (ROOMS) {
            Map<String, ZegoStreamInfo> room = ROOMS.get(roomID);
            streams = room == null ? new ZegoStreamInfo[0] : room.values().toArray(new ZegoStreamInfo[0]);
        }
        if (callback != null) {
            MAIN.post(() -> callback.onLoginCompletion(0, streams));
        }
        return true;
    }

    public boolean logoutRoom() {
        stopPublishing();
        playing.clear();
        roomID = null;
        return true;
    }

    public String getRoomID() {
        return roomID;
    }

    /**
     * flag is ignored here; in the SDK it picks the publish mode, such as single anchor, join-live
     * or mixed stream.
     */
    public boolean startPublishing(String streamID, String title, int flag) {
        if (roomID == null) {
            return false;
        }
        publishingStreamID = streamID;
        if (captureFactory != null && captureDevice == null) {
            captureDevice = captureFactory.create("zego-capture");
            if (captureDevice != null) {
                captureDevice.allocateAndStart(new CaptureClient());
                captureDevice.startCapture();
            }
        }
        ZegoStreamInfo info = new ZegoStreamInfo();
        info.userID = userID;
        info.userName = userName;
        info.streamID = streamID;
        info.extraInfo = title == null ? "" : title;
        addStream(roomID, info, this);
        IZegoLivePublisherCallback callback = publisherCallback;
        if (callback != null) {
            // Both callbacks come right after the call, even if no capture device has made a
            // frame, and the stream info map is empty; the SDK reports the publish state once its
            // server accepts the stream, with the stream's URL lists in that map, and reports the
            // first frame only when capture yields one.
            MAIN.post(() -> {
                callback.onPublishStateUpdate(0, streamID, new HashMap<>());
                callback.onCaptureVideoFirstFrame();
            });
        }
        return true;
    }

    public boolean stopPublishing() {
        if (captureDevice != null) {
            captureDevice.stopCapture();
            captureDevice.stopAndDeAllocate();
            if (captureFactory != null) {
                captureFactory.destroy(captureDevice);
            }
            captureDevice = null;
        }
        if (publishingStreamID != null && roomID != null) {
            removeStream(roomID, publishingStreamID, this);
        }
        publishingStreamID = null;
        return true;
    }

    public String getPublishingStreamID() {
        return publishingStreamID;
    }

    public boolean startPlayingStream(String streamID, Object view) {
        return startPlayingStream(streamID, view, null);
    }

    public boolean startPlayingStream(String streamID, Object view, ZegoStreamExtraPlayInfo extraInfo) {
        if (streamID == null) {
            return false;
        }
        playing.put(streamID, view);
        IZegoLivePlayerCallback callback = playerCallback;
        if (callback != null) {
            MAIN.post(() -> {
                if (!playing.containsKey(streamID)) {
                    return;
                }
                callback.onPlayStateUpdate(0, streamID);
                // Quality is reported once, with fixed numbers; the SDK keeps reporting measured
                // quality every few seconds while the stream plays.
                ZegoPlayStreamQuality quality = new ZegoPlayStreamQuality();
                quality.vkbps = 800;
                quality.akbps = 48;
                quality.vdecFps = 15;
                quality.vnetFps = 15;
                quality.adecFps = 50;
                quality.anetFps = 50;
                callback.onPlayQualityUpdate(streamID, quality);
            });
        }
        return true;
    }

    public boolean stopPlayingStream(String streamID) {
        return playing.remove(streamID) != null;
    }

    public boolean updatePlayView(String streamID, Object view) {
        if (!playing.containsKey(streamID)) {
            return false;
        }
        playing.put(streamID, view);
        return true;
    }

    public boolean isPlaying(String streamID) {
        return playing.containsKey(streamID);
    }

    /**
     * The preview calls and setFrontCam do nothing and return true; in the SDK they show the local
     * camera in the given view and switch between cameras.
     */
    public boolean setPreviewView(Object view) {
        return true;
    }

    public boolean startPreview() {
        return true;
    }

    public boolean stopPreview() {
        return true;
    }

    /**
     * The mic, camera and speaker switches only record a flag for the getters below; in the SDK
     * they mute or stop the matching capture or playback.
     */
    public boolean enableMic(boolean enable) {
        micEnabled = enable;
        return true;
    }

    public boolean enableCamera(boolean enable) {
        cameraEnabled = enable;
        return true;
    }

    public boolean setFrontCam(boolean front) {
        return true;
    }

    public boolean enableSpeaker(boolean enable) {
        speakerEnabled = enable;
        return true;
    }

    public boolean setBuiltInSpeakerOn(boolean on) {
        builtInSpeakerOn = on;
        return true;
    }

    public boolean isMicEnabled() {
        return micEnabled;
    }

    public boolean isCameraEnabled() {
        return cameraEnabled;
    }

    public boolean isSpeakerEnabled() {
        return speakerEnabled;
    }

    public boolean isBuiltInSpeakerOn() {
        return builtInSpeakerOn;
    }

    private static void addStream(String roomID, ZegoStreamInfo info, ZegoLiveRoom publisher) {
        synchronized (ROOMS) {
            Map<String, ZegoStreamInfo> room = ROOMS.get(roomID);
            if (room == null) {
                room = new LinkedHashMap<>();
                ROOMS.put(roomID, room);
            }
            room.put(info.streamID, info);
        }
        notifyRoom(roomID, ZegoConstants.StreamUpdateType.Added, info, publisher);
    }

    private static void removeStream(String roomID, String streamID, ZegoLiveRoom publisher) {
        ZegoStreamInfo info;
        synchronized (ROOMS) {
            Map<String, ZegoStreamInfo> room = ROOMS.get(roomID);
            info = room == null ? null : room.remove(streamID);
            if (room != null && room.isEmpty()) {
                ROOMS.remove(roomID);
            }
        }
        if (info != null) {
            notifyRoom(roomID, ZegoConstants.StreamUpdateType.Deleted, info, publisher);
        }
    }

    private static void notifyRoom(String roomID, int type, ZegoStreamInfo info, ZegoLiveRoom publisher) {
        List<ZegoLiveRoom> targets = new ArrayList<>();
        for (ZegoLiveRoom engine : ENGINES) {
            if (engine != publisher && roomID.equals(engine.roomID) && engine.roomCallback != null) {
                targets.add(engine);
            }
        }
        for (ZegoLiveRoom engine : targets) {
            IZegoRoomCallback callback = engine.roomCallback;
            MAIN.post(() -> callback.onStreamUpdated(type, new ZegoStreamInfo[]{info}, roomID));
        }
    }

    /** Hands the capture device a texture to draw into; frames it sends are accepted and dropped. */
    private static final class CaptureClient implements ZegoVideoCaptureDevice.Client {
        private SurfaceTexture surfaceTexture = new SurfaceTexture(0);

        @Override
        public void destroy() {
            if (surfaceTexture != null) {
                surfaceTexture.release();
                surfaceTexture = null;
            }
        }

        @Override
        public SurfaceTexture getSurfaceTexture() {
            return surfaceTexture;
        }

        @Override
        public void onTextureCaptured(int textureId, int width, int height, long timestamp) {
        }
    }
}
