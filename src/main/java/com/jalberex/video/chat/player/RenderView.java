package com.jalberex.video.chat.player;

import android.graphics.SurfaceTexture;
import android.view.Surface;
import android.view.View;

/** A view a video player draws into; tells its callbacks when its surface comes and goes. */
public interface RenderView {
    int AR_ASPECT_FIT_PARENT = 0;
    int AR_ASPECT_FILL_PARENT = 1;

    View getView();

    void setVideoSize(int videoWidth, int videoHeight);

    void setVideoRotation(int degree);

    void setAspectRatio(int aspectRatio);

    void addRenderCallback(SurfaceCallback callback);

    void removeRenderCallback(SurfaceCallback callback);

    /** The drawing surface of a render view. */
    interface RenderSurfaceHolder {
        RenderView getRenderView();

        SurfaceTexture getSurfaceTexture();

        /** A new Surface on the view's texture; the caller releases it. */
        Surface openSurface();

        default Surface getSurface() {
            return openSurface();
        }
    }

    interface SurfaceCallback {
        void onSurfaceCreated(RenderSurfaceHolder holder, int width, int height);

        void onSurfaceChanged(RenderSurfaceHolder holder, int format, int width, int height);

        void onSurfaceDestroyed(RenderSurfaceHolder holder);
    }
}
