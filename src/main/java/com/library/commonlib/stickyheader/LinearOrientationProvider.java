package com.library.commonlib.stickyheader;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Reads orientation and direction from the list's LinearLayoutManager (a GridLayoutManager is
 * one too); sticky headers work with no other layout manager.
 */
class LinearOrientationProvider implements OrientationProvider {

    @Override
    public int getOrientation(RecyclerView recyclerView) {
        return linearManager(recyclerView).getOrientation();
    }

    @Override
    public boolean isReverseLayout(RecyclerView recyclerView) {
        return linearManager(recyclerView).getReverseLayout();
    }

    private static LinearLayoutManager linearManager(RecyclerView recyclerView) {
        RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
        if (manager instanceof LinearLayoutManager) {
            return (LinearLayoutManager) manager;
        }
        throw new IllegalStateException("Sticky headers need a LinearLayoutManager");
    }
}
