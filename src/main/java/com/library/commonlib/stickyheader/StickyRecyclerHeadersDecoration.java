package com.library.commonlib.stickyheader;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.util.SparseArray;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Draws the headers of a {@link StickyRecyclerHeadersAdapter}: room is left above (or, in a
 * horizontal list, before) the first row of every section, its header is drawn there, and the
 * header of the first visible row sticks to the top until the next section's header pushes it
 * away. Call {@link #invalidateHeaders()} when the data changes.
 */
public class StickyRecyclerHeadersDecoration extends RecyclerView.ItemDecoration {

    private final StickyRecyclerHeadersAdapter adapter;
    private final OrientationProvider orientationProvider = new LinearOrientationProvider();
    private final ViewBoundsHelper boundsHelper = new ViewBoundsHelper();
    private final HeaderProvider headerProvider;
    private final StickyHeaderItemDecoration positionCalculator;
    private final HeaderDrawer headerDrawer;
    private final SparseArray<Rect> headerRects = new SparseArray<>();
    private final Rect margins = new Rect();

    public StickyRecyclerHeadersDecoration(StickyRecyclerHeadersAdapter adapter) {
        this.adapter = adapter;
        headerProvider = new HeaderViewCache(adapter, orientationProvider);
        positionCalculator = new StickyHeaderItemDecoration(adapter, headerProvider, orientationProvider, boundsHelper);
        headerDrawer = new HeaderDrawer(orientationProvider);
    }

    StickyRecyclerHeadersAdapter getAdapter() {
        return adapter;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        int position = parent.getChildAdapterPosition(view);
        if (position == RecyclerView.NO_POSITION
                || !positionCalculator.isStickyPosition(position, orientationProvider.isReverseLayout(parent))) {
            return;
        }
        View header = getHeaderView(parent, position);
        boundsHelper.getBounds(margins, header);
        if (orientationProvider.getOrientation(parent) == LinearLayoutManager.VERTICAL) {
            outRect.top = header.getHeight() + margins.top + margins.bottom;
        } else {
            outRect.left = header.getWidth() + margins.left + margins.right;
        }
    }

    @Override
    public void onDrawOver(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        super.onDrawOver(canvas, parent, state);
        headerRects.clear();
        int childCount = parent.getChildCount();
        if (childCount <= 0 || adapter.getHeaderCount() <= 0) {
            return;
        }
        int orientation = orientationProvider.getOrientation(parent);
        boolean reverse = orientationProvider.isReverseLayout(parent);
        for (int i = 0; i < childCount; i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (position == RecyclerView.NO_POSITION || position >= adapter.getHeaderCount()) {
                continue;
            }
            // Only the first row shown can carry a stuck header; other rows show theirs only
            // where a section starts.
            boolean stuck = i == 0 && positionCalculator.isStickyHeaderVisible(child, orientation, position);
            if (stuck || positionCalculator.isStickyPosition(position, reverse)) {
                View header = headerProvider.getHeader(parent, position);
                Rect rect = new Rect();
                positionCalculator.getItemOffsets(rect, parent, header, child, stuck);
                headerDrawer.drawHeader(parent, canvas, header, rect);
                headerRects.put(position, rect);
            }
        }
    }

    /**
     * The adapter position whose header is drawn at (x, y), or -1 if no header is there.
     */
    public int findHeaderPositionUnder(int x, int y) {
        for (int i = 0; i < headerRects.size(); i++) {
            if (headerRects.valueAt(i).contains(x, y)) {
                return headerRects.keyAt(i);
            }
        }
        return -1;
    }

    public View getHeaderView(RecyclerView parent, int position) {
        return headerProvider.getHeader(parent, position);
    }

    /**
     * Drops the cached header views, so they are created and bound again.
     */
    public void invalidateHeaders() {
        headerProvider.invalidate();
        headerRects.clear();
    }
}
