/*
 * Drives the swipe gesture of the card stack: cards can be swiped only upward and never dragged.
 * While a card moves, onChildDraw grows the cards behind it toward the next slot, using the stack
 * constants in SwipeableLayoutManager. A view holder that implements OnItemSwipePercentageListener
 * also receives the horizontal fraction of the move. A completed swipe is forwarded to the
 * listener as a direction event followed by onItemSwiped.
 */
package com.nordevia.socialdiscovery.lib;

import android.graphics.Canvas;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Swipe callback for the card stack that reports swipes to an {@link OnItemSwiped} listener.
 */
public class SwipeableTouchHelperCallback extends ItemTouchHelper.SimpleCallback {

    private final OnItemSwiped listener;

    public SwipeableTouchHelperCallback(OnItemSwiped listener) {
        // Drag flags are 0 and UP is the only swipe direction, so ItemTouchHelper reports only
        // upward swipes to onSwiped.
        super(0, ItemTouchHelper.UP);
        this.listener = listener;
    }

    // Distance at which the swipe counts as complete for the stack animation
    private float getSwipeDistance(RecyclerView.ViewHolder viewHolder) {
        return (viewHolder.itemView.getWidth() * 0.7f);
    }

    @Override
    public final boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder,
                                @NonNull RecyclerView.ViewHolder target) {
        return false;
    }

    @Override
    public final float getSwipeThreshold(@NonNull RecyclerView.ViewHolder viewHolder) {
        // A swipe completes once the card has moved 10% of its size, far less than the 70% of
        // width used for the stack animation.
        return 0.1f;
    }

    @Override
    public final long getAnimationDuration(@NonNull RecyclerView recyclerView, int animationType, float animateDx, float animateDy) {
        return 100L;
    }

    @Override
    public final void onChildDraw(@NonNull Canvas c, @NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {
        super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);

        double distance = Math.sqrt(dX * dX + dY * dY);
        // Progress is capped at 1: on a 1000px-wide card an upward move of 350px gives 0.5, and
        // 900px gives 1.
        double swipeProgress = distance / getSwipeDistance(viewHolder);
        double clickProgressEffective = swipeProgress > 1 ? 1 : swipeProgress;

        if(viewHolder instanceof OnItemSwipePercentageListener){
            float dx = (dX / recyclerView.getMeasuredWidth());
            ((OnItemSwipePercentageListener) viewHolder).onItemSwipePercentage(Math.max(-1, Math.min(1, dx)));
        }
        int childCount = recyclerView.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View view = recyclerView.getChildAt(i);
            // Maps child index to stack position on the basis that the layout manager adds the
            // back card first, so the last child is position 0 and is left unchanged.
            int position = (childCount - i) - 1;
            if (position > 0) {
                // Each back card moves toward the slot in front of it: at progress 0.5, position 1
                // has scale 0.975 and is raised half an offset; at progress 1 it matches the front
                // card.
                view.setScaleX((float) (1 - SwipeableLayoutManager.scaleStep * position + SwipeableLayoutManager.scaleStep * clickProgressEffective));
                // The last visible card only widens, because in its layout its height scale and
                // offset already equal those of the card ahead.
                if (position < SwipeableLayoutManager.visibleCount - 1) {
                    view.setScaleY((float) (1 - SwipeableLayoutManager.scaleStep * position + SwipeableLayoutManager.scaleStep * clickProgressEffective));
                    view.setTranslationY((float) -((SwipeableLayoutManager.offsetPx * position) - SwipeableLayoutManager.offsetPx * clickProgressEffective));
                }
            }
        }
    }

    @Override
    public final void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {
        // A branch fires only if its direction is also in these flags, which are UP here, so only
        // the up branch dispatches.
        int flags = getAllowedSwipeDirectionsMovementFlags();
        int position = viewHolder.getAdapterPosition();
        if (direction == ItemTouchHelper.UP && (flags & ItemTouchHelper.UP) != 0) {
            // Only the up event carries the adapter position of the swiped card; onItemSwiped
            // follows each dispatched direction event.
            listener.onItemSwipedUp(position);
            listener.onItemSwiped();
        } else if (direction == ItemTouchHelper.RIGHT && (flags & ItemTouchHelper.RIGHT) != 0) {
            listener.onItemSwipedRight();
            listener.onItemSwiped();
        } else if (direction == ItemTouchHelper.LEFT && (flags & ItemTouchHelper.LEFT) != 0) {
            listener.onItemSwipedLeft();
            listener.onItemSwiped();
        } else if (direction == ItemTouchHelper.DOWN && (flags & ItemTouchHelper.DOWN) != 0) {
            listener.onItemSwipedDown();
            listener.onItemSwiped();
        }
        viewHolder.itemView.invalidate();
    }


    public int getAllowedSwipeDirectionsMovementFlags() {
        return ItemTouchHelper.UP;
    }
}
