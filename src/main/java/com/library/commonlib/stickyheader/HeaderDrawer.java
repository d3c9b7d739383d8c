/*
 * Paints a sticky header onto a RecyclerView canvas at a given offset. drawHeader saves the
 * canvas, clips it when the layout manager clips to padding, shifts it by the offset's left and
 * top, draws the header, and then restores the canvas so later drawing is neither clipped nor
 * shifted.
 */
package com.library.commonlib.stickyheader;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

class HeaderDrawer {
    private final OrientationProvider orientationProvider;
    private final ViewBoundsHelper viewBoundsHelper;
    /**
     * Reused by every drawHeader call, and each call overwrites it before clipping.
     */
    private final Rect clipBounds = new Rect();

    public HeaderDrawer(OrientationProvider orientationProvider) {
        this(orientationProvider, new ViewBoundsHelper());
    }

    private HeaderDrawer(
            OrientationProvider orientationProvider,
            ViewBoundsHelper viewBoundsHelper) {
        this.orientationProvider = orientationProvider;
        this.viewBoundsHelper = viewBoundsHelper;
    }

    /**
     * The clip covers the padded area, minus the helper's right bound for vertical lists or its
     * bottom bound for horizontal ones. Example: a vertical list with width 1080, side paddings of
     * 16, a helper right bound of 8, height 1920 and no vertical padding gives (16, 0, 1056,
     * 1920).
     */
    private void calculateHeaderBounds(Rect bounds, RecyclerView recyclerView, View header) {
        viewBoundsHelper.getBounds(bounds, header);

        if (orientationProvider.getOrientation(recyclerView) == LinearLayoutManager.VERTICAL) {
            bounds.set(
                    recyclerView.getPaddingLeft(),
                    recyclerView.getPaddingTop(),
                    recyclerView.getWidth() - recyclerView.getPaddingRight() - bounds.right,
                    recyclerView.getHeight() - recyclerView.getPaddingBottom());
        } else {
            bounds.set(
                    recyclerView.getPaddingLeft(),
                    recyclerView.getPaddingTop(),
                    recyclerView.getWidth() - recyclerView.getPaddingRight(),
                    recyclerView.getHeight() - recyclerView.getPaddingBottom() - bounds.bottom
            );
        }
    }

    public void drawHeader(RecyclerView recyclerView, Canvas canvas, View header, Rect offset) {
        canvas.save();
        // Assumes a layout manager is attached. When clipToPadding is off, the header can draw
        // over the padding.
        boolean clipToPadding = recyclerView.getLayoutManager().getClipToPadding();
        if (clipToPadding) {
            calculateHeaderBounds(clipBounds, recyclerView, header);
            canvas.clipRect(clipBounds);
        }
        canvas.translate(offset.left, offset.top);
        header.draw(canvas);

        canvas.restore();
    }
}
