package com.nordevia.contest.lib;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.IntRange;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.library.commonlib.cms.modal.Items;

/**
 * RecyclerView item decoration for a grid.
 * <p>
 * Sets right and bottom margins on every item except the first one,
 * and a left margin on items in the first span column.
 */
public class ContestRecyclerViewMarginDynamicSpan extends RecyclerView.ItemDecoration {

    /**
     * Starts as an empty array and is never read by the methods shown.
     */
    private Items[] items = new Items[]{};

    private final int margin;
    /**
     * Stored but never read by applyMargins; the span position comes from the layout params
     * instead.
     */
    private final int spanCount;

    /**
     * @param margin    margin to set
     * @param spanCount span count of the grid
     */
    public ContestRecyclerViewMarginDynamicSpan(@IntRange(from = 0) int margin, @IntRange(from = 0) int spanCount) {
        this.margin = margin;
        this.spanCount = spanCount;
    }
    /**
     * Used to Generate margins. The item at position 0 gets none.
     */
    private void applyMargins(View view, RecyclerView parent, int position, Rect outRect) {

        // The first adapter position gets no offsets at all, so it sits flush against the edges of
        // the list.
        if(position == 0) return;

        // The cast assumes the RecyclerView uses a GridLayoutManager; any other layout manager
        // makes this throw ClassCastException.
        GridLayoutManager.LayoutParams layoutParams = (GridLayoutManager.LayoutParams) view.getLayoutParams();

        outRect.bottom = outRect.right = margin;

        // Span index 0 is the first column, so only that column also gets a left margin.
        if(layoutParams.getSpanIndex() == 0)
            outRect.left = margin;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Can be RecyclerView.NO_POSITION (-1) for a view being removed; that is not 0, so margins
        // are still applied.
        int position = parent.getChildLayoutPosition(view);

        try {
            applyMargins(view, parent, position, outRect);
        }catch (Exception | Error e){
            e.printStackTrace();
            // Runs the same call again, so an exception thrown the first time is thrown again from
            // here and is not caught.
            applyMargins(view, parent, position, outRect);
        }
    }
}
