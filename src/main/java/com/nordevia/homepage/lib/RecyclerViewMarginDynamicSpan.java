/*
 * Adds grid spacing to a RecyclerView whose rows match an Items array given through
 * setListResponse. For each child, shouldApplyMargin moves the position past a header row when
 * shouldHeaderVisible is true, then checks that item's container layout and size. When margin
 * applies, applySpacing puts it on the right and bottom, and on the left only for items in span
 * column 0, so each gap appears once between columns.
 */
package com.nordevia.homepage.lib;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.IntRange;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.nordevia.homepage.models.Items;

public class RecyclerViewMarginDynamicSpan extends RecyclerView.ItemDecoration {
    private final int margin;
    private Items[] listResponse = new Items[0];
    private boolean shouldHeaderVisible = true;

    public RecyclerViewMarginDynamicSpan(@IntRange(from = 0) int topMargin, @IntRange(from = 0) int bottomMargin) {
        margin = topMargin;
    }

    private void applySpacing(View view, RecyclerView parent, int position, Rect outRect) {
        // The cast assumes a GridLayoutManager.
        GridLayoutManager.LayoutParams lp = (GridLayoutManager.LayoutParams) view.getLayoutParams();
        outRect.bottom = outRect.right = margin;

        if (lp.getSpanIndex() == 0) {
            outRect.left = margin;
        }
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildLayoutPosition(view);

        try {
            if (shouldApplyMargin(position)) {
                applySpacing(view, parent, position, outRect);
            }
        } catch (Exception | Error e) {
            e.printStackTrace();
            applySpacing(view, parent, position, outRect);
        }
    }

    public void setListResponse(Items[] items) {
        listResponse = items;
    }

    public void setShouldHeaderVisiable(boolean flag) {
        shouldHeaderVisible = flag;
    }

    private boolean shouldApplyMargin(int position) {

        // Non-grid containers and compact grids get no margin; everything else does
        try {
            if (shouldHeaderVisible) {
                // With the header shown, adapter position 3 reads listResponse[2], and the header
                // at position 0 becomes -1 and still gets margin.
                position--;
            }
            if (position >= 0 && listResponse != null && listResponse.length > 0) {
                if (position < listResponse.length) {
                    if (listResponse[position].getData().getContainerLayout().equalsIgnoreCase("grid")) {
                        String size = listResponse[position].getData().getSize();
                        if (size != null && size.length() > 0) {
                            // A grid with a non-empty size gets margin unless the size is
                            // "Compact", in any case; a grid with no size falls through to true.
                            return !size.equalsIgnoreCase("Compact");
                        }
                    } else {
                        return false;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Out-of-range positions, a null or empty list, and caught exceptions all get margin.
        return true;
    }
}
