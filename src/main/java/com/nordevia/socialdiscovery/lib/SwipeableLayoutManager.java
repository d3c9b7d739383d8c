/*
 * Lays out up to four adapter items as a centred stack in which position 0 is in front and each
 * later card is scaled down and shifted up. SwipeableTouchHelperCallback reads the static
 * scaleStep, visibleCount and offsetPx while it draws a swipe, so both classes depend on the same
 * values. Constructing any instance overwrites the shared offsetPx.
 */
package com.nordevia.socialdiscovery.lib;

import android.content.Context;
import android.util.TypedValue;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A layout manager which stacks the first visible items on top of each other as a deck of cards.
 */
public class SwipeableLayoutManager extends RecyclerView.LayoutManager {

    /**
     * Number of visible items
     */
    static int visibleCount = 4;

    /**
     * Scale step
     */
    static float scaleStep = 0.05f;

    /**
     * Vertical offset between stacked items, in pixels
     */
    static int offsetPx = 0;

    public SwipeableLayoutManager(Context context){
        // Converts 17dp to pixels for this screen's density, e.g. 34px at a density of 2.0.
        this.offsetPx = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 17f, context.getResources().getDisplayMetrics());
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(RecyclerView.LayoutParams.WRAP_CONTENT,
                RecyclerView.LayoutParams.WRAP_CONTENT);
    }

    /**
     * Attaches the visible items centered, from the back of the stack to the front
     */
    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler,
                                 RecyclerView.State state) {
        detachAndScrapAttachedViews(recycler);

        int itemCount = getItemCount();
        if (itemCount < 1) {
            return;
        }

        // Attaches from the deepest visible card down to position 0, so the front card is added
        // last and drawn on top; 10 items give positions 3,2,1,0 and 2 items give 1,0.
        int positionToAttach = Math.max(Math.min(visibleCount, itemCount) - 1, 0);
        while (positionToAttach >= 0) {

            View view = recycler.getViewForPosition(positionToAttach);
            addView(view);
            measureChildWithMargins(view, 0, 0);

            int widthSpace = getWidth() - getDecoratedMeasuredWidth(view);
            int heightSpace = getHeight() - getDecoratedMeasuredHeight(view);


            int left = widthSpace / 2;
            int top = heightSpace / 2;


            layoutDecorated(view, left, top,
                    left + getDecoratedMeasuredWidth(view),
                    top + getDecoratedMeasuredHeight(view));

            if (positionToAttach > 0) {
                view.setScaleX(1 - scaleStep * positionToAttach);
                // Cards 1 and 2 move one offset up and 5% smaller per position (0.95, 0.90). The
                // fourth card shrinks only in width (0.85) and reuses the third card's height
                // scale and offset, so it sits behind the third card until the stack moves
                // forward.
                if (positionToAttach < visibleCount - 1) {
                    view.setTranslationY(-(offsetPx * positionToAttach));
                    view.setScaleY(1 - scaleStep * positionToAttach);
                } else {
                    view.setTranslationY(-(offsetPx * (positionToAttach - 1)));
                    view.setScaleY(1 - scaleStep * (positionToAttach - 1));
                }
            }
            positionToAttach--;
        }
    }
}
