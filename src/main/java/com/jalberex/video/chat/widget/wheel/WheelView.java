/*
 * Draws a column of items around currentItem, shifted by offsetY, the distance dragged. Touch
 * moves add to offsetY; each time it passes half a row, currentItem moves by one and a row height
 * is taken back. This keeps the centre item the one nearest the middle. On release the offset
 * drops to zero and the listener receives currentItem. Nothing is drawn until an adapter with
 * items is set; a non-cyclic wheel stops the index at both ends.
 */
package com.jalberex.video.chat.widget.wheel;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

/**
 * A vertical picker wheel: shows the item at the current index in the middle with its neighbours
 * above and below, scrolls by dragging and settles on the nearest item, then reports it to the
 * item-selected listener. A cyclic wheel wraps around at both ends.
 */
public class WheelView extends View {

    public interface OnItemSelectedListener {
        void onItemSelected(int index);
    }

    /**
     * Also sets the measured height: five row heights.
     */
    private static final int VISIBLE_ITEMS = 5;

    private WheelAdapter adapter;
    private OnItemSelectedListener onItemSelectedListener;
    private int currentItem;
    private boolean cyclic = true;
    private float textSize;
    private final Paint centerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint outerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float lastY;
    private float offsetY;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16, getResources().getDisplayMetrics());
        centerPaint.setColor(Color.BLACK);
        centerPaint.setTextAlign(Paint.Align.CENTER);
        outerPaint.setColor(Color.GRAY);
        outerPaint.setTextAlign(Paint.Align.CENTER);
        applyTextSize();
    }

    public WheelAdapter getAdapter() {
        return adapter;
    }

    public void setAdapter(WheelAdapter adapter) {
        this.adapter = adapter;
        // A shorter new adapter pulls the index back to its last item, or to 0 when it is empty.
        if (currentItem >= count()) currentItem = Math.max(0, count() - 1);
        invalidate();
    }

    public int getCurrentItem() {
        return currentItem;
    }

    public void setCurrentItem(int currentItem) {
        // Clamped even on a cyclic wheel, so 12 with 10 items becomes 9. The drag offset is
        // dropped so the item sits exactly in the middle.
        this.currentItem = count() == 0 ? 0 : Math.max(0, Math.min(currentItem, count() - 1));
        offsetY = 0;
        invalidate();
    }

    public boolean isCyclic() {
        return cyclic;
    }

    public void setCyclic(boolean cyclic) {
        this.cyclic = cyclic;
    }

    public float getTextSize() {
        return textSize;
    }

    /** The size in sp. */
    public void setTextSize(float size) {
        textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, size, getResources().getDisplayMetrics());
        applyTextSize();
        invalidate();
    }

    public void setTypeface(Typeface typeface) {
        centerPaint.setTypeface(typeface);
        outerPaint.setTypeface(typeface);
        invalidate();
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        onItemSelectedListener = listener;
    }

    private void applyTextSize() {
        centerPaint.setTextSize(textSize);
        // Rows away from the centre use 85% of the centre text size.
        outerPaint.setTextSize(textSize * 0.85f);
    }

    private int count() {
        return adapter == null ? 0 : adapter.getItemsCount();
    }

    private float itemHeight() {
        // Row height follows the text size. 16 sp at density 2 is 32 px text, giving 70.4 px rows
        // and a wished height of 352 px.
        return textSize * 2.2f;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Five rows is only the wish; resolveSize caps it at, or replaces it with, the parent's
        // spec.
        int height = resolveSize((int) (itemHeight() * VISIBLE_ITEMS), heightMeasureSpec);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int n = count();
        if (n == 0) return;
        float h = itemHeight();
        float centerY = getHeight() / 2f;
        float x = getWidth() / 2f;
        // With 5 visible rows, i runs from -3 to 3. The extra row past each edge is drawn so that
        // rows sliding in during a drag are already there.
        for (int i = -VISIBLE_ITEMS / 2 - 1; i <= VISIBLE_ITEMS / 2 + 1; i++) {
            int index = currentItem + i;
            if (cyclic) {
                // The double modulo keeps negative indexes in range: -1 with 10 items becomes 9.
                index = ((index % n) + n) % n;
            } else if (index < 0 || index >= n) {
                continue;
            }
            float y = centerY + i * h + offsetY;
            Paint paint = i == 0 ? centerPaint : outerPaint;
            Object item = adapter.getItem(index);
            // Subtracting half of descent plus ascent centres the glyphs on y instead of standing
            // them on their baseline.
            canvas.drawText(String.valueOf(item), x, y - (paint.descent() + paint.ascent()) / 2, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastY = event.getY();
                // Stops a scrolling parent from taking over the vertical drag.
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                offsetY += event.getY() - lastY;
                lastY = event.getY();
                float h = itemHeight();
                // With 70 px rows, a 100 px drag down gives offset 100. That is over 35, so it
                // becomes 30 and the previous item comes to the centre. When a non-cyclic wheel is
                // at item 0, the loop stops and the offset keeps growing, so the rows follow the
                // finger past the end until release.
                while (offsetY > h / 2 && (cyclic || currentItem > 0)) {
                    offsetY -= h;
                    currentItem = step(-1);
                }
                while (offsetY < -h / 2 && (cyclic || currentItem < count() - 1)) {
                    offsetY += h;
                    currentItem = step(1);
                }
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // There is no settling animation; the rows jump back into place. The listener is
                // called on every release, even when the item did not change.
                offsetY = 0;
                invalidate();
                if (onItemSelectedListener != null && count() > 0) {
                    onItemSelectedListener.onItemSelected(currentItem);
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    private int step(int delta) {
        int n = count();
        if (n == 0) return 0;
        // Wraps like onDraw. The callers check the ends first on a non-cyclic wheel, so in that
        // case the wrap never takes effect.
        return ((currentItem + delta) % n + n) % n;
    }
}
