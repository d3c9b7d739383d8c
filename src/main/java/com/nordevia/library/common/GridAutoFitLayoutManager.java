/*
 * A GridLayoutManager that sets its span count to the available width, or height when horizontal,
 * divided by a fixed column width, so that whole columns fill the view. The column width is given
 * in dp and converted to pixels once at construction. Layout passes recount spans only after the
 * column width or the view's width changes.
 */
package com.nordevia.library.common;

import android.content.Context;
import android.util.TypedValue;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class GridAutoFitLayoutManager extends GridLayoutManager {

    /**
     * Both flags start true, so the first layout pass always computes the span count.
     */
    private boolean columnWidthChanged = true;
    private boolean widthChanged = true;

    private int columnWidth;
    private int lastWidth;

    public GridAutoFitLayoutManager(Context context, int columnWidth) {
        /* Initially set spanCount to 1, will be changed automatically later. */
        super(context, 1);
        setColumnWidth(computeColumnWidth(context, columnWidth));
    }

    public GridAutoFitLayoutManager(Context context, int columnWidth, int orientation, boolean reverseLayout) {
        super(context, 1, orientation, reverseLayout);
        setColumnWidth(computeColumnWidth(context, columnWidth));
    }

    /**
     * Widths of zero or less fall back to 200 dp; for example, 150 dp on a density-2.0 screen
     * gives 300 px, truncated to an int.
     */
    private int computeColumnWidth(Context context, int columnWidth) {
        int computedColumnWidth = 0;

        if (columnWidth <= 0) {
            computedColumnWidth = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 200, context.getResources().getDisplayMetrics());
        } else {
            computedColumnWidth = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, columnWidth, context.getResources().getDisplayMetrics());
        }

        return computedColumnWidth;
    }

    private void setColumnWidth(int newColumnWidth) {
        // Zero and an unchanged width are ignored, so a recount is requested only for a real
        // change.
        if (newColumnWidth > 0 && newColumnWidth != columnWidth) {
            columnWidth = newColumnWidth;
            columnWidthChanged = true;
        }
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        int width = getWidth();
        int height = getHeight();

        if (width != lastWidth) {
            widthChanged = true;
            lastWidth = width;
        }

        // A width change forces a recount even before the view has a height; a column-width change
        // waits until the view has a size.
        if ((columnWidthChanged && columnWidth > 0 && width > 0 && height > 0) || widthChanged) {
            int totalSpace;

            if (getOrientation() == VERTICAL) {
                totalSpace = (width - getPaddingRight() - getPaddingLeft());
            } else {
                totalSpace = (height - getPaddingTop() - getPaddingBottom());
            }

            // Counts the whole columns that fit, with a minimum of one: a 1080 px width less 32 px
            // padding, with 300 px columns, gives 1048 / 300 = 3 spans.
            int spanCount = Math.max(1, totalSpace / columnWidth);

            setSpanCount(spanCount);

            // Clearing the flags lets later passes at the same width skip the recount.
            columnWidthChanged = false;
            widthChanged = false;
        }

        super.onLayoutChildren(recycler, state);
    }
}
