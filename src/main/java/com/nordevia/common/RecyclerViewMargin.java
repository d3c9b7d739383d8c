/*
 * Item decoration that gives every grid cell a right and bottom gap of spacing pixels. The first
 * column also gets a left gap, so the outer edges match the gaps between cells.
 */
package com.nordevia.common;

import android.graphics.Rect;
import android.support.annotation.IntRange;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Class to display grid card with proper spacing among elements of gridview
 */
public class RecyclerViewMargin extends RecyclerView.ItemDecoration {

    private final int spanCount;
    private int spacing;

    public RecyclerViewMargin(@IntRange(from = 0) int spacing, @IntRange(from = 0) int spanCount) {
        this.spacing = spacing;
        this.spanCount = spanCount;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view,
                               RecyclerView parent, RecyclerView.State state) {
        // A remainder of 0 marks the first column: with spanCount 3, positions 0, 3 and 6 get a
        // left gap. spanCount must be above zero, since the modulo throws on zero.
        int position = parent.getChildLayoutPosition(view);
        outRect.right = spacing;
        // No top offset is set, so the first row has no gap above it.
        outRect.bottom = spacing;
        if (position % spanCount == 0) {
            outRect.left = spacing;
        }
    }
}
