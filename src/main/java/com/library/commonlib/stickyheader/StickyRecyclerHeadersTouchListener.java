package com.library.commonlib.stickyheader;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.SoundEffectConstants;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Reports taps on the headers drawn by a {@link StickyRecyclerHeadersDecoration}; a tap on a
 * header does not reach the row beneath it.
 */
public class StickyRecyclerHeadersTouchListener implements RecyclerView.OnItemTouchListener {

    /** Hears a tap on a header. */
    public interface OnHeaderClickListener {
        void onHeaderClick(View header, int position, long headerId);
    }

    private final RecyclerView recyclerView;
    private final StickyRecyclerHeadersDecoration decoration;
    private final GestureDetector tapDetector;
    private OnHeaderClickListener onHeaderClickListener;

    public StickyRecyclerHeadersTouchListener(RecyclerView recyclerView, StickyRecyclerHeadersDecoration decoration) {
        this.recyclerView = recyclerView;
        this.decoration = decoration;
        tapDetector = new GestureDetector(recyclerView.getContext(), new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                return handleTap((int) e.getX(), (int) e.getY());
            }
        });
    }

    public void setOnHeaderClickListener(OnHeaderClickListener listener) {
        onHeaderClickListener = listener;
    }

    private boolean handleTap(int x, int y) {
        int position = decoration.findHeaderPositionUnder(x, y);
        if (position == -1 || onHeaderClickListener == null) {
            return false;
        }
        View header = decoration.getHeaderView(recyclerView, position);
        long headerId = decoration.getAdapter().getHeaderId(position);
        onHeaderClickListener.onHeaderClick(header, position, headerId);
        recyclerView.playSoundEffect(SoundEffectConstants.CLICK);
        return true;
    }

    @Override
    public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
        return onHeaderClickListener != null && tapDetector.onTouchEvent(e);
    }

    @Override
    public void onTouchEvent(RecyclerView rv, MotionEvent e) {
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
    }
}
