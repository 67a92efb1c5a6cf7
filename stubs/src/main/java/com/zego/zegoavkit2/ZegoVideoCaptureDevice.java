// Stand-in for the Zego LiveRoom video/voice SDK (native vendor SDK, not served): an external video source that the engine starts when publishing.
package com.zego.zegoavkit2;

import android.graphics.SurfaceTexture;
import android.view.View;

public abstract class ZegoVideoCaptureDevice {
    public static final int PIXEL_BUFFER_TYPE_SURFACE_TEXTURE = 4;
    public static final int PIXEL_BUFFER_TYPE_GL_TEXTURE_2D = 8;

    public abstract void allocateAndStart(Client client);

    public abstract void stopAndDeAllocate();

    public abstract int startCapture();

    public abstract int stopCapture();

    public abstract int supportBufferType();

    public abstract int setFrameRate(int framerate);

    public abstract int setResolution(int width, int height);

    public abstract int setFrontCam(int bFront);

    public abstract int setView(View view);

    public abstract int setViewMode(int nMode);

    public abstract int setViewRotation(int nRotation);

    public abstract int setCaptureRotation(int nRotation);

    public abstract int startPreview();

    public abstract int stopPreview();

    public abstract int enableTorch(boolean bEnable);

    public abstract int takeSnapshot();

    public abstract int setPowerlineFreq(int nFreq);

    /** What the engine gives a capture device to hand frames to. */
    public interface Client {
        void destroy();

        SurfaceTexture getSurfaceTexture();

        void onTextureCaptured(int textureId, int width, int height, long timestamp);
    }
}
