/*
 * Item decoration that adds the given margin to the right and bottom of every item only, leaving
 * left and top at zero.
 */
package com.library.commonlib;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.IntRange;
import androidx.recyclerview.widget.RecyclerView;

public class RecyclerViewCarouselMargin extends RecyclerView.ItemDecoration {

    private final int margin;

    public RecyclerViewCarouselMargin(@IntRange(from = 0) int margin) {
        this.margin = margin;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent,
                               RecyclerView.State state) {
        // Each item adds space only after itself, so the first item sits flush against the start.
        outRect.right = margin;
        outRect.bottom = margin;
    }
}
