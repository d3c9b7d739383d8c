package com.library.commonlib.stickyheader;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Places a sticky header against the first item of its section and shifts it when the next
 * section's header pushes into it. headerRect and itemRect are scratch rects shared by every
 * method, so each call overwrites the values left by the one before.
 */
class StickyHeaderItemDecoration {

    private final StickyRecyclerHeadersAdapter adapter;
    private final HeaderProvider headerProvider;
    private final OrientationProvider orientationProvider;
    private final ViewBoundsHelper headerDrawer;
    private final Rect headerRect = new Rect();
    private final Rect itemRect = new Rect();

    public StickyHeaderItemDecoration(
            StickyRecyclerHeadersAdapter adapter,
            HeaderProvider headerProvider,
            OrientationProvider orientationProvider,
            ViewBoundsHelper headerDrawer) {
        this.adapter = adapter;
        this.headerProvider = headerProvider;
        this.orientationProvider = orientationProvider;
        this.headerDrawer = headerDrawer;
    }

    /**
     * Padding counts as the clip edge only when the layout manager clips to padding. Otherwise the
     * header may slide to the view edge at 0.
     */
    private int getClipLeft(RecyclerView parent) {
        boolean clipPadding = parent.getLayoutManager().getClipToPadding();

        return clipPadding ? parent.getPaddingLeft() : 0;
    }

    private int getClipTop(RecyclerView parent) {
        boolean clipPadding = parent.getLayoutManager().getClipToPadding();

        return clipPadding ? parent.getPaddingTop() : 0;
    }

    /**
     * Only positions in [0, getHeaderCount()) have a header id. This keeps neighbour lookups at
     * either end of the list from reading past the adapter.
     */
    private boolean isOutOfRange(int position) {
        return position < 0 || position >= adapter.getHeaderCount();
    }

    /**
     * Sets offset to the header's rect placed just before child (above it when vertical, left of
     * it when horizontal), clamped so it never passes the clip edge; that clamp is what pins it.
     * Example: child top 300, top margin 8, header height 50, bounds bottom 4 gives top 238. At
     * child top 60 the raw value is -2, which is clamped to clip top + bounds top, e.g. 20.
     */
    private void calculateHeaderPosition(
            Rect offset,
            RecyclerView parent,
            View headerView,
            View child,
            int orientation) {

        // Margins
        headerDrawer.getBounds(headerRect, headerView);

        int leftMargin = 0;
        int topMargin = 0;
        // Only MarginLayoutParams carry margins. Any other params leave both margins at 0.
        final ViewGroup.LayoutParams lp = child.getLayoutParams();
        if (lp instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) lp;
            leftMargin = marginLayoutParams.leftMargin;
            topMargin = marginLayoutParams.topMargin;
        }

        int left;
        int top;

