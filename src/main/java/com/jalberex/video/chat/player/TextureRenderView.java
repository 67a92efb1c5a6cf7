/*
 * Sizes a TextureView to the video's shape and shares its surface texture. The listener set in the
 * constructor stores the texture and its size in fields and forwards each system event to the
 * callbacks. The holder reads that same texture field, so it sees null before the surface exists
 * and after it is destroyed. The video size, rotation and aspect setters only store values and
 * request a layout, and onMeasure turns them into the view's size.
 */
package com.jalberex.video.chat.player;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.util.AttributeSet;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * A TextureView for video: keeps the video's aspect ratio (fit or fill the parent) and rotation,
 * and hands its surface texture to the registered callbacks. The texture is not released when the
 * view goes away; whoever holds it releases it.
 */
public class TextureRenderView extends TextureView implements RenderView {
    /**
     * A copy-on-write list lets a callback add or remove callbacks while the loops below iterate
     * over it, without a ConcurrentModificationException.
     */
    private final CopyOnWriteArrayList<SurfaceCallback> callbacks = new CopyOnWriteArrayList<>();
    private SurfaceTexture surfaceTexture;
    private int videoWidth;
    private int videoHeight;
    private int videoRotation;
    private int aspectRatio = AR_ASPECT_FIT_PARENT;
    private int surfaceWidth;
    private int surfaceHeight;

    private final RenderSurfaceHolder surfaceHolder = new RenderSurfaceHolder() {
        @Override
        public RenderView getRenderView() {
            return TextureRenderView.this;
        }

        @Override
        public SurfaceTexture getSurfaceTexture() {
            return surfaceTexture;
        }

        @Override
        public Surface openSurface() {
            // Each call wraps the same texture in a new Surface, so every caller gets its own
            // Surface to release.
            return surfaceTexture == null ? null : new Surface(surfaceTexture);
        }
    };

    public TextureRenderView(Context context) {
        this(context, null);
    }

    public TextureRenderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setSurfaceTextureListener(new SurfaceTextureListener() {
            @Override
            public void onSurfaceTextureAvailable(SurfaceTexture texture, int width, int height) {
                surfaceTexture = texture;
                surfaceWidth = width;
                surfaceHeight = height;
                // The size is stored before the callbacks run, so a callback added later is told
                // this size.
                for (SurfaceCallback cb : callbacks) cb.onSurfaceCreated(surfaceHolder, width, height);
            }

            @Override
            public void onSurfaceTextureSizeChanged(SurfaceTexture texture, int width, int height) {
                surfaceWidth = width;
                surfaceHeight = height;
                // TextureView reports no pixel format, so 0 is passed as the format.
                for (SurfaceCallback cb : callbacks) cb.onSurfaceChanged(surfaceHolder, 0, width, height);
            }

            @Override
            public boolean onSurfaceTextureDestroyed(SurfaceTexture texture) {
                for (SurfaceCallback cb : callbacks) cb.onSurfaceDestroyed(surfaceHolder);
                // The field is cleared only after the callbacks run, so during onSurfaceDestroyed
                // they can still read the texture from the holder.
                surfaceTexture = null;
                // Returning false tells TextureView not to release the texture itself.
                return false;
            }

            @Override
            public void onSurfaceTextureUpdated(SurfaceTexture texture) {
            }
        });
    }

    public RenderSurfaceHolder getSurfaceHolder() {
        return surfaceHolder;
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public void setVideoSize(int videoWidth, int videoHeight) {
        // A zero or negative size is ignored and the last valid size is kept.
        if (videoWidth > 0 && videoHeight > 0) {
            this.videoWidth = videoWidth;
            this.videoHeight = videoHeight;
            requestLayout();
        }
    }

    @Override
    public void setVideoRotation(int degree) {
        videoRotation = degree;
        // The view itself is turned. For 90 and 270, onMeasure swaps width and height; other
        // values such as 180 or -90 keep them unswapped.
        setRotation(degree);
        requestLayout();
    }

    @Override
    public void setAspectRatio(int aspectRatio) {
        this.aspectRatio = aspectRatio;
        requestLayout();
    }

    /** A callback added after the surface exists is told about it at once. */
    @Override
    public void addRenderCallback(SurfaceCallback callback) {
        callbacks.add(callback);
        if (surfaceTexture != null) {
            callback.onSurfaceCreated(surfaceHolder, surfaceWidth, surfaceHeight);
        }
    }

    @Override
    public void removeRenderCallback(SurfaceCallback callback) {
        callbacks.remove(callback);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int w = videoWidth;
        int h = videoHeight;
        if (videoRotation == 90 || videoRotation == 270) {
            w = videoHeight;
            h = videoWidth;
        }
        // With no video size yet, or with an UNSPECIFIED mode, the view takes the default size
        // from the measure specs.
        int width = getDefaultSize(w, widthMeasureSpec);
        int height = getDefaultSize(h, heightMeasureSpec);
        if (w > 0 && h > 0 && MeasureSpec.getMode(widthMeasureSpec) != MeasureSpec.UNSPECIFIED
                && MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.UNSPECIFIED) {
            width = MeasureSpec.getSize(widthMeasureSpec);
            height = MeasureSpec.getSize(heightMeasureSpec);
            // Example: a 1920x1080 video in a 1080x1920 parent gives wider true. Fit then takes
            // the else branch, so the height is 1080*1080/1920 = 607 and the view is 1080x607.
            // Fill takes the first branch, so the width is 1920*1920/1080 = 3413 and the view is
            // 3413x1920.
            boolean wider = (float) w / h > (float) width / height;
            // Fit: the whole frame inside the parent; fill: the parent covered, the frame cropped.
            if (wider == (aspectRatio == AR_ASPECT_FILL_PARENT)) {
                width = height * w / h;
            } else {
                height = width * h / w;
            }
        }
        setMeasuredDimension(width, height);
    }

    /** Rounds the view's corners by radius px (0 = square corners). */
    public void openRadius(final float radius) {
        setOutlineProvider(new android.view.ViewOutlineProvider() {
            @Override
            public void getOutline(View view, android.graphics.Outline outline) {
                // The view's size is read each time the outline is rebuilt, so the rounding
                // follows size changes.
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), radius);
            }
        });
        setClipToOutline(radius > 0);
        invalidateOutline();
    }
}
