package com.jalberex.video.chat.widget.viewpager;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/** Gaps around the pages of a gallery: pageMargin between pages, leftPageVisibleWidth shown of the neighbours. */
public class GalleryItemDecoration extends RecyclerView.ItemDecoration {
    public int pageMargin = 0;
    public int leftPageVisibleWidth = 0;
    /** Pixels one page step scrolls: the page width plus the gap to the next page. */
    public int mItemConsumeX = 0;

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        int count = parent.getAdapter() == null ? 0 : parent.getAdapter().getItemCount();
        outRect.left = position == 0 ? leftPageVisibleWidth + pageMargin : pageMargin / 2;
        outRect.right = position == count - 1 ? leftPageVisibleWidth + pageMargin : pageMargin / 2;
        mItemConsumeX = view.getWidth() + pageMargin;
    }
}
