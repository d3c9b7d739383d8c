package com.nordevia.library.dragsortlist;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The drag-to-reorder list of the how-to-reach editor, under the name its layout and callers use:
 * the served drag-sort-listview library (DropListener, RemoveListener, DragScrollProfile and its
 * attributes come from there).
 */
public class DragSortListView extends com.mobeta.android.dslv.DragSortListView {

    public DragSortListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
