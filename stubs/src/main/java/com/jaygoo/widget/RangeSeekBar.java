// Stand-in for JayGoo's RangeSeekBar (com.github.Jay-Goo:RangeSeekBar, JitPack only, not served): a small two-thumb range bar.
package com.jaygoo.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Two thumbs on one track between min and max. A drag moves the thumb nearer the touch; the two
 * values always stay at least minInterval apart and are reported to the listener.
 */
public class RangeSeekBar extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float min = 0f;
    private float max = 100f;
    private float minInterval = 0f;
    private float leftValue = 0f;
    private float rightValue = 100f;
    private boolean draggingLeft;
    private OnRangeChangedListener listener;

    public RangeSeekBar(Context context) {
        this(context, null);
    }

    public RangeSeekBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RangeSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        // The attribute set only reaches View, so XML settings are ignored and the bar starts at 0
        // to 100 with both thumbs at the ends, unlike the library, which reads its own rsb_
        // attributes for range, mode and looks.
        super(context, attrs, defStyleAttr);
    }

    public void setOnRangeChangedListener(OnRangeChangedListener listener) {
        this.listener = listener;
    }

    public void setRange(float min, float max) {
        setRange(min, max, minInterval);
    }

    public void setRange(float min, float max, float minInterval) {
        if (max <= min) {
            throw new IllegalArgumentException("setRange() max must be greater than min");
        }
        this.min = min;
        this.max = max;
        this.minInterval = Math.max(0f, minInterval);
        setProgress(leftValue, rightValue);
    }

    public void setProgress(float leftValue, float rightValue) {
        float left = clamp(Math.min(leftValue, rightValue), min, max);
        float right = clamp(Math.max(leftValue, rightValue), min, max);
        if (right - left < minInterval) {
            right = Math.min(max, left + minInterval);
            left = Math.max(min, right - minInterval);
        }
        this.leftValue = left;
        this.rightValue = right;
        invalidate();
        if (listener != null) {
            listener.onRangeChanged(this, this.leftValue, this.rightValue, false);
        }
    }

    public float getMinProgress() {
        return min;
    }

    public float getMaxProgress() {
        return max;
    }

    public float getLeftValue() {
        return leftValue;
    }

    public float getRightValue() {
        return rightValue;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = (int) (getResources().getDisplayMetrics().density * 32);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float radius = getHeight() / 4f;
        float y = getHeight() / 2f;
        float leftX = valueToX(leftValue, radius);
        float rightX = valueToX(rightValue, radius);
        paint.setStrokeWidth(radius / 2f);
        // Track and thumb colours are fixed in this stub, whereas the library lets them be set
        // through attributes or setters.
        paint.setColor(Color.LTGRAY);
        canvas.drawLine(radius, y, getWidth() - radius, y, paint);
        paint.setColor(Color.rgb(0xFF, 0x4F, 0x8B));
        canvas.drawLine(leftX, y, rightX, y, paint);
        canvas.drawCircle(leftX, y, radius, paint);
        canvas.drawCircle(rightX, y, radius, paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
        float radius = getHeight() / 4f;
        float value = xToValue(event.getX(), radius);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                draggingLeft = Math.abs(value - leftValue) <= Math.abs(value - rightValue);
                if (getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                if (listener != null) {
                    listener.onStartTrackingTouch(this, draggingLeft);
                }
                moveThumb(value);
                return true;
            case MotionEvent.ACTION_MOVE:
                moveThumb(value);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                moveThumb(value);
                if (listener != null) {
                    listener.onStopTrackingTouch(this, draggingLeft);
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    private void moveThumb(float value) {
        if (draggingLeft) {
            leftValue = clamp(value, min, rightValue - minInterval);
        } else {
            rightValue = clamp(value, leftValue + minInterval, max);
        }
        invalidate();
        if (listener != null) {
            listener.onRangeChanged(this, leftValue, rightValue, true);
        }
    }

    private float valueToX(float value, float radius) {
        float track = Math.max(1f, getWidth() - 2 * radius);
        return radius + (value - min) / (max - min) * track;
    }

    private float xToValue(float x, float radius) {
        float track = Math.max(1f, getWidth() - 2 * radius);
        return clamp(min + (x - radius) / track * (max - min), min, max);
    }

    private static float clamp(float value, float low, float high) {
        return Math.max(low, Math.min(high, value));
    }
}
