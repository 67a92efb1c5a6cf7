/*
 * Shrinks ViewPager pages as they move away from the center, from full size at position 0 down to
 * MIN_SCALE at one page away or more.
 */
package com.jalberex.video.chat.business.history;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

public class FillScalePageTransformer implements ViewPager.PageTransformer {

    public final static float MAX_SCALE = 1.0f;
    public final static float MIN_SCALE = 0.9f;

    private boolean isFill;

    public FillScalePageTransformer(boolean isFill)
    {
        this.isFill = isFill;
    }

    @Override
    public void transformPage(View page, float position) {

        if (position < -1)
            position = -1;
        else if (position > 1)
            position = 1;

        // Equals 1 minus the absolute position. For example, position 0.5 gives 0.5, so scaleValue
        // becomes 0.9 + 0.5 × 0.1 = 0.95.
        float tempScale = position < 0 ? 1 + position : 1 - position;

        // Linear interpolation from MIN_SCALE (off-screen) to MAX_SCALE (centered)
        float slope = (MAX_SCALE - MIN_SCALE) / 1;
        float scaleValue = MIN_SCALE + tempScale * slope;


        // Height always scales, while width scales only when isFill is set.
        if(isFill) page.setScaleX(scaleValue);
        page.setScaleY(scaleValue);
    }
}
