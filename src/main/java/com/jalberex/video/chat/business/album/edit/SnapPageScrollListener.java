/*
 * Turns RecyclerView scroll events into ViewPager-style page callbacks for a list snapped by a
 * SnapHelper. onScrolled finds the view the snap helper would settle on and fires onPageSelected
 * when its position changes. It then reports onPageScrolled with the earlier of the two visible
 * pages and a fraction from 0 toward 1. onScrollStateChanged repeats the snapped page with a zero
 * offset once scrolling goes idle. snapPosition is shared by these callbacks and scrollToPage, and
 * reset clears it together with the scaling counters that the private helpers use.
 */
package com.jalberex.video.chat.business.album.edit;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;

import com.jalberex.video.chat.util.AppUtils;
import com.jalberex.video.chat.widget.viewpager.GalleryItemDecoration;

public abstract class SnapPageScrollListener extends RecyclerView.OnScrollListener {

    /**
     * If this is left null, the first onScrolled takes it from the RecyclerView's fling listener
     * when that listener is a SnapHelper. SnapHelper.attachToRecyclerView installs itself there.
     */
    @Nullable
    public SnapHelper snapHelper;
    /**
     * Adapter position of the current snapped page; it is -1 before any page is found and after
     * reset.
     */
    public int snapPosition = -1;

    private GalleryItemDecoration galleryItemDecoration;
    private int pageIndex = 0;
    private int scrollOffset = 0;

    /**
     * Scale change for a full page, so item heights vary between 0.95 and 1.0.
     */
    private float scaleStep = 0.05f;

    public SnapPageScrollListener() {

    }

    public void reset() {
        snapPosition = -1;
        pageIndex = 0;
        scrollOffset = 0;
    }

    public void setGalleryItemDecoration(GalleryItemDecoration galleryItemDecoration) {
        this.galleryItemDecoration = galleryItemDecoration;
    }

    /**
     * Scrolls toward page index. If that page is among the attached children, the list scrolls by
     * the child's left edge minus 15dp, which leaves the child 15dp from the start; otherwise
     * smoothScrollToPosition brings it in. Example: with first attached position 4 and index 6,
     * child 2 sits at left 500 px, and if 15dp is 45 px the call is smoothScrollBy(455, 0).
     */
    public void scrollToPage(RecyclerView mRecyclerView, int index) {
        if (index == snapPosition) return;

        int firstPosition = mRecyclerView.getChildLayoutPosition(mRecyclerView.getChildAt(0));
        int lastPosition = mRecyclerView.getChildLayoutPosition(mRecyclerView.getChildAt(mRecyclerView.getChildCount() - 1));
        if (index < firstPosition) {
            mRecyclerView.smoothScrollToPosition(index);
        } else if (index <= lastPosition) {
            int movePosition = index - firstPosition;
            if (movePosition >= 0 && movePosition < mRecyclerView.getChildCount()) {
                int left = mRecyclerView.getChildAt(movePosition).getLeft();
                mRecyclerView.smoothScrollBy(left - AppUtils.INSTANCE.dpToPx(15), 0);
            }
        } else {
            mRecyclerView.smoothScrollToPosition(index);
        }
    }

