/*
 * Spaces items in a horizontal carousel: when the RecyclerView's tag is null or "false", every
 * item gets the margin on its left and bottom, and the last item also gets it on its right, so the
 * row ends with the same gap it starts with; any other tag gives no offsets.
 */
package com.nordevia.homepage.lib;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.IntRange;
import androidx.recyclerview.widget.RecyclerView;

public class RecyclerViewCarouselMargin extends RecyclerView.ItemDecoration {
    private final int margin;

    public RecyclerViewCarouselMargin(@IntRange(from = 0) int topMargin, @IntRange(from = 0) int bottomMargin) {
        // The one stored margin comes from topMargin and is used for every side set below.
        margin = topMargin;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildLayoutPosition(view);

        if (parent.getTag() == null || parent.getTag().equals("false")) {
            int itemCount = state.getItemCount();

            if (itemCount > 0 && position == itemCount - 1) {
                outRect.right = margin;
            }
            outRect.left = margin;
            outRect.bottom = margin;
        }
    }
}
