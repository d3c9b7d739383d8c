/*
 * Grid item decoration giving every item right and bottom spacing, plus left spacing in the first
 * column, so outer edges match the gaps between cells.
 */
package com.library.commonlib;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.IntRange;
import androidx.recyclerview.widget.RecyclerView;

public class RecyclerViewMargin extends RecyclerView.ItemDecoration {

    private final int spacing;
    private final int spanCount;
    public RecyclerViewMargin(@IntRange(from = 0) int spacing, @IntRange(from = 0) int spanCount) {
        this.spacing = spacing;
        this.spanCount = spanCount;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent,
                               RecyclerView.State state) {
        final int position = parent.getChildLayoutPosition(view);
        outRect.right=spacing;
        outRect.bottom = spacing;
        // Example with spanCount 3: positions 0, 3 and 6 start rows and get a left margin. A
        // spanCount of 0 throws ArithmeticException here.
        if (position % spanCount==0) {
            outRect.left=spacing; // item paddingLeft
        }
    }
}