    @CallSuper
    @Override
    public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        // Nothing is reported until onScrolled has found a snapped page.
        if (snapPosition == -1) return;
        // On idle the snapped page is reported with a zero offset, so listeners end on a settled
        // state whatever fraction the last onScrolled passed.
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            onPageScrolled(snapPosition, 0f, 0);
        }
    }

    @Override
    public final void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);

        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();

        if (snapHelper == null) {
            RecyclerView.OnFlingListener onFlingListener = recyclerView.getOnFlingListener();
            if (onFlingListener instanceof SnapHelper) {
                snapHelper = (SnapHelper) onFlingListener;
            }
        }
        View snapView = null;
        int currentPosition = -1;
        //正常的吸附View
        if (layoutManager != null && (snapView = snapHelper.findSnapView(layoutManager)) != null) {//处于吸附位置的view
            currentPosition = layoutManager.getPosition(snapView);//获取位置
        }
        //空的
        if (currentPosition == -1) return;

        // onPageSelected fires once for each change of snapped position, before the offset for
        // that scroll event is reported.
        if (snapPosition != currentPosition) {
            snapPosition = currentPosition;
            onPageSelected(snapPosition);
        }

        //获取到吸附距离
        int[] ints = snapHelper.calculateDistanceToFinalSnap(layoutManager, snapView);

        float offset = 0f;
        int offsetPixels = 0;

        if (ints != null) {//[0,0]的时候说明居中显示了；
            if (layoutManager.canScrollHorizontally()) {//是水平的
                offsetPixels = ints[0];
                offset = (float) ints[0] / (float) snapView.getWidth();
            } else {//是竖直的
                offsetPixels = ints[1];
                offset = (float) ints[1] / (float) snapView.getHeight();
            }
        }
        // 从左到右布局时 offset > 0、从右到左布局时 offset < 0，展示的是前一个
        // 否则展示的是当前的
        if (AppUtils.INSTANCE.isRtl()) {
            // In RTL a negative distance means the page before the snapped one is partly shown.
            // The position steps back and the offset is recomputed from that page's distance,
            // still divided by the snap view's size. If that page is not laid out, a zero distance
            // is used.
            if (offset < 0) {
                currentPosition--;
                View previousView = layoutManager.findViewByPosition(currentPosition);
                if (previousView != null) {
                    ints = snapHelper.calculateDistanceToFinalSnap(layoutManager, previousView);
                } else {
                    ints = new int[2];
                }
                offset = 0f;
                offsetPixels = 0;
                if (ints != null) {//[0,0]的时候说明居中显示了；
                    if (layoutManager.canScrollHorizontally()) {//是水平的
                        offsetPixels = ints[0];
                        offset = (float) ints[0] / (float) snapView.getWidth();
                    } else {//是竖直的
                        offsetPixels = ints[1];
                        offset = (float) ints[1] / (float) snapView.getHeight();
                    }
                }
            }
            // Callers always receive a non-negative fraction and pixel count, whichever side the
            // distance came from.
            offset = Math.abs(offset);
            offsetPixels = Math.abs(offsetPixels);
            onPageScrolled(currentPosition, offset, offsetPixels);
        } else {
            // LTR example: a snap view 300 px wide with distance [90, 0] gives 0.3, which is above
            // 0, so the page before it is reported. If that page's distance is [-210, 0], the
            // callback gets its position with 0.7 and 210 px.
            if (offset > 0) {
                currentPosition--;
                View previousView = layoutManager.findViewByPosition(currentPosition);
                if (previousView != null) {
                    ints = snapHelper.calculateDistanceToFinalSnap(layoutManager, previousView);
                } else {
                    ints = new int[2];
                }
                offset = 0f;
                offsetPixels = 0;
                if (ints != null) {//[0,0]的时候说明居中显示了；
                    if (layoutManager.canScrollHorizontally()) {//是水平的
                        offsetPixels = ints[0];
                        offset = (float) ints[0] / (float) snapView.getWidth();
                    } else {//是竖直的
                        offsetPixels = ints[1];
                        offset = (float) ints[1] / (float) snapView.getHeight();
                    }
                }
            }
            offset = Math.abs(offset);
            offsetPixels = Math.abs(offsetPixels);
            onPageScrolled(currentPosition, offset, offsetPixels);
        }
    }

    /**
     * Adds dx to the running total and posts the scale update to the view's thread. The update
     * divides by mItemConsumeX, the pixels one item takes according to the decoration. Without a
     * decoration nothing is accumulated.
     */
    private void accumulateScrollOffset(final RecyclerView recyclerView, final int dx) {
        if (galleryItemDecoration == null) return;

        scrollOffset += dx;
        recyclerView.post(new Runnable() {
            @Override
            public void run() {
                int mItemConsumeX = galleryItemDecoration.mItemConsumeX;

                // Example: scrollOffset 450 and mItemConsumeX 300 give 1.5, so pageIndex becomes 1
                // and the fractional offset is 0.5.
                float scrolledPageOffset = (float) scrollOffset / mItemConsumeX;
                int currentPageIndex = (int) scrolledPageOffset;
                pageIndex = currentPageIndex;

                float offset = scrolledPageOffset - currentPageIndex;

                updateItemScales(recyclerView, pageIndex, offset);
            }
        });
    }

    /**
     * Shrinks the current page and grows its neighbours by the same amount. At offset 0.5 all
     * three get scaleY 0.975; at offset 0 the current page is 1.0 and the neighbours are 0.95.
     * Only views the layout manager can still find are changed.
     */
    private void updateItemScales(RecyclerView recyclerView, int pageIndex, float offset) {
        View currentView = recyclerView.getLayoutManager().findViewByPosition(pageIndex);
        View rightView = recyclerView.getLayoutManager().findViewByPosition(pageIndex + 1);
        View leftView = recyclerView.getLayoutManager().findViewByPosition(pageIndex - 1);

        if (leftView != null) {
            leftView.setScaleY((1 - scaleStep) + scaleStep * offset);
        }

        if (currentView != null) {
            currentView.setScaleY(1 - scaleStep * offset);
        }

        if (rightView != null) {
            rightView.setScaleY((1 - scaleStep) + scaleStep * offset);
        }
    }

    /**
     * This method will be invoked when a new page becomes selected. Animation is not
     * necessarily complete.
     *
     * @param position Position index of the new selected page.
     */
    public abstract void onPageSelected(int position);

    /**
     * 滚动时回调：position 是当前位置，positionOffset 是偏移比例，positionOffsetPixels 是偏移像素
     * */
    public abstract void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);
}
