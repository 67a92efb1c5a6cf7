package com.quavalin.ppcamera;

import android.graphics.Point;
import android.opengl.EGLContext;
import android.view.TextureView;

/** A device camera: open/close, preview into a TextureView, frame data, torch. */
public interface ICameraProxy {
    enum CameraId { FRONT, BACK }

    interface OnCameraDataChangeListener {
        /** A preview frame in NV21. */
        void onCameraDataChange(byte[] data);
    }

    interface EglContextListener {
        void onEglContextCreated(EGLContext eglContext);
    }

    interface OnOpenFailListener {
        void onOpenFail(String reason);
    }

    void setPreferPreviewSize(Point size);

    void setOnCameraDataChangeListener(OnCameraDataChangeListener listener);

    void setRenderIntercepter(RenderIntercepter intercepter);

    void setEglContextListener(EglContextListener listener);

    /** The GL context frames are rendered in, or null before the camera renders. */
    EGLContext getEglContext();

    void setTorchEnable(boolean enable);

    boolean isTorchAvailable();

    void setPreviewTextureView(TextureView textureView, int rotation);

    /** The sensor orientation of the open camera in degrees (0, 90, 180, 270). */
    int getCameraRotation();

    void postToRenderThread(Runnable runnable);

    void openCamera(CameraId cameraId, OnOpenFailListener onFail);

    void closeCamera();
}
