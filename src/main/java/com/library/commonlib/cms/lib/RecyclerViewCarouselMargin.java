package com.library.commonlib.cms.lib;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.IntRange;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Spacing for a sideways carousel of cards: every card gets the margin on its right and bottom,
 * and the cards of the first column (the first `columns` positions) also on their left, so the
 * row starts and ends with one margin and cards are one margin apart.
 */
public class RecyclerViewCarouselMargin extends RecyclerView.ItemDecoration {

    private final int margin;
    private final int columns;

    public RecyclerViewCarouselMargin(@IntRange(from = 0) int margin, @IntRange(from = 0) int columns) {
        this.margin = margin;
        this.columns = columns;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        outRect.right = margin;
        outRect.bottom = margin;
        if (position != RecyclerView.NO_POSITION && position < columns) {
            outRect.left = margin;
        }
    }
}