        if (orientation == LinearLayoutManager.VERTICAL) {
            left = child.getLeft() - leftMargin + headerRect.left;
            top = Math.max(
                    child.getTop() - topMargin - headerView.getHeight() - headerRect.bottom,
                    getClipTop(parent) + headerRect.top);
        } else {
            left = Math.max(
                    child.getLeft() - leftMargin - headerView.getWidth() - headerRect.right,
                    getClipLeft(parent) + headerRect.left);
            top = child.getTop() - topMargin + headerRect.top;
        }
        offset.set(left, top, left + headerView.getWidth(), top + headerView.getHeight());
    }

    /**
     * Determines if an edge of a header is overlapping the child view below it.
     *
     * @param parent     The RecyclerView containing all the list items.
     * @param headerView The sticky header view for the first visible item in the list.
     * @return true if the next sticky header overlaps the given header.
     */
    private boolean hasHeaderOverlap(RecyclerView parent, View headerView) {
        View childInContact = findChildBelowHeader(parent, headerView);
        int position = parent.getChildAdapterPosition(childInContact);

        // A child without an adapter position has no header to compare against, so it is treated
        // as no overlap.
        if (position == RecyclerView.NO_POSITION)
            return false;

        final boolean reverseLayout = orientationProvider.isReverseLayout(parent);

        // Position 0 never counts. Only a child that starts a new section brings a header that can
        // push the current one.
        if (position > 0 && isStickyPosition(position, reverseLayout)) {
            View nextHeaderView = headerProvider.getHeader(parent, position);

            headerDrawer.getBounds(headerRect, nextHeaderView);
            headerDrawer.getBounds(itemRect, headerView);

            if (orientationProvider.getOrientation(parent) == LinearLayoutManager.VERTICAL) {
                // There is overlap when the leading edge where the next header would sit falls
                // inside the current header's extent plus its bounds and the list padding.
                return childInContact.getTop() - headerRect.bottom - nextHeaderView.getHeight() - headerRect.top
                        < parent.getPaddingTop() + headerView.getBottom()
                        + itemRect.top + itemRect.bottom;
            } else {
                return childInContact.getLeft() - headerRect.right - nextHeaderView.getWidth() - headerRect.left
                        < parent.getPaddingLeft() + headerView.getRight()
                        + itemRect.left + itemRect.right;
            }
        }

        return false;
    }

    /**
     * Determines if the child view is under the given header
     *
     * @param parent      The RecyclerView containing all the list items.
     * @param child       The child view to examine.
     * @param headerView  The currently pinned header
     * @param orientation list orientation
     * @return True if the view is under the given header
     */
    private boolean isViewUnderHeader(RecyclerView parent, View child, View headerView, int orientation) {
        // The cast assumes every child was laid out by RecyclerView.
        RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) child.getLayoutParams();

        headerDrawer.getBounds(headerRect, headerView);
        int adapterPos = parent.getChildAdapterPosition(child);
        // The identity check needs the provider to return the same View instance for every
        // position of one section.
        if (adapterPos != RecyclerView.NO_POSITION && headerProvider.getHeader(parent, adapterPos) == headerView) {
            if (orientation == LinearLayoutManager.VERTICAL) {
                return child.getTop() - lp.topMargin <= getClipTop(parent) + headerView.getBottom() + headerRect.bottom + headerRect.top;
            } else {
                return child.getLeft() - lp.leftMargin <= getClipLeft(parent) + headerView.getRight() + headerRect.right + headerRect.left;
            }
        }

        return false;
    }

    /**
     * Returns the first item currently touching the bottom of the header.
     *
     * @param parent The RecyclerView containing all the list items.
     * @return The first view below the header.
     */
    private View findChildBelowHeader(RecyclerView parent, View headerView) {
        // Walks children in layout order, starting from the last child when reversed. Returns the
        // first child not covered by headerView, or null if all are covered.
        boolean reverseLayout = orientationProvider.isReverseLayout(parent);

        int itemCount = parent.getChildCount();
        int increment = reverseLayout ? -1 : 1;
        int start = reverseLayout ? itemCount - 1 : 0;

        // Checking both bounds ends the loop whichever direction it runs.
        for (int i = start; i >= 0 && i <= itemCount - 1; i += increment) {
            final View child = parent.getChildAt(i);
            if (!isViewUnderHeader(parent, child, headerView, orientationProvider.getOrientation(parent)))
                return child;
        }
        return null;
    }

    /**
     * Moves the pinned header back so the incoming header appears to push it out. offset is
     * changed only when the computed edge lies before clipTop.
     */
    private void adjustHeaderOffset(
            RecyclerView parent,
            int orientation,
            Rect offset,
            View headerView,
            View child,
            View currentHeader) {

        headerDrawer.getBounds(headerRect, currentHeader);
        headerDrawer.getBounds(itemRect, headerView);

        if (orientation == LinearLayoutManager.VERTICAL) {
            int clipTop = getClipTop(parent) + itemRect.top + itemRect.bottom;
            int top = child.getTop() - currentHeader.getHeight() - headerRect.bottom - headerRect.top - headerView.getHeight() - clipTop;
            if (top < clipTop)
                offset.top += top;
        } else {
            int clipLeft = getClipLeft(parent) + itemRect.left + itemRect.right;
            int left = child.getLeft() - currentHeader.getWidth() - headerRect.right - headerRect.left - headerView.getWidth() - clipLeft;

            if (left < clipLeft)
                offset.left += left;
        }
    }

    /**
     * Checks if an item is a sticky header.
     *
     * @param adapterPosition The list item to check.
     * @param reverseLayout   true if the layout is rendered from bottom to top
     * @return true if an item is a sticky header.
     */
    public boolean isStickyPosition(int adapterPosition, boolean reverseLayout) {
        // A position starts a section when it is first in layout order (last when reversed) or its
        // id differs from its predecessor's. Example: ids [5,5,7] give sticky positions 0 and 2;
        // when reversed, they give 2 and 1.
        if (isOutOfRange(adapterPosition)) {
            return false;
        }
        long currentId = adapter.getHeaderId(adapterPosition);
        // A negative header id means the item has no header.
        if (currentId < 0) {
            return false;
        }
        // In a reversed layout the preceding item on screen is the next adapter position. An
        // out-of-range predecessor reads as id -1.
        int prevPosition = adapterPosition + (reverseLayout ? 1 : -1);
        long prevId = isOutOfRange(prevPosition) ? -1 : adapter.getHeaderId(prevPosition);

        return (adapterPosition == (reverseLayout ? adapter.getHeaderCount() - 1 : 0)) || currentId != prevId;
    }

    /**
     * Checks if a sticky header is visible
     *
     * @param child           child view to examine
     * @param orientation     list orientation
     * @param adapterPosition position adapter
     * @return true if a sticky header is visible
     */
    public boolean isStickyHeaderVisible(View child, int orientation, int adapterPosition) {

        headerDrawer.getBounds(headerRect, child);

        int top;
        int clip;

        // Visible means the child's leading edge has reached the bounds' leading inset and the
        // position has a non-negative header id.
        if (orientation == LinearLayoutManager.VERTICAL) {
            top = child.getTop();
            clip = headerRect.top;
        } else {
            top = child.getLeft();
            clip = headerRect.left;
        }

        return top <= clip && adapter.getHeaderId(adapterPosition) >= 0;
    }

    /**
     * Retrieves the offsets for the given header and child. Modifies the values in outRect.
     *
     * @param outRect      {@link Rect} to receive the output.
     * @param parent       The RecyclerView containing all the list items.
     * @param headerView   The header view.
     * @param itemView     The first list item view below this header.
     * @param hasStickyAdjacentItem true if sticky header has adjacent item
     */
    public void getItemOffsets(Rect outRect, RecyclerView parent, View headerView, View itemView, boolean hasStickyAdjacentItem) {
        int orientation = orientationProvider.getOrientation(parent);
        calculateHeaderPosition(outRect, parent, headerView, itemView, orientation);
        // The push adjustment applies only when the caller reports an adjacent sticky item and the
        // next header actually overlaps.
        if (hasStickyAdjacentItem
                && hasHeaderOverlap(parent, headerView)) {
            View next = findChildBelowHeader(parent, headerView);
            int position = parent.getChildAdapterPosition(next);

            View v = headerProvider.getHeader(parent, position);
            adjustHeaderOffset(parent, orientationProvider.getOrientation(parent), outRect, headerView, next, v);
        }
    }
}
